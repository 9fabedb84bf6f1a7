/*
 * Tracks a lifecycle state and forwards lifecycle events to a wrapped observer. On its update case
 * it derives the state the event leads to, stores a combination of the old and new states, passes
 * the owner and event to the engine, and then sets state to the new value.
 */
package app.ui;

public class StateHolder3 {
    public StateHolder3(ObserverBase source, LifecycleState state) {
        this.engine = Wrapper.wrap(source);
        this.state = state;
    }

    private Object applyUpdate(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                DataSource owner = (DataSource) args[0];
                LifecycleEvent lifecycleEvent = (LifecycleEvent) args[1];

                LifecycleState newLifecycleState = (LifecycleState) StateTransitions.dispatchStatic(15803, lifecycleEvent);

                // state holds this combined value only while engine handles the event, and the
                // event's own state replaces it afterwards.
                state = (LifecycleState) StateTransitions.dispatchStatic(78965, state, newLifecycleState);

                engine.dispatch(234163, owner, lifecycleEvent);
                state = newLifecycleState;

                break;
            }
        }

        return null;
    }

    public Object dispatch(int code, Object... args) {
        return applyUpdate(code, args);
    }

    public Bindable engine;
    public LifecycleState state;
}
