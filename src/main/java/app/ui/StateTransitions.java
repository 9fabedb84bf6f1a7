package app.ui;

/** The state a lifecycle event leads to, and the lower of two states. */
public final class StateTransitions {

    private StateTransitions() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 13: { // state after an event
                LifecycleEvent event = (LifecycleEvent) args[0];
                switch (event) {
                    case ON_CREATE:
                    case ON_STOP:
                        return LifecycleState.CREATED;
                    case ON_START:
                    case ON_PAUSE:
                        return LifecycleState.STARTED;
                    case ON_RESUME:
                        return LifecycleState.RESUMED;
                    case ON_DESTROY:
                        return LifecycleState.DESTROYED;
                    default:
                        throw new IllegalArgumentException("Unexpected event value " + event);
                }
            }
            case 15: { // min
                LifecycleState first = (LifecycleState) args[0];
                LifecycleState second = (LifecycleState) args[1];
                return second != null && second.compareTo(first) < 0 ? second : first;
            }
            default:
                return null;
        }
    }
}
