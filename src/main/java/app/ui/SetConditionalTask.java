package app.ui;

/**
 * Runnable that passes an app's conditional property with no value (a clear) to the owner's
 * service.
 */
public final class SetConditionalTask implements Runnable {
    public final MeasurementServiceImpl owner;
    public final ConditionalUserProperty property;
    public final AppMetadata appMeta;

    public SetConditionalTask(MeasurementServiceImpl owner, ConditionalUserProperty property, AppMetadata appMeta) {
        this.owner = owner;
        this.property = property;
        this.appMeta = appMeta;
    }

    private Object runInternal(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                ((AppServices) MeasurementServiceImpl.dispatchStatic(221069, owner)).ensureReady();
                ((AppServices) MeasurementServiceImpl.dispatchStatic(221069, owner)).handle(property);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return runInternal(code, args);
    }

    @Override
    public final void run() {
        runInternal(94208);
    }
}
