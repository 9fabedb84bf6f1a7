package app.ui;

/** Calls an observer's lifecycle methods for an event; flags keep a method from running twice. */
public interface MethodCaller {

    void callMethods(DataSource source, LifecycleEvent event, boolean onAny, FlagMap flags);
}
