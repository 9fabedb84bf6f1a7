/*
 * Creates the held values from an ArrayPool. create goes through dispatch, whose case 2 asks the
 * source for a new array with argument 8. Other reduced indices are passed to
 * ThreadBoundHolder.dispatch.
 */
package app.ui;

/**
 * Holder that creates its values from the source.
 */
public class ValueHolder4 extends ThreadBoundHolder {

    /**
     * The source is fixed at construction, and every created value comes from its newArray.
     */
    public final ArrayPool source;

    public ValueHolder4(ArrayPool source) {
        super();
        this.source = source;
    }

    @Override
    public Object create() {
        return dispatch(25266);
    }

    @Override public Object dispatch(int method, Object... args) {
        int index = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
        {
            switch (index) {
                case 2:
                    return this.source.newArray(8);
                default:
            }
        }
        return super.dispatch(index, args);
    }
}
