package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Before API 18 the platform action bar cannot take an up indicator: it is set on the image view
 * beside the bar's home view instead.
 */
public class ActionBarDelegateLegacy extends ActionBarDelegateApi18 {

    public ActionBarDelegateLegacy(Activity activity) {
        super(activity);
    }

    /** Finds the up indicator's view: the home view's only sibling, when that is an image. */
    private ActionBarHelper indicator;

    /** The up indicator's view, looked up again until it is found. */
    private ImageView upIndicatorView() {
        if (indicator == null || indicator.homeImageView == null) {
            indicator = new ActionBarHelper(activity);
        }
        return indicator.homeImageView;
    }

    // Maps an encoded call code to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 568: { // the indicator and its description
                ImageView up = upIndicatorView();
                if (up != null) {
                    up.setImageDrawable((Drawable) args[0]);
                }
                return dispatch(205862, args[1]);
            }
            case 592: { // the description
                ImageView up = upIndicatorView();
                int res = (Integer) args[0];
                if (up != null) {
                    up.setContentDescription(res == 0 ? null : activity.getString(res));
                }
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }
}
