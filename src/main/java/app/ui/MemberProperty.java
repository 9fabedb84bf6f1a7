/*
 * Abstract property bound to an AnnotationSet, whose type and setter are supplied by subclasses.
 * Dispatch handles two codes itself, returning the target or passing the Member from another
 * invoke to ErrorLogger, and sends every other code to PropertyBase.
 */
package app.ui;

import java.lang.reflect.Member;

public abstract class MemberProperty extends PropertyBase
{
    public final AnnotationSet target;
    
    public MemberProperty(final AnnotationSet target) {
        this.target = target;
    }
    
    private Object dispatch(int i, final Object... objects) {
        i %= 0xB0918C43 ^ XorShiftRandom.nextInt();
        Object o = null;
        switch (i) {
            // Placing default first does not change matching: Java still checks every case label
            // before using default.
            default: {
                return super.invoke(i, objects);
            }
            case 19: {
                ErrorLogger.dispatchStatic(22110, (Member)this.invoke(151605, new Object[0]));
                break;
            }
            case 7: {
                o = this.target;
                break;
            }
        }
        return o;
    }
    
    public abstract Class<?> getType();
    
    @Override
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    public abstract void set(final Object p0, final Object p1) throws UnsupportedOperationException, IllegalArgumentException;
}
