/*
 * Extends BaseHolder with one ReflectionHelper that is set in the constructor and never
 * reassigned.
 */
package app.ui;

public class DelegateHolder extends BaseHolder {

    public DelegateHolder(ReflectionHelper delegate) {
        this.delegate = delegate;
    }

    public final ReflectionHelper delegate;

}
