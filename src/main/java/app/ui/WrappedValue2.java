/*
 * Final subclass of BaseProperty that only passes its value to the parent constructor.
 */
package app.ui;

public final class WrappedValue2 extends BaseProperty {
    public WrappedValue2(Object value) {
        super(value);
    }
}
