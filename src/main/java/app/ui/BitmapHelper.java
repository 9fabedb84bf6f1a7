/*
 * Chooses one BitmapInfo implementation by Android API level when the class loads, and routes two
 * bitmap queries and one bitmap setter through it by selector.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapHelper {
//<editor-fold desc="Fields">
    public static BitmapInfo impl;
//</editor-fold>

//<editor-fold desc="Static Initializer">
    static {
        // API 19 and above get KitKatBitmapInfo, exactly 18 gets JellyBeanMr2BitmapInfo, and
        // anything lower gets the base BitmapInfo. impl is public, so a later assignment replaces
        // this choice.
        if (Build.VERSION.SDK_INT >= 19) impl = new KitKatBitmapInfo();
        else if (Build.VERSION.SDK_INT >= 18) impl = new JellyBeanMr2BitmapInfo();
        else impl = new BitmapInfo();
    }
//</editor-fold>

//<editor-fold desc="Dispatch">
    public static Object invokeImpl(int procedure, Object... arguments) {
        switch (procedure % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: {
                Bitmap bitmap = (Bitmap) arguments[0];
                // Cases 3 and 4 unbox impl's answer, so a null result from impl throws
                // NullPointerException.
                return ((int) ((Integer) impl.dispatch(312643, bitmap)));
            }
            case 4: {
                Bitmap bitmap = (Bitmap) arguments[0];
                return ((boolean) ((Boolean) impl.dispatch(116848, bitmap)));
            }
            case 5: {
                Bitmap bitmap = (Bitmap) arguments[0];
                boolean enabled = (boolean) arguments[1];
                impl.dispatch(78953, bitmap, enabled);
                return null;
            }
            default:
                return null;
        }
    }
//</editor-fold>
	
}
