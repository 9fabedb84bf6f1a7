package app.ui;

import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.RequiresApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes the platform controller's events from MediaCallbackAdapter (API 21 and above), turns the
 * platform objects into this code's own types and hands them to the callback, which it holds
 * weakly: once the callback is collected the events are dropped.
 */
@RequiresApi(21)
public class ControllerCallbackBridge implements ListenerDelegate {
    public final WeakReference<ServiceCallbacks2> callback;

    public ControllerCallbackBridge(ServiceCallbacks2 callback) {
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        ServiceCallbacks2 target = callback.get();
        if (target == null) {
            return null;
        }
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 846: { // metadata: the platform object travels as the same Bundle
                MediaMetadata metadata = (MediaMetadata) args[0];
                MediaSessionToken token = null;
                if (metadata != null) {
                    Parcel parcel = Parcel.obtain();
                    try {
                        metadata.writeToParcel(parcel, 0);
                        parcel.setDataPosition(0);
                        token = MediaSessionToken.CREATOR.createFromParcel(parcel);
                    } finally {
                        parcel.recycle();
                    }
                }
                target.dispatch(63164, token);
                break;
            }
            case 424: { // playback state
                PlaybackState state = (PlaybackState) args[0];
                target.dispatch(63165, state == null ? null : toPlaybackState(state));
                break;
            }
            case 776: // session event
                target.dispatch(63170, (String) args[0], (Bundle) args[1]);
                break;
            case 586: // volume info: type, stream, volume control, max and current
                target.dispatch(63161, new IndexedInts((Integer) args[0], (Integer) args[1],
                        (Integer) args[2], (Integer) args[3], (Integer) args[4]));
                break;
            default:
                break;
        }
        return null;
    }

    private static PlaybackState2 toPlaybackState(PlaybackState state) {
        List<NotificationAction> customActions = null;
        List<PlaybackState.CustomAction> platformActions = state.getCustomActions();
        if (platformActions != null) {
            customActions = new ArrayList<>(platformActions.size());
            for (PlaybackState.CustomAction action : platformActions) {
                // Case 9: the action built from the platform one, which it keeps.
                customActions.add((NotificationAction) NotificationAction.invokeStatic(3167, action));
            }
        }
        Bundle extras = Build.VERSION.SDK_INT >= 22 ? state.getExtras() : null;
        // The platform state carries no error code, so it stays 0.
        return new PlaybackState2(state.getState(), state.getPosition(), state.getLastPositionUpdateTime(),
                state.getPlaybackSpeed(), state.getActions(), 0, state.getErrorMessage(),
                state.getBufferedPosition(), customActions, state.getActiveQueueItemId(), extras);
    }

    @Override
    public void setItems(List<?> listData) {
        ServiceCallbacks2 target = callback.get();
        if (target == null) {
            return;
        }
        List<QueueItem> queue = null;
        if (listData != null) {
            queue = new ArrayList<>(listData.size());
            for (Object item : listData) {
                MediaSession.QueueItem queueItem = (MediaSession.QueueItem) item;
                MediaDescription2 description = (MediaDescription2) MediaDescription2.invokeStatic(3171,
                        (MediaDescription) queueItem.getDescription());
                queue.add(new QueueItem(description, queueItem.getQueueId()));
            }
        }
        target.dispatch(63166, queue);
    }

    @Override
    public void setSubtitle(CharSequence text) {
        ServiceCallbacks2 target = callback.get();
        if (target != null) {
            target.dispatch(63167, text);
        }
    }

    @Override
    public void clearItems() {
        // The session is gone.
        ServiceCallbacks2 target = callback.get();
        if (target != null) {
            target.dispatch(63169);
        }
    }

    @Override
    public void restoreState(Bundle state) {
        // The session's extras changed.
        ServiceCallbacks2 target = callback.get();
        if (target != null) {
            target.dispatch(63163, state);
        }
    }
}
