/*
 * Supplies values for ThreadBoundHolder. create asks the ArrayPool given to the constructor for a
 * new array by calling newArray with 16384. Every other dispatch code goes to the superclass as
 * its reduced key.
 */
package app.ui;

public class DefaultValueProvider extends ThreadBoundHolder {
    public final ArrayPool source;

    public DefaultValueProvider(ArrayPool source) {
        this.source = source;
    }

    @Override
    public Object create() {
        return (Object)dispatchCase(66320, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }

    private Object dispatchCase(int i, Object... args) {
        int key = i % (0xb0918c43 ^ DispatchKey.seed());
        switch(key) {
            case 2: {
                return source.newArray(16384);
            }
        }
        return super.dispatch(key, args);
    }
}
