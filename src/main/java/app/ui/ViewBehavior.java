package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A coordinator layout behavior reached through dispatch, the same entry as invoke. */
public class ViewBehavior<V extends View> extends CoordinatorBehavior<V> {

    public ViewBehavior() {
    }

    public ViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
