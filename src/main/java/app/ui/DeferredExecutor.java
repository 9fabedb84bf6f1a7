package app.ui;

/**
 * Runnable that clears the data of the app that the metadata names once the owner's services
 * are ready.
 */
public final class DeferredExecutor implements Runnable {
    public final MeasurementServiceImpl owner;
    public final AppMetadata appMeta;

    public DeferredExecutor(MeasurementServiceImpl owner, AppMetadata appMeta) {
        this.owner = owner;
        this.appMeta = appMeta;
    }

    private Object runInternal(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                ((AppServices) MeasurementServiceImpl.dispatchStatic(221069, owner)).ensureReady();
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
