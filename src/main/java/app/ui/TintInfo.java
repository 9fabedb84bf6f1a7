package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A tint to apply to a drawable: a color list, a blend mode, and whether each was set. */
public class TintInfo {

    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // clear
                this.tintList = null;
                this.hasTintList = false;
                this.tintMode = null;
                this.hasTintMode = false;
                return null;
            default:
                return null;
        }
    }
}
