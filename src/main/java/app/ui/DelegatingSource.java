/*
 * Supplies 512-element arrays from an ArrayPool through create, and hands every other message to
 * ThreadBoundHolder's dispatch.
 */
package app.ui;

public class DelegatingSource extends ThreadBoundHolder {

    public final ArrayPool source;

    public DelegatingSource(ArrayPool source) {
        this.source = source;
    }

    @Override
    public Object dispatch(int msg, Object... args) {
        final int reduced = msg % (0xb0918c43 ^ DispatchKey.value());
        switch (reduced) {
            case 2:
                return source.newArray(512);

            default:
                // The already-reduced message is forwarded, not the original one.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object create() {
        return dispatch(22108);
    }
}
