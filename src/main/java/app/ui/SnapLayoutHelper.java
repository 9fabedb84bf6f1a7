package app.ui;

import android.content.Context;

/** A {@link TargetScroller} that works in the given context. */
public class SnapLayoutHelper extends TargetScroller {

    public final Context context;

    public SnapLayoutHelper(Context context) {
        this.context = context;
    }
}
