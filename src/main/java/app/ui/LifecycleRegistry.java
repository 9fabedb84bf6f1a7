package app.ui;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lifecycle of one source, moved by its events or by setting a state. Each observer is brought
 * to the new state one event at a time, in the order observers were added.
 */
public class LifecycleRegistry extends ComponentDelegate {

    public final WeakReference<DataSource> owner;
    public final Map<ObserverBase, StateHolder3> observers = new LinkedHashMap<>();
    public LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleRegistry(DataSource owner) {
        this.owner = new WeakReference<>(owner);
    }

    public void setState(LifecycleState state) {
        this.state = state;
        sync();
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        setState((LifecycleState) StateTransitions.dispatchStatic(13, event));
    }

    @Override
    public void addObserver(ObserverBase observer) {
        LifecycleState initial = this.state == LifecycleState.DESTROYED
                ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        if (this.observers.containsKey(observer)) {
            return;
        }
        this.observers.put(observer, new StateHolder3(observer, initial));
        sync();
    }

    @Override
    public void removeObserver(ObserverBase observer) {
        this.observers.remove(observer);
    }

    @Override
    public LifecycleState getCurrentState() {
        return this.state;
    }

    private void sync() {
        DataSource source = this.owner.get();
        if (source == null) {
            return;
        }
        for (StateHolder3 holder : new ArrayList<>(this.observers.values())) {
            while (holder.state.compareTo(this.state) < 0) {
                holder.dispatch(1, source, upEvent(holder.state));
            }
            while (holder.state.compareTo(this.state) > 0) {
                holder.dispatch(1, source, downEvent(holder.state));
            }
        }
    }

    private static LifecycleEvent upEvent(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
            case DESTROYED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            case STARTED:
                return LifecycleEvent.ON_RESUME;
            default:
                throw new IllegalArgumentException("Unexpected state value " + state);
        }
    }

    private static LifecycleEvent downEvent(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            default:
                throw new IllegalArgumentException("Unexpected state value " + state);
        }
    }
}
