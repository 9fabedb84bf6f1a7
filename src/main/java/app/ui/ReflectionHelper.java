package app.ui;

import android.os.SystemClock;

/**
 * A media session as its controllers see it: its token, and the playback state with the position
 * brought up to date.
 */
public class ReflectionHelper {

    public static final String METADATA_KEY_DURATION = "android.media.metadata.DURATION";

    public final BrowseResult sessionToken;

    public ReflectionHelper(BrowseResult sessionToken) {
        this.sessionToken = sessionToken;
    }

    public BrowseResult getSessionToken() {
        return sessionToken;
    }

    /**
     * Case 31: the state with its position moved on by the time since its last update, at its
     * speed, while it plays, fast-forwards or rewinds, held between 0 and the metadata's duration.
     */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 31: {
                PlaybackState2 state = (PlaybackState2) args[0];
                MediaSessionToken metadata = (MediaSessionToken) args[1];
                if (state == null || state.position == -1) {
                    return state;
                }
                if ((state.state == 3 || state.state == 4 || state.state == 5)
                        && state.lastPositionUpdateTime > 0) {
                    long now = SystemClock.elapsedRealtime();
                    long position = (long) (state.playbackSpeed * (now - state.lastPositionUpdateTime)) + state.position;
                    long duration = -1;
                    if (metadata != null && metadata.bundle != null && metadata.bundle.containsKey(METADATA_KEY_DURATION)) {
                        duration = metadata.bundle.getLong(METADATA_KEY_DURATION, 0);
                    }
                    if (duration >= 0 && position > duration) {
                        position = duration;
                    } else if (position < 0) {
                        position = 0;
                    }
                    return new PlaybackState2(state.state, position, now, state.playbackSpeed, state.actions,
                            state.errorCode, state.errorMessage, state.bufferedPosition, state.customActions,
                            state.activeQueueItemId, state.extras);
                }
                return state;
            }
            default:
                return null;
        }
    }
}
