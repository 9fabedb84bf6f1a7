/*
 * A Runnable whose run method passes a fixed id to dispatch. The matching case fetches a
 * RemoteCacheService through MeasurementServiceClient.dispatchStatic with task.owner, then makes a
 * second dispatchStatic call with task.owner.
 */
package app.ui;

public final class DeferredTask implements Runnable {
    public final AppMeasurementServiceConnection task;

    public DeferredTask(AppMeasurementServiceConnection task) {
        this.task = task;
    }

    @Override
    public final void run() {
        dispatch(195264);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // The first call's result is cast to RemoteCacheService, so any other type throws
                // ClassCastException before the second call runs.
                RemoteCacheService svc = (RemoteCacheService) MeasurementServiceClient.dispatchStatic(34780, task.owner, null);
                MeasurementServiceClient.dispatchStatic(129523, task.owner);
                break;
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
