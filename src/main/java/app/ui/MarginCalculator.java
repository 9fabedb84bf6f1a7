package app.ui;

import android.view.View;

/**
 * Horizontal counterpart of LayoutMargins: answers layout measurements along the x axis, with
 * each view's left and right margins. Keys it does not handle go on to ViewHelperBase.
 */
public final class MarginCalculator extends ViewHelperBase {
    public MarginCalculator(ItemLookup host) {
        super(host, null);
    }

    private Object dispatchMargins(int i, Object... objArr) {
        int key = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1: {
                // Decorated right edge plus the right margin.
                View view = (View) objArr[0];
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return Integer.valueOf(((Integer) this.host.dispatch(186368, view)).intValue() + layoutParams.rightMargin);
            }
            case 2: {
                View view = (View) objArr[0];
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return Integer.valueOf(((Integer) this.host.dispatch(230579, view)).intValue() + (layoutParams.leftMargin + layoutParams.rightMargin));
            }
            case 3: {
                View view = (View) objArr[0];
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                return Integer.valueOf(((Integer) this.host.dispatch(192682, view)).intValue() + (layoutParams.topMargin + layoutParams.bottomMargin));
            }
            case 4: {
                View view = (View) objArr[0];
                return Integer.valueOf(((Integer) this.host.dispatch(186365, view)).intValue() - ((ItemLayoutParams) view.getLayoutParams()).leftMargin);
            }
            case 5:
                return Integer.valueOf(((Integer) this.host.dispatch(211655)).intValue());
            case 6:
                return Integer.valueOf(((Integer) this.host.dispatch(211655)).intValue() - ((Integer) this.host.dispatch(243226)).intValue());
            case 7:
                return Integer.valueOf(((Integer) this.host.dispatch(243226)).intValue());
            case 8:
                return Integer.valueOf(((Integer) this.host.dispatch(82178)).intValue());
            case 9:
                return Integer.valueOf(((Integer) this.host.dispatch(79000)).intValue());
            case 10:
                return Integer.valueOf(((Integer) this.host.dispatch(211645)).intValue());
            case 11:
                return Integer.valueOf(((Integer) this.host.dispatch(211655)).intValue() - ((Integer) this.host.dispatch(211645)).intValue() - ((Integer) this.host.dispatch(243226)).intValue());
            case 13: {
                View view = (View) objArr[0];
                this.host.dispatch(195864, view, Boolean.valueOf(true), this.bounds);
                return Integer.valueOf(this.bounds.right);
            }
            case 14: {
                View view = (View) objArr[0];
                this.host.dispatch(195864, view, Boolean.valueOf(true), this.bounds);
                return Integer.valueOf(this.bounds.left);
            }
            case 15:
                ((View) objArr[0]).offsetLeftAndRight(((Integer) objArr[1]).intValue());
                break;
            case 16:
                this.host.dispatch(259043, Integer.valueOf(((Integer) objArr[0]).intValue()));
                break;
            default:
                return super.dispatch(key, objArr);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMargins(i, objArr);
    }
}
