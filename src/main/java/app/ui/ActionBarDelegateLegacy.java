package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Before API 18 the platform action bar cannot take an up indicator: it is set on the image view
 * beside the bar's home view instead.
 */
public class ActionBarDelegateLegacy extends ActionBarDelegateApi18 {

    public ActionBarDelegateLegacy(Activity activity) {
        super(activity);
    }

    /** The up indicator's view: the home view's only sibling, when that is an image. */
    private ImageView upIndicatorView() {
        View home = activity.findViewById(android.R.id.home);
        if (home == null || !(home.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) home.getParent();
        if (parent.getChildCount() != 2) {
            return null;
        }
        View first = parent.getChildAt(0);
        View up = first.getId() == android.R.id.home ? parent.getChildAt(1) : first;
        return up instanceof ImageView ? (ImageView) up : null;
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
