/*
 * Supplies the object that ThreadBoundHolder requests through create. create forwards a code to
 * dispatch, whose one handled case builds an AndroidLogger with a null argument. All other codes
 * go to the parent.
 */
package app.ui;

@SuppressWarnings("unused")
public final class DefaultAHMProvider extends ThreadBoundHolder {

    @Override
    public Object create() {
        return dispatch(138954);
    }

    @Override
    public Object dispatch(final int operation, final Object... args) {
        final int reduced = operation % (0xb0918c43 ^ DispatchKey.seed());
        switch (reduced) {
            case 2: {
                return new AndroidLogger(null);
            }
        }
        return super.dispatch(reduced, args);
    }
}
