package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Applies the compat text attributes to a text view: the tints of its compound drawables, the
 * all-caps flag of its text appearance, and a typeface that arrives later.
 */
public class TextHelper {

    public final TextView view;
    public TintInfo drawableLeftTint;
    public TintInfo drawableTopTint;
    public TintInfo drawableRightTint;
    public TintInfo drawableBottomTint;
    public int style = Typeface.NORMAL;
    public Typeface fontTypeface;

    public TextHelper(TextView view) {
        this.view = view;
    }

    public static Object create(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 20: { // the helper for this release
                TextView view = (TextView) args[0];
                return Build.VERSION.SDK_INT >= 17 ? new TextViewDrawableHelper(view) : new TextHelper(view);
            }
            default:
                return null;
        }
    }

    public static Object staticInvoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 21: { // tint of a drawable resource, or null when it has none
                Context context = (Context) args[0];
                DrawableManager manager = (DrawableManager) args[1];
                int resId = ((Integer) args[2]).intValue();
                ColorStateList tintList = (ColorStateList) manager.dispatch(3, context, resId);
                if (tintList == null) {
                    return null;
                }
                TintInfo tint = new TintInfo();
                tint.hasTintList = true;
                tint.tintList = tintList;
                return tint;
            }
            default:
                return create(code, args);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 19: { // a typeface loaded later reaches the view, if it is still there
                TextHelper helper = (TextHelper) args[0];
                WeakReference<TextView> ref = (WeakReference<TextView>) args[1];
                Typeface typeface = (Typeface) args[2];
                helper.fontTypeface = typeface;
                TextView view = ref.get();
                if (view != null) {
                    view.setTypeface(typeface, helper.style);
                }
                return null;
            }
            default:
                return staticInvoke(code, args);
        }
    }

    /** A color list that must be there. */
    public static ColorStateList resolve(ColorStateList colors) {
        if (colors == null) {
            throw new NullPointerException("null reference");
        }
        return colors;
    }

    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        init(attrs, defStyleAttr);
    }

    /** Reads the compound drawables' tints and the text appearance's all-caps flag. */
    public void init(AttributeSet attrs, int defStyleAttr) {
        Context context = this.view.getContext();
        DrawableManager manager = (DrawableManager) DrawableManager.dispatchStatic(21);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppCompatTextHelper, defStyleAttr, 0);
        int appearance = a.getResourceId(R.styleable.AppCompatTextHelper_android_textAppearance, -1);
        this.drawableLeftTint = tintOf(a, R.styleable.AppCompatTextHelper_android_drawableLeft, context, manager);
        this.drawableTopTint = tintOf(a, R.styleable.AppCompatTextHelper_android_drawableTop, context, manager);
        this.drawableRightTint = tintOf(a, R.styleable.AppCompatTextHelper_android_drawableRight, context, manager);
        this.drawableBottomTint = tintOf(a, R.styleable.AppCompatTextHelper_android_drawableBottom, context, manager);
        a.recycle();
        if (appearance != -1) {
            invoke(12, context, appearance);
        }
    }

    private static TintInfo tintOf(TypedArray a, int index, Context context, DrawableManager manager) {
        return a.hasValue(index)
                ? (TintInfo) staticInvoke(21, context, manager, a.getResourceId(index, 0)) : null;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: { // tint one compound drawable
                Drawable drawable = (Drawable) args[0];
                TintInfo tint = (TintInfo) args[1];
                if (drawable != null && tint != null) {
                    DrawableManager.dispatchStatic(32, drawable, tint, this.view.getDrawableState());
                }
                return null;
            }
            case 2: { // tint all compound drawables
                if (this.drawableLeftTint != null || this.drawableTopTint != null
                        || this.drawableRightTint != null || this.drawableBottomTint != null) {
                    Drawable[] drawables = this.view.getCompoundDrawables();
                    invoke(1, drawables[0], this.drawableLeftTint);
                    invoke(1, drawables[1], this.drawableTopTint);
                    invoke(1, drawables[2], this.drawableRightTint);
                    invoke(1, drawables[3], this.drawableBottomTint);
                }
                return null;
            }
            case 12: { // a text appearance was set: take its all-caps flag
                Context context = (Context) args[0];
                int resId = ((Integer) args[1]).intValue();
                TypedArray a = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
                if (a.hasValue(R.styleable.TextAppearance_textAllCaps)) {
                    this.view.setAllCaps(a.getBoolean(R.styleable.TextAppearance_textAllCaps, false));
                }
                a.recycle();
                return null;
            }
            default:
                return null;
        }
    }
}
