package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the hub of the analytics measurement library, which is not rebuilt here: no job of
 * the app starts the measurement service. It keeps the context, the clock, the registered
 * components and the listener handed in by the deferred start, and runs batches in order; the
 * library's own components (logger, stores, uploader) are not built, so their getters
 * answer null and the upload and read steps do nothing.
 */
public class AppServices {
    public static volatile AppServices instance;

    public final Context context;
    public final Clock clock = ClockProvider.getInstance();
    /** Runs the service's work off the binder threads, in order. */
    public final TaskScheduler scheduler = new TaskScheduler(new LogSource("FA"));
    /** Writes the service's log lines to the platform log. */
    public final AppLogger logger = new AppLogger("FA");
    /** Components that registered themselves at construction, in order. */
    public final List<Object> components = new ArrayList<>();
    /** Number of components that finished their initialization. */
    public int initializedCount = 0;
    public AppContextHolder2 listener;
    public boolean ready = false;
    public int batchDepth = 0;

    public AppServices(Context context) {
        this.context = context;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 62: { // the shared instance for the application of the context
                synchronized (AppServices.class) {
                    if (instance == null) {
                        Context context = (Context) args[0];
                        instance = new AppServices(context.getApplicationContext() != null
                                ? context.getApplicationContext() : context);
                    }
                    return instance;
                }
            }
            case 35: // the session state of a package: the library's session store is not built
                return null;
            default:
                return null;
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 38: // hands the start listener to the hub before it is updated
                ((AppServices) args[0]).listener = (AppContextHolder2) args[1];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: // a component registers itself
                synchronized (components) {
                    components.add(args[0]);
                }
                return null;
            case 29: // a component finished its initialization
                synchronized (components) {
                    initializedCount++;
                }
                return null;
            default:
                // The library's components are not built in this stand-in.
                return null;
        }
    }

    public Context getContext() {
        return context;
    }

    public Clock getClock() {
        return clock;
    }

    public TaskScheduler getScheduler() {
        return scheduler;
    }

    public AppLogger getLogger() {
        return logger;
    }

    public AppLogger getLogContext() {
        return null;
    }

    /**
     * Marks the hub ready; the library's start-up work is not done by the stand-in.
     */
    public void update() {
        ready = true;
    }

    public void ensureReady() {
        ready = true;
    }

    public void checkReady() {
        if (!ready) {
            throw new IllegalStateException("Measurement services not ready");
        }
    }

    public void handle(ConditionalUserProperty request) {
        checkReady();
    }

    public byte[] readBytes(BlobRef options, String key) {
        checkReady();
        return null;
    }

    public void handleFailure(int errorCode, Throwable error, byte[] body, String tag) {
        android.util.Log.w("AppServices", tag + ": request failed with " + errorCode, error);
    }

    public void startUpload() {
        checkReady();
    }

    public void beginBatch() {
        batchDepth++;
    }

    public void runTask(Runnable task) {
        task.run();
    }

    public void endBatch() {
        if (batchDepth > 0) {
            batchDepth--;
        }
    }
}
