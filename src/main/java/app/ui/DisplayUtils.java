package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/** Colors, color lists and drawables read from a context's resources and theme. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static ColorStateList loadColorStateListCompat(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
}
