/*
 * Supplies the object that ThreadBoundHolder requests through create. create forwards a code to
 * dispatch, whose one handled case builds a new, empty PooledHashSet. All other codes go to the
 * parent.
 */
package app.ui;

@SuppressWarnings("unused")
public final class ListHolderProvider extends ThreadBoundHolder {

    @Override
    public Object create() {
        return dispatch(142112);
    }

    @Override
    public Object dispatch(final int operation, final Object... args) {
        final int reduced = operation % (0xb0918c43 ^ DispatchKey.seed());
        switch (reduced) {
            case 2: {
                return new PooledHashSet<>();
            }
        }
        return super.dispatch(reduced, args);
    }
}
