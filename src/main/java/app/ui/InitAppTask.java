package app.ui;

/**
 * Runnable that brings the owner's services up for the app that the metadata names.
 */
public final class InitAppTask implements Runnable {
    public final MeasurementServiceImpl owner;
    public final AppMetadata appMeta;

    public InitAppTask(MeasurementServiceImpl owner, AppMetadata appMeta) {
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
