/*
 * Builds a StateFlags with a fixed first argument of 3 and, by default, all four booleans false;
 * its dispatch swallows a few codes and hands every other one up to StateFlags.
 */
package app.ui;

public class DefaultOptions extends StateFlags {

    public DefaultOptions() {
        super(3, false, false, false, false);
    }

    public DefaultOptions(boolean ignoreMobileData,
            boolean ignoreBackgroundData, boolean observeTrim,
            boolean preservedNetworkConnectivity) {
        super(3, ignoreMobileData, ignoreBackgroundData, observeTrim, preservedNetworkConnectivity);
    }

    @Override
    public Object dispatch(int code, Object... v) {
        int reduced = code % (0xb0918c43 ^ TransactionHandle1.id());
        switch (reduced) {
            case 1: {

                // The casts still run, so this case throws ClassCastException unless given an
                // int[] and an Integer.
                int[] js= (int[]) v[0]; 
                int i= (Integer) v[1]; 

                break;
            }
            case 15:
            case 16:
                break;
            default:
                // The already reduced remainder, not the original code, is what the parent
                // receives.
                return super.dispatch(reduced, v);
        }
        return null;
    }
}
