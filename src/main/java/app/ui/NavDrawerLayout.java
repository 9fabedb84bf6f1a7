package app.ui;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/** The support library's drawer layout, its drawer calls reached through dispatch. */
public class NavDrawerLayout extends DrawerLayout {

    public NavDrawerLayout(Context context) {
        super(context);
    }

    public NavDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Maps an encoded call code to the member it stands for; args[0] is the drawer's gravity.
    public Object dispatch(int code, Object... args) {
        int gravity = (Integer) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                closeDrawer(gravity);
                return null;
            case 17:
                return getDrawerLockMode(gravity);
            case 24:
                return isDrawerOpen(gravity);
            case 27:
                return isDrawerVisible(gravity);
            case 30:
                openDrawer(gravity);
                return null;
            default:
                return null;
        }
    }
}
