package app.ui;

import android.view.View;

/** Listener for window insets applied to a view, in their compat form. */
public interface WindowInsetsListener {

    InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets);

    Object dispatch(int code, Object... args);
}
