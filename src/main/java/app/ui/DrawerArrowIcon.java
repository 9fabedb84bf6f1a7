package app.ui;

import android.content.Context;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;

/** The support library's drawer arrow, which turns from a menu icon into an arrow by progress. */
public class DrawerArrowIcon extends DrawerArrowDrawable {

    public DrawerArrowIcon(Context context) {
        super(context);
    }

    // Maps an encoded call code to the member it stands for.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 18:
                setProgress((Float) args[0]);
                return null;
            case 20:
                setVerticalMirror((Boolean) args[0]);
                return null;
            default:
                return null;
        }
    }
}
