/*
 * Evaluates a feature flag off the calling thread and hands the answer back through a shared
 * AtomicReference. The flag name and the FeatureFlags object both come from the AnalyticsLogger's
 * dispatch. A thread waiting on the reference's monitor is then woken.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncResultTask implements Runnable {
    public final AtomicReference result;
    public final AnalyticsLogger source;

    public AsyncResultTask(AnalyticsLogger source, AtomicReference result) {
        this.source = source;
        this.result = result;
    }

    private Object setResultAndNotify(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // notify is only legal while holding the monitor of result, so the lookup and the
                // wake-up both happen inside this lock.
                synchronized (result) {
                    try {
                        result.set(((FeatureFlags) source.dispatch(183203))
                            .isFeatureOn((String) ((FieldAccessor) source.dispatch(300036)).dispatch(12634)));
                    } finally {
                        // Placed in finally so a waiter is woken even when the lookup throws, in
                        // which case the reference keeps its earlier value.
                        result.notify();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return setResultAndNotify(operation, args);
    }

    @Override
    public final void run() {
        setResultAndNotify(274214);
    }
}
