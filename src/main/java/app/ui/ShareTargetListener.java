package app.ui;

import android.content.Intent;

/** Callback for share options selected. */
public interface ShareTargetListener {
    /**
     * Receives the chosen target and the intent that was clicked.
     */
    boolean onShareTargetSelected(ShareTarget target, Intent clickedIntent);

    Object invoke(int code, Object... args);
}
