/*
 * Produces ChunkedListIterator objects and related values through dispatchInternal, with release,
 * create and dispatch as entry points and BaseHandler.dispatch as the fallback for any code it
 * does not handle.
 */
package app.ui;

public final class ContextFactory extends BaseHandler {


    private Object dispatchInternal(int operation, Object... args) {
        ChunkedListIterator created = null;
        int code = operation % (0xb0918c43 ^ Hasher.customRandomIt());
        switch (code) {
            case 1: {
                // Asks ChunkedListIterator.create for a queue, an object array and a two-level
                // array built from the given iterator; this branch then returns null, because
                // created is only assigned in the next branch.
                ChunkedListIterator ds = (ChunkedListIterator)(Object) (args[0]);
                ExpandableArrayHolder queue = (ExpandableArrayHolder) ChunkedListIterator.create(107376, ds, null);
                Object[] singles = (Object[]) ChunkedListIterator.create(34743, ds, null);
                Object [] [] batches = (Object[][]) ChunkedListIterator.create(142116, ds, (Object[][])null);
                break;
            }
            case 2: {
                // Builds a new ChunkedListIterator with a null argument and returns it to the
                // caller.
                created = new ChunkedListIterator(null);
                break;
            }
            default: {
                return super.dispatch(code, args);
            }
        }
        return created;
    }


    @Override
    public void release(Object buffer) {
        dispatchInternal(56845, buffer);
    }


    @Override
    public Object create() {
        return (Object) dispatchInternal(309486);
    }


    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }
}
