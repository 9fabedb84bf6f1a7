/*
 * Lets threads wait for a single completion signal. A one-count CountDownLatch is released by the
 * result, failure and plain-completion cases. The await cases block on it, with or without a
 * timeout. Once counted down the latch stays open, so later waits return at once and further
 * releases change nothing.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ResultLatch implements TaskListener {
    /** The latch on which other threads will wait. */
    public final CountDownLatch latch = new CountDownLatch(1);

    public ResultLatch() {
    }

    public ResultLatch(LatchSource source) {
        this();
    }

    @Override
     public final void setResult(Object result) {
        dispatchLatch(114248, result);
    }

    public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return (Boolean) dispatchLatch(138954, timeout, unit);
    }

     public final void awaitUninterruptibly() throws InterruptedException {
        dispatchLatch(41055);
    }

    private Object dispatchLatch(int code, Object... args) {
        try {
            switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
                case 1:
                    // latch.await() throws InterruptedException if the thread is interrupted; the
                    // catch below rethrows it unchanged.
                    latch.await();
                    break;
                case 2:
                    final long timeout = (Long) args[0];
                    final TimeUnit unit = (TimeUnit) args[1];
                    // Yields true once the latch is released within the timeout, and false if time
                    // runs out first; a zero or negative timeout only checks the current state.
                    return latch.await(timeout, unit);
                case 1738:
                    // A failure releases the waiting thread as well.
                    final Exception exception = (Exception) args[0];
                    latch.countDown();
                    break;
                case 560:
                    final Object result = (Object) args[0];
                    latch.countDown();
                    break;
                case 3155:
                    // countDown on a latch already at zero has no effect, so repeated or mixed
                    // signals add nothing.
                    latch.countDown();
                    break;
            }
        } catch (Throwable undeclared) {
            throw  rethrow(undeclared);
        }

        return null;
    }


    @Override public Object dispatch(int code, Object... args) {
        return dispatchLatch(code, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
