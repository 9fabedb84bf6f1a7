package app.ui;

import android.content.Context;
import android.view.PointerIcon;

/** Holds a platform pointer icon. */
public class PointerIconHolder {

    public final PointerIcon icon;

    public PointerIconHolder(PointerIcon icon) {
        this.icon = icon;
    }

    public static Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: // getSystemIcon
                return new PointerIconHolder(PointerIcon.getSystemIcon((Context) args[0], ((Integer) args[1]).intValue()));
            default:
                return null;
        }
    }
}
