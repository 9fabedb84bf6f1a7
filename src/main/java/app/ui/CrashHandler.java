/*
 * Uncaught-exception handler that reports the failing throwable, together with a fixed message,
 * through a ReportRequest obtained from the parent TaskScheduler's component.
 */
package app.ui;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final TaskScheduler parent;
    public final String message;

    public CrashHandler(TaskScheduler parent, String message) {
        this.parent = parent;
        Preconditions2.checkNotNull(message);
        this.message = message;
    }


    private Object dispatchUncaught(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2954:
                Thread thread = (Thread)args[0];
                Throwable error = (Throwable)args[1];
                // Locking on the handler serializes reports when several threads fail at once. The
                // thread argument is not passed on.
                synchronized(this) {
                    ((ReportRequest)this.parent.getComponent().dispatch(12636)).dispatch(246328, this.message, error);
                }
                return null;
            default:
            return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchUncaught(code, args);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        this.dispatchUncaught(25060, thread, error);
    }
}
