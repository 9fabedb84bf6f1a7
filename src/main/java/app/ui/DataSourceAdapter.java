/*
 * Adapts an ArrayPool into a ThreadBoundHolder: creating a value calls newArray(4) on the pool,
 * and every other selector goes to the parent holder.
 */
package app.ui;

public class DataSourceAdapter extends ThreadBoundHolder {
    public final ArrayPool source;

    public DataSourceAdapter(ArrayPool dataSource) {
        this.source = dataSource;
    }

    private Object dispatchSource(int n, Object... array){
        // The selector is reduced in place, so the parent receives the remainder rather than the
        // raw number.
        final int n2 = n %= (0xb0918c43 ^ DispatchKey.value());
        if (n2 == 2) {
            return this.source.newArray(4);
        }
        return super.dispatch(n, array);
    }

    @Override
    public Object create() {
        return dispatchSource(145270);
    }

    @Override
    public Object dispatch(int n, Object... array){
        return dispatchSource(n, array);
    }
}
