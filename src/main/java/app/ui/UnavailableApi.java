/*
 * A LazyValue whose handled cases all throw NoSuchMethodError. equals, hashCode and toString route
 * through that switch, and indexes it does not handle fall through to LazyValue.dispatch. The
 * static dispatcher throws for its single case and returns null otherwise.
 */
package app.ui;

public final class UnavailableApi extends LazyValue
{
    // Calls are routed by the remainder of their index; unknown ones go to the base class.
    private Object dispatchInternal(final int n, final Object... p1) {
        // The modulus mixes a constant with XorShiftRandom.nextInt(), so the branch taken depends
        // on the generator's output as well as n.
        final int index = n % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 1248: {
                final Object o = p1[0];
                throw new NoSuchMethodError();
            }
            case 1772:
                throw new NoSuchMethodError();
            case 2909:
                throw new NoSuchMethodError();
            default:
                // The reduced index, not n, is what LazyValue receives.
                return super.dispatch(index, p1);
        }
    }
    
    public static Object dispatchStatic(final int n, final Object... p1) {
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                throw new NoSuchMethodError();
            default:
                // Static calls that match no case return null.
                return null;
        }
    }
    
    @Override
    public Object dispatch(final int n, final Object... p1) {
        return dispatchInternal(n, p1);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return (Boolean) this.dispatchInternal(168622, o);
    }
    
    @Override
    public final int hashCode() {
        return (Integer) this.dispatchInternal(58616);
    }
    
    @Override
    public final String toString() {
        return (String) this.dispatchInternal(34489);
    }
}
