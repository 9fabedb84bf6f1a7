package app.ui;

/**
 * The measurement service a ServiceRunnable starts. Static case 3 starts the target's service,
 * which initializes every component that registered with it.
 */
public final class ServiceTarget {
    public final ComponentContext service;

    public ServiceTarget(ComponentContext service) {
        this.service = service;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                // ComponentContext's static case 36 starts a service.
                ComponentContext.dispatchStatic(63196, ((ServiceTarget) args[0]).service);
                return null;
            default:
                return null;
        }
    }
}
