/*
 * Records suppressed throwables per throwable in a WeakIdentityMap. It checks self-suppression
 * first and null second, then adds the suppressed throwable to the collection that the map returns
 * for the primary one.
 */
package app.ui;

public final class SuppressedExceptions extends DispatchBase2
{
    public final WeakIdentityMap suppressed;
    
    public SuppressedExceptions() {
        this.suppressed = new WeakIdentityMap();
    }
    
    @Override
    public Object dispatch(int i, final Object... objects) {
        i %= 0xB0918C43 ^ XorShiftRandom.nextInt();
        switch (i) {
            case 1: {
                final Throwable t = (Throwable)objects[0];
                final Throwable t2 = (Throwable)objects[1];
                // Because the identity check comes first, passing null for both arguments throws
                // IllegalArgumentException, not NullPointerException.
                if (t2 == t) {
                    throw new IllegalArgumentException("Self suppression is not allowed.", t2);
                }
                if (t2 == null) {
                    throw new NullPointerException("The suppressed exception cannot be null.");
                }
                this.suppressed.lookup(t, true).add(t2);
                return null;
            }
        }
        return null;
    }
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
}
