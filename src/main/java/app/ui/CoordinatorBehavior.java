package app.ui;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/** A coordinator layout behavior whose extra calls go through invoke. */
public class CoordinatorBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public CoordinatorBehavior() {
    }

    public CoordinatorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
