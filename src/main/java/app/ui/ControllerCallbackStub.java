package app.ui;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The binder callback that a session calls below API 21. Each call is posted to the callback's
 * handler under the message code that ServiceMessageHandler reads (1 event, 2 playback state,
 * 3 metadata, 4 volume info, 5 queue, 6 queue title, 7 extras, 8 destroyed, 9 repeat mode,
 * 11 captioning, 12 shuffle mode, 13 session ready); shuffle enabled has no code and is dropped.
 * The callback is held weakly, and once it is collected nothing is posted.
 */
public class ControllerCallbackStub extends MediaControllerCallbackStub {
    public final WeakReference<ServiceCallbacks2> callback;

    public ControllerCallbackStub(ServiceCallbacks2 callback) {
        this.callback = new WeakReference<>(callback);
    }

    private void post(int what, Object obj, Bundle data) {
        ServiceCallbacks2 target = callback.get();
        if (target != null) {
            target.dispatch(63173, what, obj, data);
        }
    }

    @Override
    public void dGn(String event, Bundle extras) {
        post(ServiceMessageHandler.MSG_STRING_BUNDLE, event, extras);
    }

    @Override
    public void PDn() {
        post(ServiceMessageHandler.MSG_VOID_ONE, null, null);
    }

    @Override
    public void qDn(PlaybackState2 state) {
        post(ServiceMessageHandler.MSG_PARCEL_A, state, null);
    }

    @Override
    public void yGn(MediaSessionToken metadata) {
        post(ServiceMessageHandler.MSG_PARCEL_B, metadata, null);
    }

    @Override
    public void hDn(List<QueueItem> queue) {
        post(ServiceMessageHandler.MSG_LIST, queue, null);
    }

    @Override
    public void ODn(CharSequence title) {
        post(ServiceMessageHandler.MSG_CHARSEQUENCE, title, null);
    }

    @Override
    public void jGn(Bundle extras) {
        post(ServiceMessageHandler.MSG_BUNDLE, extras, null);
    }

    @Override
    public void jpn(ParcelableItem volumeInfo) {
        post(ServiceMessageHandler.MSG_PARCEL_C, volumeInfo == null ? null
                : new IndexedInts(volumeInfo.volumeType, volumeInfo.audioStream, volumeInfo.controlType,
                        volumeInfo.maxVolume, volumeInfo.currentVolume), null);
    }

    @Override
    public void mDn(int repeatMode) {
        post(ServiceMessageHandler.MSG_BUNDLE_ONE, repeatMode, null);
    }

    @Override
    public void LDn(boolean enabled) {
        // Shuffle enabled has no message code; the shuffle mode (ZDn) carries it.
    }

    @Override
    public void fwn(boolean enabled) {
        post(ServiceMessageHandler.MSG_BOOL, enabled, null);
    }

    @Override
    public void ZDn(int shuffleMode) {
        post(ServiceMessageHandler.MSG_INT, shuffleMode, null);
    }

    @Override
    public void ADn() {
        post(ServiceMessageHandler.MSG_VOID_B, null, null);
    }
}
