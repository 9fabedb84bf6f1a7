package app.ui;

import android.graphics.Typeface;

/**
 * The outcome of a font request: the typeface on success, with code 0, or a failure code.
 */
public final class ChangeEvent {
    public final Typeface result;
    public final int code;

    public ChangeEvent(Typeface result, int code) {
        this.result = result;
        this.code = code;
    }
}
