/*
 * Contract for a media session: set the queue items, current index, extras and active flag, report
 * state changes, read back the session and player info, and release.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;

public interface SessionCallbacks {

    Object dispatch(int step, Object... args);

    void setIndex(int index);

    void setItems(List<QueueItem> items);

    void setExtras(Bundle extras);

    BrowseResult getSession();

    void setActive(boolean active);

    void release();

    PlaybackState2 getPlayerInfo();

    void onStateChanged(int state);
}
