package app.ui;

/**
 * A node of a JSON tree that holds other nodes: an array or an object. Code 112 of
 * {@link #dispatch} gives its number of children.
 */
public abstract class NodeContainer extends JsonSchemaNode implements APM {

    public abstract int size();

    @Override
    public Object dispatch(int code, Object... args) {
        if (code % (0xb0918c43 ^ XorShiftRandom.nextInt()) == 112) {
            return size();
        }
        return super.dispatch(code, args);
    }

    @Override
    public Object Qqj(int code, Object... args) {
        return dispatch(code, args);
    }
}
