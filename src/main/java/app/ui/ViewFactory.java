package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The platform inflater's factory that asks a LayoutInflaterHook for each view.
 */
public class ViewFactory implements LayoutInflater.Factory2 {
    public final LayoutInflaterHook hook;

    public ViewFactory(LayoutInflaterHook hook) {
        this.hook = hook;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return hook.onCreateView(null, name, context, attrs);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return hook.onCreateView(parent, name, context, attrs);
    }

    @Override
    public String toString() {
        return getClass().getName() + "{" + hook + "}";
    }
}
