/*
 * Abstract deserializer tied to a value class: subclasses supply a mapper, and dispatch hands the
 * call straight to the parent.
 */
package app.ui;

public abstract class ClassBoundAdapter<T> extends StdDeserializerBase<T> {

    public ClassBoundAdapter(Class<?> vc) {
        super(vc);
    }

    public abstract ValueAdapter<Object> createMapper();

    @Override
    public Object dispatch(int op, Object... args) {
        return super.dispatch(op, args);
    }
}
