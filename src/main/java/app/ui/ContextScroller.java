package app.ui;

import android.content.Context;

/** The smooth scroller a FlingHelper builds to settle a fling on its snap target. */
public class ContextScroller extends SnapLayoutHelper {

    public final FlingHelper helper;

    public ContextScroller(FlingHelper helper, Context context) {
        super(context);
        this.helper = helper;
    }
}
