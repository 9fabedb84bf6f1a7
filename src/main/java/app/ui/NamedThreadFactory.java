/*
 * ThreadFactory whose newThread routes through createThread. For its one matching case,
 * createThread wraps the runnable in a Thread whose name is a fixed prefix plus the next counter
 * value.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@link ThreadFactory} that gives each new thread a numbered name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 1 and is incremented atomically, so concurrent calls get distinct numbers: #1, #2
     * and so on.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    private Object createThread(int code, Object... args) {
        Runnable runnable;
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 2091:
                runnable = (Runnable) args[0];
                return new Thread(runnable, "ModernAsyncTask #" + this.threadCount.getAndIncrement());
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return createThread(code, args);
    }

    @Override
    public Thread newThread(Runnable r) {
        // Returns null rather than throwing when no case matches, because createThread returns
        // null and casting null succeeds.
        return (Thread) createThread(122095, r);
    }
}
