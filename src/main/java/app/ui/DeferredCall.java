/*
 * Wraps one deferred call as a Callable: it captures a flag, a string and a HashedByteArray at
 * construction and, when the reduced code selects case 1009, passes all three to
 * DeferredCalls.execute and returns that result. call() supplies a fixed code, and any code that
 * matches no case yields null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable {
    /**
     * Final and set only in the constructor, so every execution sees the same three arguments.
     */
    public final boolean flag;
    public final String text;
    public final HashedByteArray handler;

    public DeferredCall(boolean flag, String item, HashedByteArray handler) {
        this.flag = flag;
        this.text = item;
        this.handler = handler;
    }

    private Object dispatch(int messageId, Object... params) throws Exception {
        switch (messageId % (XorShiftRandom.nextInt() ^ 0xB0918C43)) {
            case 1009:
                return DeferredCalls.execute(this.flag, this.text, this.handler);
            default:
                return null;
        }
    }

    public Object invoke(int msg, Object... params) throws Exception {
        return dispatch(msg, params);
    }

    @Override
    public final Object call() throws Exception {
        return dispatch(301019, new Object[0]);
    }
}
