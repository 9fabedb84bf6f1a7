package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

/**
 * Styled attributes of a view or theme whose drawables and color lists are loaded through the
 * compat resource loaders, so tinted and vector resources work on every release.
 */
public class AttributeReader {

    public final Context context;
    public final TypedArray wrapped;

    public AttributeReader(Context context, TypedArray wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 34: { // obtainStyledAttributes(context, attrs, styleable)
                Context context = (Context) args[0];
                return new AttributeReader(context,
                        context.obtainStyledAttributes((AttributeSet) args[1], (int[]) args[2]));
            }
            case 35: { // obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes)
                Context context = (Context) args[0];
                return new AttributeReader(context, context.obtainStyledAttributes((AttributeSet) args[1],
                        (int[]) args[2], ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue()));
            }
            default:
                return null;
        }
    }

    public static Object obtain(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object obtainStyledAttributes(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object accessor(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // getBoolean
                return this.wrapped.getBoolean((Integer) args[0], (Boolean) args[1]);
            case 4: { // getColorStateList
                int index = (Integer) args[0];
                if (this.wrapped.hasValue(index)) {
                    int resId = this.wrapped.getResourceId(index, 0);
                    if (resId != 0) {
                        ColorStateList list = ContextCompat.getColorStateList(this.context, resId);
                        if (list != null) {
                            return list;
                        }
                    }
                }
                return this.wrapped.getColorStateList(index);
            }
            case 8: { // getDrawable
                int index = (Integer) args[0];
                if (this.wrapped.hasValue(index)) {
                    int resId = this.wrapped.getResourceId(index, 0);
                    if (resId != 0) {
                        return DisplayUtils.getDrawable(this.context, resId);
                    }
                }
                return this.wrapped.getDrawable(index);
            }
            case 15: // getInt
                return this.wrapped.getInt((Integer) args[0], (Integer) args[1]);
            case 21: // getResourceId
                return this.wrapped.getResourceId((Integer) args[0], (Integer) args[1]);
            case 24: // getText
                return this.wrapped.getText((Integer) args[0]);
            case 28: // hasValue
                return this.wrapped.hasValue((Integer) args[0]);
            case 31: // recycle
                this.wrapped.recycle();
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
