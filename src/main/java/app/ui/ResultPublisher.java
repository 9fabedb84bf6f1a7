/*
 * Runnable that reads a string flag from the config holder's feature flags, using a name also
 * taken from the holder, and stores it in a shared AtomicReference. It then wakes one thread
 * waiting on that reference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultPublisher implements Runnable {
    public final ConfigHolder2 configHolder;
    public final AtomicReference result;

    public ResultPublisher(ConfigHolder2 configHolder, AtomicReference atomicReference) {
        this.configHolder = configHolder;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        dispatch(236318);
    }

    public Object dispatch(int _fn, Object... _fp) {
        return publishResult(_fn, _fp);
    }

    private Object publishResult(int _fn, Object... _fp) {
        switch (_fn % (0xb0918c43 ^ DispatchKey.get())) {
            case 2626: {
                // Locks the reference itself, so that calling notify on it is legal.
                synchronized (this.result) {
                    try {
                        this.result.set(((FeatureFlags) this.configHolder.dispatch(135833)).getStringFlag((String) ((FieldAccessor) this.configHolder.dispatch(227402)).dispatch(233694)));
                    } finally {
                        // The finally block notifies even if the lookup throws, so a waiting
                        // thread is not left blocked, while the reference keeps its previous
                        // value.
                        this.result.notify();
                    }
                    return null;
                }
            }
        }
        return null;
    }
}
