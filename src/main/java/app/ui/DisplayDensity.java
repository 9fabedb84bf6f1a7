/*
 * Returns a Resources object's screen density in dpi, read from its configuration on API 17 and
 * later and from its display metrics before that; every other code yields null.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Build;

public final class DisplayDensity {

    public static Object getDensityDpi(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                Resources resources = (Resources) objArr[0];
                return Integer.valueOf(Build.VERSION.SDK_INT >= 17 ? resources.getConfiguration().densityDpi : resources.getDisplayMetrics().densityDpi);
            default:
                return null;
        }
    }
}
