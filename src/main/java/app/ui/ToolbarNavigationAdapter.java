package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;

/** Shows a drawer toggle's indicator as a toolbar's navigation button. */
public class ToolbarNavigationAdapter implements Dispatchable13 {
    public final Toolbar toolbar;
    public final Drawable defaultUpIndicator;
    public final CharSequence defaultContentDescription;

    public ToolbarNavigationAdapter(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.defaultUpIndicator = toolbar.getNavigationIcon();
        this.defaultContentDescription = toolbar.getNavigationContentDescription();
    }

    // Maps an encoded call code to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 391: // the context to theme the indicator with
                return (Context) toolbar.getContext();
            case 568: // the indicator and its description
                toolbar.setNavigationIcon((Drawable) args[0]);
                return dispatch(205862, args[1]);
            case 592: { // the description; 0 restores the toolbar's own
                int res = (Integer) args[0];
                if (res == 0) {
                    toolbar.setNavigationContentDescription(defaultContentDescription);
                } else {
                    toolbar.setNavigationContentDescription(res);
                }
                return null;
            }
            case 2497: // the up indicator the toolbar had
                return defaultUpIndicator;
            case 2849: // a toolbar's navigation button can always be shown
                return true;
            default:
                return null;
        }
    }
}
