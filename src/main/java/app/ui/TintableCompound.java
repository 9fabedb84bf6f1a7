package app.ui;

import android.support.v4.widget.TintableCompoundButton;

/** A compound button whose button tint can be set; other calls go through dispatch. */
public interface TintableCompound extends TintableCompoundButton {

    Object dispatch(int code, Object... args);
}
