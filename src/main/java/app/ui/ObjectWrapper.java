/*
 * A final BaseProperty subclass that only passes the given object to the superclass constructor.
 */
package app.ui;

public final class ObjectWrapper extends BaseProperty {

    public ObjectWrapper(final Object object) {
        super(object);
    }
}
