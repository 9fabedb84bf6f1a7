/*
 * Caches the bytes produced by a dispatch call through the HashedByteArray chain behind a weak
 * reference, so the garbage collector may drop them and a later request gathers them again.
 * Dispatch codes whose remainder has no local case go to the superclass dispatcher.
 */
package app.ui;

import java.lang.ref.WeakReference;

/**
 * ByteArray that caches the bytes after they have been
 * gathered, holding them only weakly.
 */
public abstract class CachedByteArray extends HashedByteArray {
    /**
     * One shared reference to null, so a new instance starts with an empty cache without
     * allocating its own reference.
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

    public WeakReference<byte[]> cache = EMPTY_REF;

    public CachedByteArray(byte[] original) {
        super(original);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchCache(method, args);
    }

    private Object dispatchCache(int method, Object... args) {
        int index = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 1: {
                // Synchronizing stops two threads from both gathering the bytes and replacing each
                // other's reference.
                synchronized (this) {
                    byte[] bytes = cache.get();
                    if (bytes == null) {
                        // The local variable keeps the new array strongly reachable, so it is
                        // returned even if the weak reference is cleared at once.
                        cache = new WeakReference<>(bytes = (byte[]) dispatch(211589));
                    }
                    return bytes;
                }
            }
            default: return super.dispatch(index, args);
        }
    }
}
