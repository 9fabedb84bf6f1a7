package app.ui;

/**
 * Makes a new object with the allocator's factory and stores it as the allocator's current object.
 */
public final class ForwardingRunnable implements Runnable {
    public final ImmortalAllocator owner;

    public ForwardingRunnable(ImmortalAllocator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Code 8 reads the allocator's factory, code 7 stores the new object.
        BaseHandler factory = (BaseHandler) ImmortalAllocator.accessor(31588, owner);
        ImmortalAllocator.accessor(31587, owner, factory.create());
    }
}
