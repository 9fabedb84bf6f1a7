/*
 * Typed deserializer holding a fixed value that getDefault returns through resolve; selectors
 * other than 57 fall through to the superclass dispatch.
 */
package app.ui;

public abstract class WrappedValue<T> extends TypedDeserializer<T> {
    public final T value;

    private Object resolve(int n, Object ... args) {
        int selector = n % (0xB0918C43 ^ XorShiftRandom.nextInt());
        switch (selector) {
            case 57: {
                return this.value;
            }
        }
        // Passes the already reduced selector, not the original n, to the superclass.
        return super.dispatch(selector, args);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.resolve(n, args);
    }

    public WrappedValue(Class<T> type, T value) {
        super(type);
        this.value = value;
    }

    @Override
    public final T getDefault() {
        return (T) this.resolve(214801, new Object[0]);
    }
}
