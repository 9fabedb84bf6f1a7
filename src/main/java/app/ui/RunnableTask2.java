package app.ui;

/**
 * Runnable that passes a conditional property with no value (a clear) to the owner's service.
 */
public final class RunnableTask2 implements Runnable {
    public final MeasurementServiceImpl owner;
    public final ConditionalUserProperty property;

    public RunnableTask2(MeasurementServiceImpl owner, ConditionalUserProperty property) {
        this.owner = owner;
        this.property = property;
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
