/*
 * Two static Executors, created once when the class initializes and shared by every caller.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public static final Executor serialExecutor = new SerialExecutor();
    public static final Executor parallelExecutor = new ParallelExecutor();
}
