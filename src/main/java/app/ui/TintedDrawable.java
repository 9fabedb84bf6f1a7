package app.ui;

import android.graphics.PorterDuff;

/** Defaults of a tinted drawable's state. */
public final class TintedDrawable {

    /** Tint mode used until one is set. */
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private TintedDrawable() {
    }
}
