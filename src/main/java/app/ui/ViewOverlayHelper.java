/*
 * Picks a platform-specific implementation once at class load and forwards coded calls to it,
 * casting each argument to its view type.
 */
package app.ui;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class ViewOverlayHelper {
    public static ViewOverlayImpl impl;

    static {
        // SDK_INT above 20 means API level 21 or later.
        if (Build.VERSION.SDK_INT > 20) {
            impl = new ViewTransformHelper();
        } else {
            impl = new ViewOverlayImplBase();
        }
    }

    public static Object ghostView(int i, Object... objArr) {
        // Reduce the call code to a case index; unknown codes yield null.
        switch (i % (0xb0918c43 ^ KeyProvider.nextInt())) {
            // Case 3 returns the implementation's result cast to VisibleView, while case 4 runs
            // its call only for effect.
            case 3:
                View view2 = (View) objArr[0];
                return (VisibleView) impl.invoke(82710, view2, (ViewGroup) objArr[1], (Matrix) objArr[2]);
            case 4:
                impl.invoke(115480, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
