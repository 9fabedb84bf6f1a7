/*
 * Extends TextHelper with start and end compound drawables resolved from styled attributes. The
 * init case runs the parent's init first. It then reads drawableStart and drawableEnd and turns
 * each resource id into a TintInfo through TextHelper.staticInvoke and the DrawableManager. The
 * other case runs the parent's step and then, if either TintInfo is set, passes each relative
 * drawable together with its TintInfo back into invoke.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * getCompoundDrawablesRelative, used below, needs API 17.
 */
@RequiresApi(17)
public class TextViewDrawableHelper extends TextHelper {
    public TintInfo endDrawable;
    public TintInfo startDrawable;

    public TextViewDrawableHelper(TextView tv) {
        super(tv);
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        invoke(138962, attrs, defStyleAttr);
    }

    @Override
    public Object invoke(int className, Object... d) {
        int id = className % (0xb0918c43 ^ DispatchSeed.value());
        switch (id) {
            case 2: {
                super.invoke(18950);
                if (this.startDrawable != null || this.endDrawable != null) {
                    Drawable[] compoundDrawables = this.view.getCompoundDrawablesRelative();
                    // The relative array is ordered start, top, end, bottom, so index 0 pairs with
                    // the start TintInfo and index 2 with the end one.
                    invoke(271589, compoundDrawables[0], this.startDrawable);
                    invoke(126321, compoundDrawables[2], this.endDrawable);
                }
                return null;
            }
            case 10: {
                AttributeSet attrs = (AttributeSet) d[0];
                int defStyleAttr = (Integer) d[1];
                super.init(attrs, defStyleAttr);
                Context context = this.view.getContext();
                DrawableManager drawableManager = (DrawableManager) DrawableManager.staticInvoke(97919);
                TypedArray a = context.obtainStyledAttributes(attrs, AttrIds13.textViewAttrs, defStyleAttr, 0);
                // Only attributes that are actually present replace a field; an absent one leaves
                // its TintInfo as it was.
                if (a.hasValue(AttrIds13.drawableStart)) {
                    int resId = a.getResourceId(AttrIds13.drawableStart, 0);
                    this.startDrawable = (TintInfo) TextHelper.staticInvoke(132657, context, drawableManager, resId);
                }
                if (a.hasValue(AttrIds13.drawableEnd)) {
                    int resId = a.getResourceId(AttrIds13.drawableEnd, 0);
                    this.endDrawable = (TintInfo) TextHelper.staticInvoke(132657, context, drawableManager, resId);
                }
                // The TypedArray is recycled only after both resource ids have been read from it.
                a.recycle();
                return null;
            }
        }
        return super.invoke(id, d);
    }

}
