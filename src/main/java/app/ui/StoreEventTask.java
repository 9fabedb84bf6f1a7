package app.ui;

/**
 * Runnable that stores an event for the app that the package names, once the owner's services
 * are ready.
 */
public final class StoreEventTask implements Runnable {
    public final MeasurementServiceImpl owner;
    public final BlobRef event;
    public final String packageName;

    public StoreEventTask(MeasurementServiceImpl owner, BlobRef event, String packageName) {
        this.owner = owner;
        this.event = event;
        this.packageName = packageName;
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
