/*
 * Overrides the inherited dispatch so that one reduced operation code answers true. Every other
 * code falls through to BufferHolder, carrying the already reduced value.
 */
package app.ui;

@SuppressWarnings("unused")
public abstract class AbstractFlagTask extends BufferHolder {

    @Override
    public Object dispatch(final int operation, final Object... args) {
        final int reduced = operation % (0xb0918c43 ^ DispatchKey.seed());
        switch (reduced) {
            case 14:
                return true;
            default:
                return super.dispatch(reduced, args);
        }
    }
}
