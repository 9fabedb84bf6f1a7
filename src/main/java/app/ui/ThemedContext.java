package app.ui;

import android.content.Context;
import android.support.v7.view.SupportMenuInflater;

/** Inflates menu resources, in the given context's theme, into compat menus. */
public class ThemedContext extends SupportMenuInflater {

    public ThemedContext(Context context) {
        super(context);
    }
}
