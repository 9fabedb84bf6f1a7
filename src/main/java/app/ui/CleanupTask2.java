package app.ui;

/**
 * Doubles the room of the allocator's pool, keeping the objects already in it.
 */
public final class CleanupTask2 implements Runnable {
    public final ImmortalAllocator owner;

    public CleanupTask2(ImmortalAllocator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Object[] grown = new Object[owner.pool.length * 2];
        System.arraycopy(owner.pool, 0, grown, 0, owner.poolSize);
        owner.pool = grown;
    }
}
