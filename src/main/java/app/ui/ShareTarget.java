package app.ui;

import android.content.Context;
import android.support.v7.widget.ShareActionProvider;

/** The action provider that offers share targets in the action bar. */
public class ShareTarget extends ShareActionProvider {

    public ShareTarget(Context context) {
        super(context);
    }
}
