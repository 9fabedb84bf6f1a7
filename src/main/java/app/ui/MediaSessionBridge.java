/*
 * Receives MediaSession transport and command callbacks and forwards each one unchanged to the
 * target in mTarget. Each override is a one-line pass-through. dispatch offers the same callbacks
 * by numeric key through handleCallback and unpacks positional arguments. Only the media button
 * callback returns a result, and it falls back to the platform default when the target declines
 * the event.
 */
package app.ui;

import android.content.Intent;
import android.media.Rating;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * A thin bridge between a {@link MediaSession} and a target that implements
 * {@link MediaSessionCallbacks}.
 */
public class MediaSessionBridge<T extends MediaSessionCallbacks> extends MediaSession.Callback {
    /**
     * Set once in the constructor and never replaced; every callback goes to this object.
     */
    public final T mTarget;

    public MediaSessionBridge(T target) {
        mTarget = target;
    }

    // Runs the callback selected by a numeric key.
    private Object handleCallback(int i, Object... args) {
        // Stays null for the void callbacks, so only case 12 returns a non-null Boolean.
        Boolean handled = null;
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9:
                // Arguments are positional and cast without checks, so a wrong type throws
                // ClassCastException.
                mTarget.onCommand((String) args[0], (Bundle) args[1], (ResultReceiver) args[2]);
                break;
            case 10:
                mTarget.onCustomAction((String) args[0], (Bundle) args[1]);
                break;
            case 11:
                mTarget.onFastForward();
                break;
            case 12: {
                Intent intent = (Intent) args[0];
                // Short-circuit: the platform default runs only when the target returns false.
                handled = mTarget.onMediaButtonEvent(intent) || super.onMediaButtonEvent(intent);
                break;
            }
            case 13:
                mTarget.onPause();
                break;
            case 14:
                mTarget.onPlay();
                break;
            case 15:
                mTarget.onPlayFromMediaId((String) args[0], (Bundle) args[1]);
                break;
            case 16:
                mTarget.onPlayFromSearch((String) args[0], (Bundle) args[1]);
                break;
            case 17:
                mTarget.onRewind();
                break;
            case 18:
                // The Long is unboxed to long, so a null position throws NullPointerException;
                // case 22 behaves the same way.
                mTarget.onSeekTo((Long) args[0]);
                break;
            case 19:
                mTarget.onSetRating((Rating) args[0]);
                break;
            case 20:
                mTarget.onSkipToNext();
                break;
            case 21:
                mTarget.onSkipToPrevious();
                break;
            case 22:
                mTarget.onSkipToQueueItem((Long) args[0]);
                break;
            case 23:
                mTarget.onStop();
                break;
            default:
                // Unknown keys also return null, the same result as a handled void callback.
                return null;
        }
        return handled;
    }

    public Object dispatch(int i, Object... args) {
        return handleCallback(i, args);
    }

    @Override
    public void onCommand(String command, Bundle extras, ResultReceiver cb) {
        mTarget.onCommand(command, extras, cb);
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        mTarget.onCustomAction(action, extras);
    }

    @Override
    public void onFastForward() {
        mTarget.onFastForward();

    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        // The target sees the event first, and the platform handling runs only if the target
        // returns false, so a target that returns true consumes the button press entirely.
        return mTarget.onMediaButtonEvent(mediaButtonEvent) || super.onMediaButtonEvent(mediaButtonEvent);
    }

    @Override
    public void onPause() {
        mTarget.onPause();
    }

    @Override
    public void onPlay() {
        mTarget.onPlay();
    }

    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {
        mTarget.onPlayFromMediaId(mediaId, extras);
    }

    @Override
    public void onPlayFromSearch(String query, Bundle extras) {
        mTarget.onPlayFromSearch(query, extras);
    }

    @Override
    public void onRewind() {
        mTarget.onRewind();
    }

    @Override
    public void onSeekTo(long position) {
        mTarget.onSeekTo(position);
    }

    @Override
    public void onSetRating(android.media.Rating rating) {
        mTarget.onSetRating(rating);
    }

    @Override
    public void onSkipToNext() {
        mTarget.onSkipToNext();
    }

    @Override
    public void onSkipToPrevious() {
        mTarget.onSkipToPrevious();
    }

    @Override
    public void onSkipToQueueItem(long id) {
        mTarget.onSkipToQueueItem(id);
    }

    @Override
    public void onStop() {
        mTarget.onStop();
    }
}
