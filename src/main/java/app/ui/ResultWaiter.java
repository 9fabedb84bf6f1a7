package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads a flag value into a shared reference and wakes up a thread waiting on it.
 */
public final class ResultWaiter implements Runnable {
    public final AtomicReference result;
    public final ConfigHolder2 source;

    public ResultWaiter(ConfigHolder2 source, AtomicReference result) {
        this.source = source;
        this.result = result;
    }

    private Object handle(int op, Object... args) {
        // The operation code is reduced by a runtime key before dispatch.
        switch (op % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                // Held while storing, so a thread waiting on result wakes only after the value is
                // set.
                synchronized (result) {
                    try {
                        result.set(((FeatureFlags) source.invoke(287417)).getLongFlag(
                                (String) ((FieldAccessor) source.invoke(224244)).invoke(306328), FeatureFlags2.DEFAULT_VALUE));
                    } finally {
                        // In finally, so a waiting thread is still woken if the lookup throws;
                        // result then keeps its old value. notify wakes one waiter only.
                        result.notify();
                    }
                }
            }
            default: {
            }
        }

        return null;
    }

    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }

    /** {@inheritDoc} */
    @Override
    public final void run() {
        handle(299478);
    }
}
