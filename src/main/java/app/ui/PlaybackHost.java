package app.ui;

/**
 * Owns the receiver of playback codes that a posted PlaybackRunnable hands its code to.
 */
public class PlaybackHost {
    public final BaseHolder handler;

    public PlaybackHost(BaseHolder handler) {
        this.handler = handler;
    }
}
