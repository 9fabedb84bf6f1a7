/*
 * A final property holder that hands its object straight to BaseProperty.
 */
package app.ui;

public final class ObjectWrapper2 extends BaseProperty {

    public ObjectWrapper2(Object obj) {
        super(obj);
    }
}
