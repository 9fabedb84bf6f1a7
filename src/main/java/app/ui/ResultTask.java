/*
 * Runs one feature-flag lookup and hands the integer to a waiting thread through a shared
 * AtomicReference. run forwards to dispatchImpl, which needs holder to supply both the flags and
 * the app info.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
    public final ConfigHolder2 holder;
    public final AtomicReference resultRef;

    public ResultTask(ConfigHolder2 holder, AtomicReference resultRef) {
        this.holder = holder;
        this.resultRef = resultRef;
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xb0918c43 ^ Internal.dispatch())) {
            case 2626: {
                // Holding the reference's monitor lets notify run, and the finally wakes one
                // waiter even when the lookup throws, leaving the reference unchanged.
                synchronized (this.resultRef) {
                    try {
                        this.resultRef.set(((FeatureFlags) this.holder.dispatch(287417)).getIntFlag((String) ((AppInfo) this.holder.dispatch(9500)).dispatch(138954), FeatureFlags2.flag));
                    } finally {
                        this.resultRef.notify();
                    }
                    return null;
                }
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatchImpl(144736);
    }
}
