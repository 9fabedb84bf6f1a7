/*
 * Contract for a delegate that sets, clears and restores list items, sets a subtitle and
 * dispatches coded calls.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;

public interface ListenerDelegate {
    void setItems(List<?> listData);

    void setSubtitle(CharSequence text);

    Object dispatch(int code, Object... args);

    void clearItems();

    void restoreState(Bundle state);
}
