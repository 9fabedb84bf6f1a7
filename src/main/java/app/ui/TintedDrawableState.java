/*
 * Shared constant state for a tinted drawable, holding a delegate state, a tint list, a tint mode
 * and a configuration mask. The constructor copies all four from an optional existing state, so
 * new drawables start with the same tint. getChangingConfigurations and newDrawable() go through
 * dispatch. One case ORs this state's configs with the delegate's. Another builds a drawable by
 * calling the subclass's newDrawable(Resources) with null resources.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

public abstract class TintedDrawableState extends android.graphics.drawable.Drawable.ConstantState
{

    public int configs;
    public Drawable.ConstantState delegate;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;

    public TintedDrawableState(@Nullable TintedDrawableState tinteddrawablestate, @Nullable Resources resources)
    {
        tint = null;
        // Without a source state, the tint stays null and the mode starts at
        // TintedDrawable.DEFAULT_TINT_MODE.
        tintMode = TintedDrawable.DEFAULT_TINT_MODE;
        if(tinteddrawablestate != null)
        {
            // Copies references only, so the new state shares the same delegate and tint list
            // objects with its source.
            configs = tinteddrawablestate.configs;
            delegate = tinteddrawablestate.delegate;
            tint = tinteddrawablestate.tint;
            tintMode = tinteddrawablestate.tintMode;
        }
    }

    private Object dispatch(int i, Object... aobj)
    {
        Object obj;
        switch(i % (0xb0918c43 ^ XorShiftRandom.nextInt()))
        {
        case 1:
        {
            boolean flag;
            if(delegate != null)
                flag = true;
            else
                flag = false;
            obj = flag;
            break;
        }
        case 5:
            // Combines both masks: own configs 0x1 and a delegate reporting 0x4 give 0x5; with no
            // delegate, only configs is returned.
            obj = configs | (delegate != null ? delegate.getChangingConfigurations() : 0);
            break;
        case 6:
            obj = newDrawable(null);
            break;
        default:
            return null;
        }
        return obj;
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    @Override
    public int getChangingConfigurations()
    {
        // Unboxes dispatch's result; a code that matches no case yields null and makes this throw
        // NullPointerException.
        return ((Integer)dispatch(88429, new Object[0])).intValue();
    }

    @Override
    public Drawable newDrawable()
    {
        // Resolves to the subclass's newDrawable(Resources) with null resources, or to null when
        // the code matches no case.
        return (Drawable)dispatch(277910, new Object[0]);
    }

    @Override
    public abstract Drawable newDrawable(@Nullable Resources resources);
}
