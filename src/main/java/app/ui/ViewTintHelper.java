/*
 * Keeps a view's background tint state and reapplies it to the view's background drawable.
 * Attribute loading, background changes and the tint setters update backgroundResId and the
 * TintInfo fields, then re-enter invoke with further codes. The apply step first tries a tint read
 * from the view through Cleaner. Failing that, it uses tintInfo, then backgroundTint, and hands
 * the chosen TintInfo to DrawableManager with the view's drawable state. Every entry goes through
 * invoke, which reduces the code modulo a divisor derived from DispatchKey.value(); codes that
 * match no case return null.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * Applies background tints to a view. Operations are selected by code through {@link #invoke}.
 */
public class ViewTintHelper {

    /**
     * -1 means no background resource is known; it is set from the attribute or a resource id and
     * reset when a drawable is set directly.
     */
    public int backgroundResId = -1;
    public final View view;
    public final DrawableManager drawableManager;

    /**
     * Created on first use and set back to null when a null list is given.
     */
    public TintInfo backgroundTint;
    /**
     * Scratch TintInfo reused across internal applies instead of being allocated each time.
     */
    public TintInfo internalTint;
    /**
     * Shared by the tint-list and tint-mode setters, and preferred over backgroundTint when
     * applying.
     */
    public TintInfo tintInfo;

    public ViewTintHelper(View view) {
        this.view = view;
        // onSetBackgroundResource checks this for null; loadFromAtts uses it directly.
        this.drawableManager = (DrawableManager) DrawableManager.dispatchStatic(97919);
    }

    public Object invoke(int what, Object... params) {
        return dispatch(what, params);
    }

    private void loadFromAtts(AttributeSet attrs, int defStyleAttrId) {
        AttributeReader reader = (AttributeReader) AttributeReader.obtain(41089, view.getContext(),
                attrs, AttrIds13.ViewBackgroundHelper, defStyleAttrId, 0);
        try {
            // A tint list is looked up only when the background attribute is present; a missing
            // resource id reads as -1.
            if ((boolean) reader.invoke(164244, AttrIds13.android_background)) {
                backgroundResId = (int) reader.invoke(69497, AttrIds13.android_background, -1);
                ColorStateList tintList = (ColorStateList) drawableManager.invoke(221063,
                        view.getContext(), backgroundResId);
                if (null != tintList) {
                    invoke(258963, tintList);
                }
            }
            // Tint and mode attributes go to the view through Cleaner, not into this helper's
            // fields.
            if ((boolean) reader.invoke(170560, AttrIds13.backgroundTint)) {
                Cleaner.dispatchStatic(183263,
                        view, (ColorStateList) reader.invoke(75796, AttrIds13.backgroundTint));
            }
            if ((boolean) reader.invoke(296880, AttrIds13.backgroundTintMode)) {
                // The raw mode reads as -1 when absent and is converted with a null default.
                Cleaner.dispatchStatic(19048, view,
                        (PorterDuff.Mode) TintModeParser.dispatchStatic(192645,
                                (int) reader.invoke(208443, AttrIds13.backgroundTintMode, -1),
                                null));
            }
        } finally {
            // Runs in finally, so the reader is released even if a read throws.
            reader.invoke(88455);
        }
    }

    private void onSetBackground(Drawable background) {
        // A drawable set directly has no resource id, so -1 marks the resource as unknown.
        backgroundResId = -1;
        // Wrapping in an Object array passes one null parameter; a bare null would make params
        // itself null and params[0] throw.
        invoke(164223, new Object[]{null});
        invoke(170533);
    }

    private void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
        invoke(252647,
                null != drawableManager ? (ColorStateList) drawableManager.invoke(249485,
                        view.getContext(), Integer.valueOf(resId)) : null);
        invoke(142111);
    }

    private void setBackgroundTintList(ColorStateList tintList) {
        // A null list removes the background tint entirely instead of storing null.
        if (null != tintList) {
            if (null == backgroundTint) {
                backgroundTint = new TintInfo();
            }
            backgroundTint.tintList = tintList;
            backgroundTint.hasTintList = true;
        } else {
            backgroundTint = null;
        }
        invoke(101057);
    }

    private void setTintList(ColorStateList tintList) {
        if (null == tintInfo) {
            tintInfo = new TintInfo();
        }
        tintInfo.tintList = tintList;
        // hasTintList is set even for a null list, so a null list still counts as specified.
        tintInfo.hasTintList = true;
        invoke(303169);
    }

    private void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (null == tintInfo) {
            tintInfo = new TintInfo();
        }
        tintInfo.tintMode = tintMode;
        tintInfo.hasTintMode = true;
        invoke(211587);
    }

    private ColorStateList getInternalTintList() {
        return null != tintInfo ? tintInfo.tintList : null;
    }

    private PorterDuff.Mode getInternalTintMode() {
        return null != tintInfo ? tintInfo.tintMode : null;
    }

    private boolean needInternalApply() {
        // True on API 21; above 21 only when a background tint exists; below 21 false. For
        // example, API 23 with backgroundTint null gives false.
        return Build.VERSION.SDK_INT > 21 ? null != backgroundTint
                : Build.VERSION.SDK_INT == 21;
    }

    private void internalApplyTint() {
        Drawable background = view.getBackground();
        if (null == background) return;
        // When the internal path applies and reports that it tinted, the stored tints are skipped.
        if ((boolean) dispatch(66330) &&
                (boolean) dispatch(233703, background)) {
            return;
        }
        // tintInfo wins when both exist; with neither, the background is left untouched.
        if (null != tintInfo) {
            DrawableManager.dispatchStatic(18980, background,
                    tintInfo, view.getDrawableState());
        } else if (null != backgroundTint) {
            DrawableManager.dispatchStatic(18980, background,
                    backgroundTint, view.getDrawableState());
        }
    }

    private boolean applyInternalTint(Drawable bg) {
        boolean attempted = false;
        if (null == internalTint) {
            internalTint = new TintInfo();
        }
        TintInfo temp = internalTint;
        temp.invoke(236851);
        ColorStateList tintList = (ColorStateList) Cleaner.dispatchStatic(21, view);
        if (null != tintList) {
            temp.hasTintList = true;
            temp.tintList = tintList;
        }
        PorterDuff.Mode mode = (PorterDuff.Mode) Cleaner.dispatchStatic(249504, view);
        if (null != mode) {
            temp.hasTintMode = true;
            temp.tintMode = mode;
        }
        // Tints only when the view supplied a list or a mode, and the return value tells
        // internalApplyTint whether to skip the stored tints.
        if (temp.hasTintList || temp.hasTintMode) {
            DrawableManager.dispatchStatic(18980,
                    bg, temp, view.getDrawableState());
            attempted = true;
        }
        return attempted;
    }

    private Object dispatch(int what, Object... params) {
        // Stays null for the cases that return nothing.
        Object result = null;
        switch (what % (0xb0918c43 ^ DispatchKey.value())) {
            case M_APPLY_TINT:
                internalApplyTint();
                break;
            case M_GET_TINT_LIST:
                result = getInternalTintList();
                break;
            case M_GET_TINT_MODE:
                result = getInternalTintMode();
                break;
            case M_LOAD_FROM_ATTRS:
                // The Integer cast unboxes, so a null style attribute argument throws
                // NullPointerException.
                loadFromAtts((AttributeSet) params[0], (Integer) params[1]);
                break;
            case M_ON_SET_BACKGROUND:
                onSetBackground((Drawable) params[0]);
                break;
            case M_ON_SET_BACKGROUND_RESOURCE:
                onSetBackgroundResource((Integer) params[0]);
                break;
            case M_SET_BACKGROUND_TINT_LIST:
                setBackgroundTintList((ColorStateList) params[0]);
                break;
            case M_SET_TINT_LIST:
                setTintList((ColorStateList) params[0]);
                break;
            case M_SET_BACKGROUND_TINT_MODE:
                setBackgroundTintMode((PorterDuff.Mode) params[0]);
                break;
            case M_APPLY_INTERNAL_TINT:
                result = applyInternalTint((Drawable) params[0]);
                break;
            case M_NEED_INTERNAL_APPLY:
                result = needInternalApply();
                break;
            default:
                return null;
        }
        return result;
    }

    private static final int M_APPLY_TINT = 1;
    private static final int M_GET_TINT_LIST = 2;
    private static final int M_GET_TINT_MODE = 3;
    private static final int M_LOAD_FROM_ATTRS = 4;
    private static final int M_ON_SET_BACKGROUND = 5;
    private static final int M_ON_SET_BACKGROUND_RESOURCE = 6;
    private static final int M_SET_BACKGROUND_TINT_LIST = 7;
    private static final int M_SET_TINT_LIST = 8;
    private static final int M_SET_BACKGROUND_TINT_MODE = 9;
    private static final int M_APPLY_INTERNAL_TINT = 11;
    private static final int M_NEED_INTERNAL_APPLY = 12;
}
