package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * One lifecycle method of an observer class. Call type 0 takes no arguments, 1 takes the source,
 * 2 takes the source and the event.
 */
public class EventListener2 {

    public static final int CALL_TYPE_NO_ARG = 0;
    public static final int CALL_TYPE_PROVIDER = 1;
    public static final int CALL_TYPE_PROVIDER_WITH_EVENT = 2;

    public final int callType;
    public final Method method;

    public EventListener2(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        this.method.setAccessible(true);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: { // invoke on the target
                DataSource source = (DataSource) args[0];
                LifecycleEvent event = (LifecycleEvent) args[1];
                Object target = args[2];
                try {
                    switch (this.callType) {
                        case CALL_TYPE_NO_ARG:
                            this.method.invoke(target);
                            break;
                        case CALL_TYPE_PROVIDER:
                            this.method.invoke(target, source);
                            break;
                        default:
                            this.method.invoke(target, source, event);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventListener2)) {
            return false;
        }
        EventListener2 that = (EventListener2) o;
        return this.callType == that.callType && this.method.getName().equals(that.method.getName());
    }

    @Override
    public int hashCode() {
        return 31 * this.callType + this.method.getName().hashCode();
    }
}
