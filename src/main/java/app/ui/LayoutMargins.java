/*
 * Answers size and position queries about a view by taking a base value from the host and
 * adjusting it by the view's margins, or hands host values straight back. Both the public dispatch
 * and every case go through dispatchMargins, and keys with no case here go on to the superclass.
 * Results come back boxed as Integer. Cases 15 and 16 act instead and return null.
 */
package app.ui;

import android.view.View;

public final class LayoutMargins extends ViewHelperBase {
    public LayoutMargins(ItemLookup host) {
        super(host, null);
    }

    // The case is the key reduced modulo a value derived at runtime.
    private Object dispatchMargins(int i, Object... objArr) {
        int key = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1: {
                View view = (View) objArr[0];
                // The view's layout params must be ItemLayoutParams, or this cast throws
                // ClassCastException.
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return Integer.valueOf(((Integer) this.host.dispatch(170573, view)).intValue() + layoutParams.bottomMargin);
            }
            case 2: {
                View view = (View) objArr[0];
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                // Example: a host value of 100 with topMargin 8 and bottomMargin 4 gives 112. Case
                // 3 does the same with the left and right margins.
                return Integer.valueOf(((Integer) this.host.dispatch(47414, view)).intValue() + (layoutParams.topMargin + layoutParams.bottomMargin));
            }
            case 3: {
                View view = (View) objArr[0];
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return Integer.valueOf(((Integer) this.host.dispatch(221105, view)).intValue() + (layoutParams.leftMargin + layoutParams.rightMargin));
            }
            case 4: {
                View view = (View) objArr[0];
                // Subtracts rather than adds: a host value of 50 with topMargin 6 gives 44.
                return Integer.valueOf(((Integer) this.host.dispatch(265319, view)).intValue() - ((ItemLayoutParams) view.getLayoutParams()).topMargin);
            }
            case 5:
                return Integer.valueOf(((Integer) this.host.dispatch(110579)).intValue());
            case 6:
                return Integer.valueOf(((Integer) this.host.dispatch(243215)).intValue() - ((Integer) this.host.dispatch(56901)).intValue());
            case 7:
                return Integer.valueOf(((Integer) this.host.dispatch(9531)).intValue());
            case 8:
                return Integer.valueOf(((Integer) this.host.dispatch(50578)).intValue());
            case 9:
                return Integer.valueOf(((Integer) this.host.dispatch(208498)).intValue());
            case 10:
                return Integer.valueOf(((Integer) this.host.dispatch(303230)).intValue());
            case 11:
                // Evaluated left to right: host values 300, 20 and 10 give 270.
                return Integer.valueOf(((Integer) this.host.dispatch(120053)).intValue() - ((Integer) this.host.dispatch(161120)).intValue() - ((Integer) this.host.dispatch(57)).intValue());
            case 13: {
                View view = (View) objArr[0];
                // Cases 13 and 14 pass the same bounds object to the host, so its field is read
                // right after the call, before another call can change it.
                this.host.dispatch(110598, view, Boolean.valueOf(true), this.bounds);
                return Integer.valueOf(this.bounds.bottom);
            }
            case 14: {
                View view = (View) objArr[0];
                this.host.dispatch(164284, view, Boolean.valueOf(true), this.bounds);
                return Integer.valueOf(this.bounds.top);
            }
            case 15:
                ((View) objArr[0]).offsetTopAndBottom(((Integer) objArr[1]).intValue());
                // Cases 15 and 16 break out to the final return null instead of returning a value.
                break;
            case 16:
                this.host.dispatch(230622, Integer.valueOf(((Integer) objArr[0]).intValue()));
                break;
            default:
                // The superclass gets the reduced key, not the original i. Key 12 also lands here,
                // since it has no case.
                return super.dispatch(key, objArr);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMargins(i, objArr);
    }
}
