package app.ui;

/**
 * Owns the work that its MainThreadHandler runs when message 1 arrives. Case 7 of staticDispatch
 * takes the pending work from the owner and runs it; with none pending it does nothing.
 */
public class HandlerOwner {
    public Runnable pending;

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: {
                HandlerOwner owner = (HandlerOwner) args[0];
                Runnable work = owner.pending;
                owner.pending = null;
                if (work != null) {
                    work.run();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
