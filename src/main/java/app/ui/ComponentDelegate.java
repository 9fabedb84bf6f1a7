package app.ui;

/** The lifecycle of a source: its current state, and the observers told of each change. */
public abstract class ComponentDelegate {

    public abstract void addObserver(ObserverBase observer);

    public abstract void removeObserver(ObserverBase observer);

    public abstract LifecycleState getCurrentState();
}
