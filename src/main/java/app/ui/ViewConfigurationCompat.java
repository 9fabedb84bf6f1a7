/*
 * Supplies ViewConfiguration values across Android versions. Paging touch slop and the
 * permanent-menu-key flag are direct calls. On API 26 and later the scroll factors come from the
 * platform. Below 26 they come from the getScaledScrollFactor method found by reflection on API
 * 25. Failing that, they come from the theme's listPreferredItemHeight, and they are 0 when
 * neither is available.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

@Deprecated
public final class ViewConfigurationCompat {

    public static final String TAG = "ViewConfigCompat";
    /**
     * Set only when the runtime is exactly API 25 and the lookup succeeds; null otherwise.
     */
    public static Method scaledScrollFactorMethod;

    static {
        if (Build.VERSION.SDK_INT == 25) {
            try {
                Class configClass = ViewConfiguration.class;
                Class paramTypes[] = new Class[0];
                scaledScrollFactorMethod = configClass.getDeclaredMethod("getScaledScrollFactor",
                        paramTypes);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    @Deprecated
    public static boolean hasPermanentMenuKey2(ViewConfiguration viewConfiguration) {
        // Unboxes the Boolean; both wrappers pass only the ViewConfiguration.
        return (Boolean)dispatchConfig(312649, viewConfiguration);
    }

    @Deprecated
    public static int getScaledPagingTouchSlop2(ViewConfiguration viewConfiguration) {
        return (int)dispatchConfig(236855, viewConfiguration);
    }

    public static Object dispatchConfig(int n, Object... array){
        final int n2 = n %= (0xb0918c43 ^ DispatchKey.value());
        switch (n2) {
            case 3:
                final ViewConfiguration viewConfiguration = (ViewConfiguration) array[0];
                final Context context = (Context) array[1];
                if (Build.VERSION.SDK_INT >= 25 && ViewConfigurationCompat.scaledScrollFactorMethod != null) {
                    try {
                        // The reflected method returns an Integer, which is widened to float; if
                        // invoke throws, the theme path runs instead.
                        return (float) ((Integer) ViewConfigurationCompat.scaledScrollFactorMethod.invoke(viewConfiguration, new Object[0])).intValue();
                    } catch (Exception e) {
                        // fall back to the theme's list item height
                    }
                }
                final TypedValue typedValue = new TypedValue();
                // References are resolved, then the dimension is converted with display metrics,
                // so 64dp at density 2 gives 128.0.
                if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, typedValue, true)) {
                    return typedValue.getDimension(context.getResources().getDisplayMetrics());
                }
                // 0.0f when the theme does not define the attribute.
                return 0.0f;
            case 4:
                // Below API 26 a Context must be the second argument, because the fallback path
                // reads it.
                return (Build.VERSION.SDK_INT >= 26) ? ((ViewConfiguration) array[0]).getScaledHorizontalScrollFactor() : ((float) dispatchConfig(309487, array[0], array[1]));
            case 5:
                return ((ViewConfiguration)array[0]).getScaledPagingTouchSlop();
            case 6:
                return (Build.VERSION.SDK_INT >= 26) ?((ViewConfiguration)array[0]).getScaledVerticalScrollFactor() : ((float) dispatchConfig(309487, array[0], array[1]));
            case 7:
                return ((ViewConfiguration)array[0]).hasPermanentMenuKey();
        }
        return null;
    }
}
