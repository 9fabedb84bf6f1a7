package app.ui;

/**
 * A component context: its own coded entry point and the registry of the components it owns.
 */
public interface Context2 extends Invocable {

    Invocable getComponents();
}
