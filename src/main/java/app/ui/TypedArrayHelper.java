/*
 * Reads styled XML attributes with fallbacks. Each public method boxes its arguments and calls the
 * static dispatch with a fixed message. Dispatch reduces that modulo a seed-derived value, runs
 * one case, and returns null for any remainder it does not handle. Two patterns recur.
 * Index-and-fallbackIndex reads try a second array slot when the first is unset. Named reads first
 * ask the parser whether the attribute is written in the android namespace and return the caller's
 * default when it is not.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.AnyRes;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.support.annotation.StyleableRes;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class TypedArrayHelper {
    // Namespace URI in which the presence check looks up attribute names; the check itself uses
    // the same literal.
    public static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    public static Object dispatch(int message, Object... value) {
        Object obj;
        switch (message % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2: {
                Context context = (Context) value[0];
                int attr = ((Integer) value[1]).intValue();
                int fallbackAttr = ((Integer) value[2]).intValue();
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(attr, typedValue, true);
                // Returns attr only if the theme resolves it to a resource; a resourceId of 0
                // means it did not, so fallbackAttr is returned instead, boxed as an Integer.
                obj = typedValue.resourceId == 0 ? fallbackAttr : attr;
                break;
            }
            case 3: {
                TypedArray typedArray = (TypedArray) value[0];
                // The inner read supplies the default for the outer one: index wins if set, else
                // fallbackIndex, else value[3]. Example: index unset, fallbackIndex true and
                // default false gives true.
                obj = typedArray.getBoolean(((Integer) value[1]).intValue(), typedArray.getBoolean(((Integer) value[2]).intValue(), ((Boolean) value[3]).booleanValue()));
                break;
            }
            case 4: {
                TypedArray typedArray = (TypedArray) value[0];
                int index = ((Integer) value[1]).intValue();
                int fallbackIndex = ((Integer) value[2]).intValue();
                // A null drawable from the first index counts as unset and triggers the fallback
                // read, which may itself return null.
                obj = typedArray.getDrawable(index);
                if (obj == null) {
                    obj = typedArray.getDrawable(fallbackIndex);
                }
                break;
            }
            case 5: {
                TypedArray typedArray = (TypedArray) value[0];
                // Same nesting as the boolean case: index, then fallbackIndex, then the boxed
                // default.
                obj = Integer.valueOf(typedArray.getInt(((Integer) value[1]).intValue(), typedArray.getInt(((Integer) value[2]).intValue(), ((Integer) value[3]).intValue())));
                break;
            }
            case 6: {
                TypedArray typedArray = (TypedArray) value[0];
                XmlPullParser parser = (XmlPullParser) value[1];
                String attrName = (String) value[2];
                int resId = ((Integer) value[3]).intValue();
                boolean defaultValue = ((Boolean) value[4]).booleanValue();
                // When the presence check on attrName is false, the array is never read and the
                // caller's default comes back, even if the array holds a value at resId.
                obj = ((Boolean) dispatch(189496, parser, attrName)).booleanValue() ? typedArray.getBoolean(resId, defaultValue)
                        : defaultValue;
                break;
            }
            case 7: {
                TypedArray typedArray = (TypedArray) value[0];
                XmlPullParser parser = (XmlPullParser) value[1];
                String attrName = (String) value[2];
                int resId = ((Integer) value[3]).intValue();
                int defaultValue = ((Integer) value[4]).intValue();
                obj = ((Boolean) dispatch(189496, parser, attrName)).booleanValue() ? typedArray.getColor(resId, defaultValue)
                        : defaultValue;
                break;
            }
            case 8: {
                TypedArray typedArray = (TypedArray) value[0];
                XmlPullParser parser = (XmlPullParser) value[1];
                String attrName = (String) value[2];
                int resId = ((Integer) value[3]).intValue();
                float defaultValue = ((Float) value[4]).floatValue();
                obj = ((Boolean) dispatch(189496, parser, attrName)).booleanValue() ? typedArray.getFloat(resId, defaultValue)
                        : defaultValue;
                break;
            }
            case 9: {
                TypedArray typedArray = (TypedArray) value[0];
                XmlPullParser parser = (XmlPullParser) value[1];
                String attrName = (String) value[2];
                int resId = ((Integer) value[3]).intValue();
                int defaultValue = ((Integer) value[4]).intValue();
                obj = ((Boolean) dispatch(189496, parser, attrName)).booleanValue() ? typedArray.getInt(resId, defaultValue)
                        : defaultValue;
                break;
            }
            case 10: {
                TypedArray typedArray = (TypedArray) value[0];
                XmlPullParser parser = (XmlPullParser) value[1];
                String attrName = (String) value[2];
                int resId = ((Integer) value[3]).intValue();
                int defaultValue = ((Integer) value[4]).intValue();
                obj = ((Boolean) dispatch(189496, parser, attrName)).booleanValue() ? typedArray.getResourceId(resId, defaultValue)
                        : defaultValue;
                break;
            }
            case 11: {
                TypedArray typedArray = (TypedArray) value[0];
                XmlPullParser parser = (XmlPullParser) value[1];
                String attrName = (String) value[2];
                int resId = ((Integer) value[3]).intValue();
                // An absent attribute yields null rather than a default, so callers must handle
                // null.
                if (!((Boolean) dispatch(189496, parser, attrName)).booleanValue()) {
                    obj = null;
                    break;
                }
                obj = typedArray.getString(resId);
                break;
            }
            case 12: {
                TypedArray typedArray = (TypedArray) value[0];
                // Resource ids nest the same way, with value[3] returned when neither index holds
                // a resource.
                obj = Integer.valueOf(typedArray.getResourceId(((Integer) value[1]).intValue(), typedArray.getResourceId(((Integer) value[2]).intValue(), ((Integer) value[3]).intValue())));
                break;
            }
            case 13: {
                TypedArray typedArray = (TypedArray) value[0];
                int index = ((Integer) value[1]).intValue();
                int fallbackIndex = ((Integer) value[2]).intValue();
                // Strings, texts and text arrays all treat null as unset: the fallback slot is
                // read only when the first read returns null.
                obj = typedArray.getString(index);
                if (obj == null) {
                    obj = typedArray.getString(fallbackIndex);
                }
                break;
            }
            case 14: {
                TypedArray typedArray = (TypedArray) value[0];
                int index = ((Integer) value[1]).intValue();
                int fallbackIndex = ((Integer) value[2]).intValue();
                obj = typedArray.getText(index);
                if (obj == null) {
                    obj = typedArray.getText(fallbackIndex);
                }
                break;
            }
            case 15: {
                TypedArray typedArray = (TypedArray) value[0];
                int index = ((Integer) value[1]).intValue();
                int fallbackIndex = ((Integer) value[2]).intValue();
                obj = typedArray.getTextArray(index);
                if (obj == null) {
                    obj = typedArray.getTextArray(fallbackIndex);
                }
                break;
            }
            case 16:
                // True only when the parser has a non-null value for the name in the android
                // namespace; an attribute in another namespace counts as absent.
                obj = Boolean.valueOf(((XmlPullParser) value[0]).getAttributeValue("http://schemas.android.com/apk/res/android", (String) value[1]) != null);
                break;
            case 17: {
                Resources resources = (Resources) value[0];
                Resources.Theme theme = (Resources.Theme) value[1];
                AttributeSet attributeSet = (AttributeSet) value[2];
                int[] attrs = (int[]) value[3];
                // With a theme, defStyleAttr and defStyleRes are both 0, so only the attribute set
                // and the theme supply values; without a theme, plain resources resolve the set.
                // Either way the caller owns the returned TypedArray and must recycle it.
                if (theme != null) {
                    obj = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                } else {
                    obj = resources.obtainAttributes(attributeSet, attrs);
                }
                break;
            }
            case 18: {
                TypedArray typedArray = (TypedArray) value[0];
                XmlPullParser parser = (XmlPullParser) value[1];
                String attrName = (String) value[2];
                int resId = ((Integer) value[3]).intValue();
                if (!((Boolean) dispatch(189496, parser, attrName)).booleanValue()) {
                    obj = null;
                    break;
                }
                // peekValue gives the raw TypedValue, or null if resId holds nothing; absent
                // attributes also yield null.
                obj = typedArray.peekValue(resId);
                break;
            }
            // Callers that unbox the result would get a NullPointerException from this null.
            default:
                return null;
        }
        return obj;
    }

    @Nullable
    public static String getNamedStringAttr(@NonNull TypedArray a, @NonNull XmlPullParser parser, @NonNull String attrName, @StyleableRes int resId) {
        // Named getters pass resId and defaultValue boxed; the returned Object is cast back, so
        // the chosen case must produce the matching type.
        return (String) dispatch(183175, a, parser, attrName, Integer.valueOf(resId));
    }

    @ColorInt
    public static int getNamedColor(@NonNull TypedArray a, @NonNull XmlPullParser parser, @NonNull String attrName, @StyleableRes int resId, @ColorInt int defaultValue) {
        return ((Integer) dispatch(262121, a, parser, attrName, Integer.valueOf(resId), Integer.valueOf(defaultValue))).intValue();
    }

    @AnyRes
    public static int getNamedResourceId(@NonNull TypedArray a, @NonNull XmlPullParser parser, @NonNull String attrName, @StyleableRes int resId, @AnyRes int defaultValue) {
        return ((Integer) dispatch(120014, a, parser, attrName, Integer.valueOf(resId), Integer.valueOf(defaultValue))).intValue();
    }

    @Nullable
    public static TypedValue peekNamedValue(@NonNull TypedArray a, @NonNull XmlPullParser parser, @NonNull String attrName, int resId) {
        return (TypedValue) dispatch(82126, a, parser, attrName, Integer.valueOf(resId));
    }

    @NonNull
    public static TypedArray obtainAttributes(@NonNull Resources res, @Nullable Resources.Theme theme, @NonNull AttributeSet set, @NonNull int[] attrs) {
        // theme may be null; set and attrs pass through unchanged.
        return (TypedArray) dispatch(113705, res, theme, set, attrs);
    }

    @AnyRes
    public static int getResourceId(@NonNull TypedArray a, @StyleableRes int index, @StyleableRes int fallbackIndex, @AnyRes int defaultValue) {
        // Unboxing the result requires a non-null Integer, so the dispatched case must return one.
        return ((Integer) dispatch(262126, a, Integer.valueOf(index), Integer.valueOf(fallbackIndex), Integer.valueOf(defaultValue))).intValue();
    }

    @Nullable
    public static String getString(@NonNull TypedArray a, @StyleableRes int index, @StyleableRes int fallbackIndex) {
        return (String) dispatch(300023, a, Integer.valueOf(index), Integer.valueOf(fallbackIndex));
    }

    @Nullable
    public static CharSequence getText(@NonNull TypedArray a, @StyleableRes int index, @StyleableRes int fallbackIndex) {
        return (CharSequence) dispatch(22120, a, Integer.valueOf(index), Integer.valueOf(fallbackIndex));
    }

    @Nullable
    public static CharSequence[] getTextArray(@NonNull TypedArray a, @StyleableRes int index, @StyleableRes int fallbackIndex) {
        return (CharSequence[]) dispatch(85281, a, Integer.valueOf(index), Integer.valueOf(fallbackIndex));
    }

    @Nullable
    public static Drawable getDrawable(@NonNull TypedArray a, @StyleableRes int index, @StyleableRes int fallbackIndex) {
        // Returns null when neither slot holds a drawable.
        return (Drawable) dispatch(120008, a, Integer.valueOf(index), Integer.valueOf(fallbackIndex));
    }
}
