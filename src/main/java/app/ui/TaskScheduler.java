package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the measurement work in order on one worker thread. Case 6 tells whether the caller is on
 * that thread, case 31 requires it and case 34 requires the opposite. A worker that dies reports
 * the throwable through the logger.
 */
public class TaskScheduler {

    public final AppLogger logger;
    public volatile Thread worker;
    public final ExecutorService executor;

    public TaskScheduler(AppLogger logger) {
        this.logger = logger;
        this.executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "Measurement Worker");
                thread.setUncaughtExceptionHandler(
                        new CrashHandler(TaskScheduler.this, "Thread death: Uncaught exception on worker thread"));
                worker = thread;
                return thread;
            }
        });
    }

    public AppLogger getComponent() {
        return logger;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public <V> Future<V> submit(Callable<V> task) {
        return executor.submit(task);
    }

    public Future<byte[]> submitBytes(Callable<byte[]> task) {
        return executor.submit(task);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6:
                return Thread.currentThread() == worker;
            case 31:
                if (Thread.currentThread() != worker) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                return null;
            case 34:
                if (Thread.currentThread() == worker) {
                    throw new IllegalStateException("Call not expected from worker thread");
                }
                return null;
            default:
                return null;
        }
    }
}
