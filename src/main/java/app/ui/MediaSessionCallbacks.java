package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

/** Receives a media session's commands and transport controls. */
public interface MediaSessionCallbacks {

    void onCommand(String command, Bundle extras, ResultReceiver cb);

    boolean onMediaButtonEvent(Intent mediaButtonIntent);

    void onPlay();

    void onPlayFromMediaId(String mediaId, Bundle extras);

    void onPlayFromSearch(String search, Bundle extras);

    void onSkipToQueueItem(long id);

    void onPause();

    void onSkipToNext();

    void onSkipToPrevious();

    void onFastForward();

    void onRewind();

    void onStop();

    void onSeekTo(long pos);

    void onSetRating(Object ratingObj);

    void onCustomAction(String action, Bundle extras);
}
