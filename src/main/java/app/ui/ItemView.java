package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * View of one item in a {@link ChildHost}'s row; it gives its item and binds another one through
 * invoke.
 */
public abstract class ItemView extends LinearLayout {

    public ItemView(Context context) {
        super(context);
    }

    public abstract Object invoke(int code, Object... args);
}
