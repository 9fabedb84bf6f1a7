package app.ui;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds a lock and the step that a LockedRunnable runs under it. Case 4 of dispatchStatic gives
 * the lock; case 14 takes the pending step and runs it, doing nothing when none is pending.
 */
public class ClientFactoryImpl {
    public final Lock lock = new ReentrantLock();
    public Runnable step;

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                return ((ClientFactoryImpl) args[0]).lock;
            case 14: {
                ClientFactoryImpl holder = (ClientFactoryImpl) args[0];
                Runnable pending = holder.step;
                holder.step = null;
                if (pending != null) {
                    pending.run();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
