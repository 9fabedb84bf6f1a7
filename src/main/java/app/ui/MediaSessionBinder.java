/*
 * Serves a media session's remote control interface by sending every overridden method through
 * dispatchPrivate with its own fixed integer code and its arguments in order. The case taken is
 * the code's remainder after division by a constant XORed with XorShiftRandom.nextInt(), so which
 * case a method reaches depends on that generator's value at call time. Getter cases read fields
 * of the shared MetadataSink, some of them under session.lock. Command cases forward their
 * arguments to session.dispatch together with a small integer that differs per command. Codes with
 * no matching case go to the superclass's dispatch.
 */
package app.ui;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import java.util.List;

public class MediaSessionBinder extends Stub {

    /**
     * Backing session, set once in the constructor: getters read its fields and every command goes
     * to its dispatch method.
     */
    public final MetadataSink session;

    public MediaSessionBinder(MetadataSink sink) {
        this.session = sink;
    }

    /**
     * Only getter cases set result; command cases leave it null and return null.
     */
    private Object dispatchPrivate(int code, Object... args) {
        Object result = null;
        // For the non-negative codes passed here, the key is at least 0 and never larger than the
        // code; when the divisor's magnitude exceeds the code, the key is the code itself. For
        // example, 395 stays 395. A zero divisor would throw ArithmeticException.
        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 263: {
                // The launch intent is read while holding session.lock, the same lock that guards
                // the volume, playback, queue, extras and flags reads below.
                synchronized (this.session.lock) {
                    result = this.session.launchPendingIntent;
                }
                break;
            }
            case 277: {
                String query = (String) args[0];
                Bundle extras = (Bundle) args[1];
                // The query and extras are passed on unchanged; the session receives them after
                // the number 5.
                this.session.dispatch(110539, 5, query, extras);
                break;
            }
            case 280:
                result = this.session.ratingType;
                break;
            case 347: {
                String mediaId = (String) args[0];
                Bundle extras = (Bundle) args[1];
                this.session.dispatch(135803, 8, mediaId, extras);
                break;
            }
            case 369: {
                // The argument is unboxed here, so a null repeat mode throws NullPointerException
                // before the session sees it.
                int repeatMode = (Integer) args[0];
                this.session.dispatch(170538, 23, repeatMode);
                break;
            }
            case 395: {
                RatingValue rating = (RatingValue) args[0];
                Bundle extras = (Bundle) args[1];
                this.session.dispatch(227385, 31, rating, extras);
                break;
            }
            case 400:
                // Read without taking the lock, like the rating type, repeat mode and shuffle
                // mode.
                result = this.session.captioningEnabled;
                break;
            case 412: {
                MediaDescriptor descriptor = (MediaDescriptor) args[0];
                this.session.dispatch(268437, 25, descriptor);
                break;
            }
            case 418:
                this.session.dispatch(126325, 7);
                break;
            case 429: {
                long id = (Long) args[0];
                this.session.dispatch(255805, 11, id);
                break;
            }
            case 443: {
                IMediaControllerCallback callback = (IMediaControllerCallback) args[0];
                // A destroyed session only notifies the callback instead of registering it.
                if (this.session.destroyed) {
                    try {
                        callback.PDn();
                    } catch (Exception e) {
                        // the callback's process may already be gone
                    }
                    break;
                }
                // Registration adds the callback to controllerCallbacks; the case that reads an
                // IMediaControllerCallback and calls unregister removes it again.
                this.session.controllerCallbacks.register(callback);
                break;
            }
            case 450: {
                boolean enabled = (Boolean) args[0];
                this.session.dispatch(101063, 29, enabled);
                break;
            }
            case 516:
                result = this.session.queueTitle;
                break;
            case 575:
                // Only bit 1 (value 2) of session.flags decides the answer: flags 3 gives true,
                // flags 1 gives false.
                result = (this.session.flags & 2) != 0;
                break;
            case 611:
                result = this.session.repeatMode;
                break;
            case 619: {
                IMediaControllerCallback callback = (IMediaControllerCallback) args[0];
                this.session.controllerCallbacks.unregister(callback);
                break;
            }
            case 669:
                // Always answers false, whatever the session's state.
                result = false;
                break;
            case 716:
                this.session.dispatch(148431, 14);
                break;
            case 725: {
                long position = (Long) args[0];
                this.session.dispatch(214751, 18, position);
                break;
            }
            case 747: {
                Uri uri = (Uri) args[0];
                Bundle extras = (Bundle) args[1];
                this.session.dispatch(34747, 6, uri, extras);
                break;
            }
            case 788: {
                int volumeType;
                int stream;
                int controlType;
                int maxVolume;
                int currentVolume;
                synchronized (this.session.lock) {
                    volumeType = this.session.volumeType;
                    stream = this.session.localStream;
                    RemoteVolumeSource volumeSource = this.session.volumeSource;
                    // The control type starts at 2. The remote branch replaces it, and the
                    // local-stream branch keeps it.
                    controlType = 2;
                    // Volume type 2 reads its values from the remote volume source.
                    if (volumeType == 2) {
                        // Control type, maximum and current volume all come from the remote volume
                        // source during the same lock hold that read volumeType and stream.
                        controlType = (Integer) volumeSource.dispatch(296855);
                        maxVolume = (Integer) volumeSource.dispatch(192640);
                        currentVolume = (Integer) volumeSource.dispatch(293695);
                    } else {
                        // Any other volume type asks the AudioManager about the session's local
                        // stream, reading the maximum first and then the current level.
                        maxVolume = this.session.audioManager.getStreamMaxVolume(stream);
                        currentVolume = this.session.audioManager.getStreamVolume(stream);
                    }
                }
                // The ParcelableItem is built after the lock is released, from the five local
                // copies.
                result = new ParcelableItem(volumeType, stream, controlType, maxVolume, currentVolume);
                break;
            }
            case 793: {
                String mediaId = (String) args[0];
                Bundle extras = (Bundle) args[1];
                this.session.dispatch(271597, 4, mediaId, extras);
                break;
            }
            case 833: {
                int direction = (Integer) args[0];
                int flags = (Integer) args[1];
                String packageName = (String) args[2];
                // Unlike most commands, the session gets the caller's direction and flags here
                // instead of a fixed small integer.
                this.session.dispatch(309485, direction, flags);
                break;
            }
            case 839:
                this.session.dispatch(154747, 15);
                break;
            case 840:
                this.session.dispatch(208433, 17);
                break;
            case 861:
                result = this.session.packageName;
                break;
            case 922: {
                int value = (Integer) args[0];
                int flags = (Integer) args[1];
                String packageName = (String) args[2];
                // As with the adjust case, the requested value and flags go to the session
                // directly, in place of a per-command number.
                this.session.dispatch(161071, value, flags);
                break;
            }
            case 923: {
                PlaybackState2 state;
                MediaSessionToken token;
                // State and token are copied together under the lock so they belong to the same
                // moment. PlaybackStates.dispatchStatic then combines them outside the lock.
                synchronized (this.session.lock) {
                    state = this.session.playbackState;
                    token = this.session.sessionToken;
                }
                result = (PlaybackState2) PlaybackStates.dispatchStatic(249513, state, token);
                break;
            }
            case 1131: {
                synchronized (this.session.lock) {
                    // Returns the session's queue object as stored, without building a new list.
                    result = this.session.queue;
                }
                break;
            }
            case 1314: {
                int index = (Integer) args[0];
                this.session.dispatch(154748, 28, index);
                break;
            }
            case 1485: {
                synchronized (this.session.lock) {
                    result = this.session.extras;
                }
                break;
            }
            case 1728: {
                RatingValue rating = (RatingValue) args[0];
                this.session.dispatch(151591, 19, rating);
                break;
            }
            case 1923:
                result = this.session.shuffleMode;
                break;
            case 1943:
                result = this.session.sessionToken;
                break;
            case 1972:
                this.session.dispatch(53691, 3);
                break;
            case 2018: {
                String command = (String) args[0];
                Bundle extras = (Bundle) args[1];
                ResultReceiverWrapper receiver = (ResultReceiverWrapper) args[2];
                // The wrapped receiver is turned into a platform ResultReceiver through
                // ResultReceiverWrapper.dispatchStatic(63164, ...). It is then bundled with the
                // command and extras into one CommandRequest, which the session gets after the
                // number 1.
                CommandRequest request = new CommandRequest(command, extras,
                        (ResultReceiver) ResultReceiverWrapper.dispatchStatic(63164, receiver));
                this.session.dispatch(50535, 1, request);
                break;
            }
            case 2053: {
                int shuffleMode = (Integer) args[0];
                this.session.dispatch(6322, 30, shuffleMode);
                break;
            }
            case 2121: {
                String action = (String) args[0];
                Bundle extras = (Bundle) args[1];
                this.session.dispatch(233701, 20, action, extras);
                break;
            }
            case 2138:
                result = this.session.tag;
                break;
            case 2397:
                this.session.dispatch(101061, 12);
                break;
            case 2398: {
                MediaDescriptor descriptor = (MediaDescriptor) args[0];
                int index = (Integer) args[1];
                // The descriptor and insert index are passed in that order after the number 26.
                this.session.dispatch(22114, 26, descriptor, index);
                break;
            }
            case 2441: {
                String query = (String) args[0];
                Bundle extras = (Bundle) args[1];
                this.session.dispatch(208437, 9, query, extras);
                break;
            }
            case 2622: {
                Uri uri = (Uri) args[0];
                Bundle extras = (Bundle) args[1];
                this.session.dispatch(277913, 10, uri, extras);
                break;
            }
            case 2810:
                this.session.dispatch(142115, 13);
                break;
            case 2842: {
                KeyEvent event = (KeyEvent) args[0];
                // The key event is forwarded only when bit 0 of session.flags is set. Flags 2
                // returns false and drops the event; flags 3 forwards it and returns true.
                int flags = this.session.flags;
                boolean handled = true;
                if ((flags & 1) == 0) {
                    handled = false;
                }
                if (handled) {
                    this.session.dispatch(88431, 21, event);
                }
                result = handled;
                break;
            }
            case 2989: {
                long flags;
                synchronized (this.session.lock) {
                    // The int flags are read under the lock and widened into a long local, so the
                    // boxed result is a Long, not an Integer.
                    flags = this.session.flags;
                }
                result = flags;
                break;
            }
            case 3147:
                this.session.dispatch(60007, 16);
                break;
            case 3149:
                ((Boolean) args[0]).booleanValue();
                break;
            case 3154: {
                MediaDescriptor descriptor = (MediaDescriptor) args[0];
                this.session.dispatch(44219, 27, descriptor);
                break;
            }
            default:
                // The superclass receives the reduced key, not the original code.
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public PendingIntent getLaunchPendingIntent() {
        // Every override below passes one fixed code and then casts or unboxes the returned Object
        // to its declared type, so the case reached must return a value of that type.
        return (PendingIntent) this.dispatchPrivate(290799);
    }

    @Override
    public void prepareFromSearch(String query, Bundle extras) throws RemoteException {
        this.dispatchPrivate(306603, query, extras);
    }

    @Override
    public int getRatingType() {
        // Unboxing needs a non-null Integer back; a null result would throw NullPointerException
        // here.
        return (Integer) this.dispatchPrivate(290816);
    }

    @Override
    public void playFromMediaId(String mediaId, Bundle extras) throws RemoteException {
        this.dispatchPrivate(177195, mediaId, extras);
    }

    @Override
    public void setRepeatMode(int repeatMode) throws RemoteException {
        this.dispatchPrivate(73003, repeatMode);
    }

    @Override
    public void rateWithExtras(RatingValue rating, Bundle extras) throws RemoteException {
        // This method passes 395 itself rather than a large code, so it reaches case 395 only
        // while the divisor's magnitude is greater than 395.
        this.dispatchPrivate(395, rating, extras);
    }

    @Override
    public boolean isCaptioningEnabled() {
        return (Boolean) this.dispatchPrivate(57244);
    }

    @Override
    public void addQueueItem(MediaDescriptor descriptor) {
        this.dispatchPrivate(60414, descriptor);
    }

    @Override
    public void play() throws RemoteException {
        this.dispatchPrivate(218320);
    }

    @Override
    public void skipToQueueItem(long id) {
        this.dispatchPrivate(268859, id);
    }

    @Override
    public void registerCallbackListener(IMediaControllerCallback callback) {
        this.dispatchPrivate(303611, callback);
    }

    @Override
    public void setCaptioningEnabled(boolean enabled) throws RemoteException {
        this.dispatchPrivate(35188, enabled);
    }

    @Override
    public CharSequence getQueueTitle() {
        return (CharSequence) this.dispatchPrivate(268946);
    }

    @Override
    public boolean isTransportControlEnabled() {
        return (Boolean) this.dispatchPrivate(104789);
    }

    @Override
    public int getRepeatMode() {
        return (Integer) this.dispatchPrivate(297463);
    }

    @Override
    public void unregisterCallbackListener(IMediaControllerCallback callback) {
        this.dispatchPrivate(278523, callback);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Gives other components the same entry as the overrides, including the fall-through to
        // the superclass for unmatched keys.
        return this.dispatchPrivate(i, objArr);
    }

    @Override
    public boolean isShuffleModeEnabled() {
        return (Boolean) this.dispatchPrivate(253309);
    }

    @Override
    public void next() throws RemoteException {
        this.dispatchPrivate(168090);
    }

    @Override
    public void seekTo(long position) throws RemoteException {
        this.dispatchPrivate(262839, position);
    }

    @Override
    public void prepareFromUri(Uri uri, Bundle extras) throws RemoteException {
        this.dispatchPrivate(57591, uri, extras);
    }

    @Override
    public ParcelableItem getCurrentVolumeInfo() {
        return (ParcelableItem) this.dispatchPrivate(221848);
    }

    @Override
    public void prepareFromMediaId(String mediaId, Bundle extras) throws RemoteException {
        this.dispatchPrivate(13425, mediaId, extras);
    }

    @Override
    public void adjustVolume(int direction, int flags, String packageName) {
        this.dispatchPrivate(304001, direction, flags, packageName);
    }

    @Override
    public void previous() throws RemoteException {
        this.dispatchPrivate(29261);
    }

    @Override
    public void rewind() throws RemoteException {
        this.dispatchPrivate(139792);
    }

    @Override
    public String getPackageName() {
        return (String) this.dispatchPrivate(86127);
    }

    @Override
    public void setVolumeTo(int value, int flags, String packageName) {
        this.dispatchPrivate(221982, value, flags, packageName);
    }

    @Override
    public PlaybackState2 getPlaybackState() {
        return (PlaybackState2) this.dispatchPrivate(304091);
    }

    @Override
    public List<QueueItem> getQueue() {
        // The raw List cast is unchecked; the element type is not verified when the list is
        // returned.
        return (List) this.dispatchPrivate(61133);
    }

    @Override
    public void removeQueueItemAt(int index) {
        this.dispatchPrivate(301324, index);
    }

    @Override
    public Bundle getExtras() {
        return (Bundle) this.dispatchPrivate(241493);
    }

    @Override
    public void rate(RatingValue rating) throws RemoteException {
        this.dispatchPrivate(49098, rating);
    }

    @Override
    public int getShuffleMode() {
        return (Integer) this.dispatchPrivate(80873);
    }

    @Override
    public MediaSessionToken getSessionToken() {
        return (MediaSessionToken) this.dispatchPrivate(308269);
    }

    @Override
    public void prepare() throws RemoteException {
        this.dispatchPrivate(61974);
    }

    @Override
    public void sendCommand(String command, Bundle extras, ResultReceiverWrapper receiver) {
        this.dispatchPrivate(87284, command, extras, receiver);
    }

    @Override
    public void setShuffleMode(int shuffleMode) throws RemoteException {
        this.dispatchPrivate(90477, shuffleMode);
    }

    @Override
    public void sendCustomAction(String action, Bundle extras) throws RemoteException {
        this.dispatchPrivate(245287, action, extras);
    }

    @Override
    public String getTag() {
        return (String) this.dispatchPrivate(109510);
    }

    @Override
    public void pause() throws RemoteException {
        this.dispatchPrivate(261353);
    }

    @Override
    public void addQueueItemAt(MediaDescriptor descriptor, int index) {
        this.dispatchPrivate(270828, descriptor, index);
    }

    @Override
    public void playFromSearch(String query, Bundle extras) throws RemoteException {
        this.dispatchPrivate(160341, query, extras);
    }

    @Override
    public void playFromUri(Uri uri, Bundle extras) throws RemoteException {
        this.dispatchPrivate(236314, uri, extras);
    }

    @Override
    public void stop() throws RemoteException {
        this.dispatchPrivate(255450);
    }

    @Override
    public boolean sendMediaButton(KeyEvent event) {
        return (Boolean) this.dispatchPrivate(37580, event);
    }

    @Override
    public long getFlags() {
        // The Long cast matches the case that boxes session.flags from a long local; an
        // Integer-boxed result would fail this cast with ClassCastException.
        return (Long) this.dispatchPrivate(110361);
    }

    @Override
    public void fastForward() throws RemoteException {
        this.dispatchPrivate(18937);
    }

    @Override
    public void setShuffleModeEnabled(boolean enabled) throws RemoteException {
        // The Boolean is passed boxed, and the receiving case unboxes it, so null is not accepted.
        this.dispatchPrivate(12623, enabled);
    }

    @Override
    public void removeQueueItem(MediaDescriptor descriptor) {
        this.dispatchPrivate(290532, descriptor);
    }

}
