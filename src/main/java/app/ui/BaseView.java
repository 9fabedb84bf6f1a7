package app.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view of the support library (tinted image and background) whose subclasses answer coded
 * calls through dispatch. Codes that no subclass handles select nothing here, and return null.
 */
public class BaseView extends AppCompatImageView {

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
