package app.ui;

/**
 * Wraps the framework's transport controls of a media controller.
 */
public class InfoWrapper {

    public final Object controls;

    public InfoWrapper(Object controls) {
        this.controls = controls;
    }
}
