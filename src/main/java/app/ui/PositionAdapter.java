package app.ui;

import android.media.RemoteControlClient;

/**
 * Passes a seek from the remote control client to the session callback as message 18, the seek,
 * with the new position in milliseconds.
 */
public class PositionAdapter implements RemoteControlClient.OnPlaybackPositionUpdateListener {
    public final MetadataSink session;

    public PositionAdapter(MetadataSink session) {
        this.session = session;
    }

    @Override
    public void onPlaybackPositionUpdate(long newPositionMs) {
        session.dispatch(94747, 18, newPositionMs);
    }
}
