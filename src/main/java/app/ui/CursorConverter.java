/*
 * Contract for turning a Cursor row into text, plus a generic dispatch entry point.
 */
package app.ui;

import android.database.Cursor;

public interface CursorConverter {
    CharSequence convertToString(Cursor cursor);

    Object dispatch(int code, Object... args);
}
