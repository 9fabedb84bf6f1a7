/*
 * Answers position and size queries about child views by forwarding codes to the host ItemLookup,
 * adjusting some answers by the child's margins; the case is chosen by the code modulo (0xb0918c43
 * XOR XorShiftRandom.nextInt()).
 */
package app.ui;

import android.view.View;

/**
 * Answers view bounds queries by forwarding them to host.
 */
public class ViewPositionHelper implements Dispatcher4 {

    public final ItemLookup host;

    public ViewPositionHelper(ItemLookup host) {
        this.host = host;
    }

    private Object dispatch(int code, Object... params) {
        Object result = null;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 0x1c4:
                result = (int)host.invoke(0x1c894);
                break;
            case 0x281:
                View child = (View) params[0];
                // The child's layout params must be ItemLayoutParams, or the cast throws
                // ClassCastException.
                ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();
                // The host's value for the child is widened by the right margin; case 0x7a4 below
                // subtracts the left margin instead.
                result = (int) host.invoke(0x268fa, child) + lp.rightMargin;
                break;
            case 0x2bc :
                // The result is the difference of two host values.
                result =  (int)host.invoke(0x2d817) - (int) host.invoke(0x4b928);
                break;
            case 0x2d3:
                result = host.parent;
                break;
            case 0x301:
                result = (int) host.invoke(0xf6f3);
                break;
            case 0x7a4:
                child = (View) params[0];
                lp = (ItemLayoutParams) child.getLayoutParams();
                result = (int) host.invoke(0x1283b, child) - lp.leftMargin;
                break;
            case 0x9d2:
                int index = (int) params[0];
                return  (View) host.invoke(0x1bc3d, index);
        }
        return result;
    }

    @Override
    public Object invoke(int code, Object... params) {
        return dispatch(code, params);
    }
}
