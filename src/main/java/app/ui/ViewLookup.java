/*
 * Abstract lookup whose subclasses supply findViewById. A dispatch branch builds a BaseFragment
 * from a Context, a name string and a Bundle taken from args.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewLookup {
   @Nullable
    
    public abstract View findViewById(@IdRes int id);
    private Object dispatchLaunch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 30:
                // args order is Context, String, Bundle, and wrong types throw ClassCastException.
                return (BaseFragment)BaseFragment.create(171, new Object[]{(Context)args[0], (String)args[1], (Bundle)args[2]});
            default:
                return null;
        }
    }
    public Object dispatch(int code, Object... args) {
        return this.dispatchLaunch(code, args);
    }
}
