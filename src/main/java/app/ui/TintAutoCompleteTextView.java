package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;

public class TintAutoCompleteTextView extends AutoCompleteTextView implements TintableBackgroundView {

    public static final int[] POPUP_ATTRS = { android.R.attr.popupBackground };

    public final ViewTintHelper backgroundHelper;
    public final TextHelper textHelper;

    public TintAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public TintAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, StyleAttrs.autoCompleteTextViewStyle);
    }

    public TintAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super((Context) ContextHelper.wrapContext(78954, context), attrs, defStyleAttr);

        AttributeReader a = (AttributeReader) AttributeReader.obtainStyledAttributes(41089,
                getContext(), attrs, POPUP_ATTRS, defStyleAttr, 0);
        if ((Boolean)a.invoke(82136, 0)) {
            setDropDownBackgroundDrawable((Drawable)a.invoke(208436, 0));
        }
        a.invoke(63191);

        backgroundHelper = new ViewTintHelper(this);
        backgroundHelper.invoke(268434, attrs, defStyleAttr);

        textHelper = (TextHelper) TextHelper.create(15810, this);
        textHelper.applyAttributes(attrs, defStyleAttr);
        textHelper.invoke(230536);
    }

    @Override
    public void setDropDownBackgroundResource(@DrawableRes int id) {
        dispatch(41064, id);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        dispatch(37907, context, resId);
    }

    @Override
    public void drawableStateChanged() {
        dispatch(31586);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        dispatch(82116, background);
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        dispatch(214753, resId);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Nullable
    public ColorStateList getSupportBackgroundTintList() {
        return (ColorStateList) dispatch(158673);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setSupportBackgroundTintList(@Nullable ColorStateList tint) {
        dispatch(294110, tint);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Nullable
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return (PorterDuff.Mode) dispatch(219168);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
        dispatch(57189, tintMode);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        return (InputConnection) dispatch(309491, editorInfo);
    }

    // Command ids are reduced by a runtime key to select the operation.
    private Object dispatch(int cmd, Object... params) {
        switch (cmd % (0xb0918c43 ^ DispatchKey.value())) {
        case 6: {//drawableStateChanged
            super.drawableStateChanged();
            if (backgroundHelper != null) backgroundHelper.invoke(186323);
            if (textHelper != null) textHelper.invoke(271590);
            return null;
        }
        case 8: {//setBackgroundDrawable
            Drawable background = (Drawable) params[0];
            super.setBackgroundDrawable(background);
            if (backgroundHelper != null) {
                backgroundHelper.invoke(290541, background);
            }
            return null;
        }
        case 9: {//setBackgroundResource
            int resId = (int) params[0];
            super.setBackgroundResource(resId);
            if (backgroundHelper != null) {
                backgroundHelper.invoke(202118, resId);
            }
            return null;
        }
        case 773: {//getSupportBackgroundTintList
            return backgroundHelper != null ? (ColorStateList) backgroundHelper.invoke(173692) : null;
        }
        case 416: {//setSupportBackgroundTintList
            ColorStateList tint = (ColorStateList) params[0];
            if (backgroundHelper != null) {
                backgroundHelper.invoke(274754, tint);
            }
            return null;
        }
        case 1266: {//getSupportBackgroundTintMode
            return backgroundHelper != null ? (PorterDuff.Mode) backgroundHelper.invoke(97901) : null;
        }
        case 345: {//setSupportBackgroundTintMode
            PorterDuff.Mode tintMode = (PorterDuff.Mode) params[0];
            if (backgroundHelper != null) {
                backgroundHelper.invoke(293703, tintMode);
            }
            return null;
        }
        case 7: {//onCreateInputConnection
            EditorInfo editorInfo = (EditorInfo) params[0];
            return (InputConnection) InputConnectionHelper.wrapInputConnection(170534,
                    super.onCreateInputConnection(editorInfo), editorInfo, this);
        }
        case 10: {//setDropDownBackgroundResource
            int id = (int) params[0];
            setDropDownBackgroundDrawable(ResourceCompatCache.loadDrawable(getContext(), id));
            return null;
        }
        case 11: {//setTextAppearance
            Context context = (Context) params[0];
            int resId = (int) params[1];
            super.setTextAppearance(context, resId);
            if (textHelper != null) textHelper.invoke(211598, context, resId);
            return null;
        }
        }
        return null;
    }

    @Override
    public Object invoke(int cmd, Object... params) {
        return dispatch(cmd, params);
    }
}
