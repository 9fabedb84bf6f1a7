/*
 * Keeps objects from a ThreadBoundHolder in the inherited items array as a stack. Slots from
 * bottom up to top hold live objects, and released objects are swapped down below bottom.
 * Allocation creates a new object at top, release moves a live object under bottom, and clearing
 * releases the rest and then sets bottom to top. acquire, release and toString each route a fixed
 * code through dispatchStack.
 */
package app.ui;

public final class ObjectStackAllocator extends ObjectPool {
    public int top;
    public final ThreadBoundHolder allocator;

    public boolean isClearing;

    public ObjectStackAllocator(ThreadBoundHolder allocator) {
        this.allocator = allocator;
    }

    private Object dispatchStack(int code, Object... args) {
        int reducedCode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedCode) {
            case 1:
                // When top has reached the array length, another code is dispatched first. That
                // call must leave room, or the store at items[top] throws
                // ArrayIndexOutOfBoundsException.
                if (top >= super.items.length) {
                    invoke(300014);
                }

                Object result = allocator.create();
                super.items[top++] = result;

                return result;
            case 3:
                Object object = args[0];
                if((Boolean) allocator.dispatch(72638)){
                    allocator.release(object);
                }

                // Example: with bottom 0, top 3 and items a, b, c, releasing b swaps it with a and
                // raises bottom to 1, giving b, a, c. Objects already below bottom are not
                // searched, so releasing the same object twice throws.
                for(int idx = super.bottom; idx < top; idx++){
                    if(super.items[idx] == object){
                        super.items[idx] = super.items[super.bottom];
                        super.items[super.bottom++] = object;

                        return null;
                    }
                }

                throw new UnsupportedOperationException("Cannot recycle to the stack an object which has not been allocated from the stack");
            case 5:
                isClearing = false;

                // Objects are released one at a time from bottom while the holder's check stays
                // true. Afterwards bottom is set to top either way, so any objects left over count
                // as released without being passed to the holder.
                while((Boolean) allocator.dispatch(63164)){
                    if(super.bottom == top){
                        break;
                    }

                    final Object removedObject = super.items[super.bottom++];
                    allocator.release(removedObject);
                }

                super.bottom = top;

                return null;
            case 2909:
                return "Stack allocator for " + allocator.getClass();
        }
        return super.invoke(reducedCode, args);
    }

    /**
     * Static accessor for isClearing: one remainder reads the flag of args[0], and another assigns
     * args[1] and returns it.
     */
    public static Object dispatchClearingFlag(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return ((ObjectStackAllocator) args[0]).isClearing;
            case 8:
                return ((ObjectStackAllocator) args[0]).isClearing = (Boolean) args[1];
        }
        return null;
    }

    @Override
    public Object invoke(int methodCode, Object... args) {
        return dispatchStack(methodCode, args);
    }

    @Override
    public Object acquire() {
        return dispatchStack(170533);
    }

    @Override
    public void release(Object object) {
        dispatchStack(50531, object);
    }

    @Override
    public String toString() {
        return (String) dispatchStack(157651);
    }
}
