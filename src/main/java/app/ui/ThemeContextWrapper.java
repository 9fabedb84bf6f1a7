package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.view.ContextThemeWrapper;

/** Context whose theme is the given one instead of the base context's. */
public class ThemeContextWrapper extends ContextThemeWrapper {

    public ThemeContextWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
