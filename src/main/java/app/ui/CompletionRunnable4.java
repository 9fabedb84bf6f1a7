/*
 * Holds an owner and a result and runs a code-selected step through dispatchComplete, reached from
 * run() and the public dispatch. The case taken is the remainder of the code against a value mixed
 * from XorShiftRandom.nextInt(). Its one case locks an object fetched from the owner, then passes
 * the result to the listener fetched from the owner.
 */
package app.ui;

public final class CompletionRunnable4 implements Runnable {

    public final CompleteListenerTask owner;

    public final Task result;

    public CompletionRunnable4(CompleteListenerTask owner, Task result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        dispatchComplete(157368);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchComplete(i, args);
    }

    private Object dispatchComplete(int i, Object... args) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // Notify the listener while holding the holder's lock
                synchronized(CompleteListenerTask.staticDispatch(44214, owner)) {
                    ResultListener rl = (ResultListener) CompleteListenerTask.staticDispatch(25267, owner);
                    // With no listener the call is skipped; the lock is released either way as the
                    // block exits.
                    if (rl != null) {
                        rl.onComplete(result);
                    }
                }
                break;
        }
        // Every code returns null, including codes that match no case.
        return null;
    }
}
