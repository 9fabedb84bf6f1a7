package app.ui;

/**
 * Runnable that sets a user property with no value (a clear) for the app that the metadata
 * names, once the owner's services are ready.
 */
public final class SetUserAttributeTask implements Runnable {
    public final MeasurementServiceImpl owner;
    public final ChunkInfo property;
    public final AppMetadata appMeta;

    public SetUserAttributeTask(MeasurementServiceImpl owner, ChunkInfo property, AppMetadata appMeta) {
        this.owner = owner;
        this.property = property;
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
