/*
 * Binder-side implementation of a media session stub that works on a SessionImpl. Every public
 * override passes a fixed code and its arguments to dispatchLocal, which reduces the code and
 * picks a case. Some cases read fields of the session, such as ratingType, repeatMode, shuffleMode
 * or shuffleModeEnabled, or return a constant. Others register or unregister a controller callback
 * on a RemoteCallbackList obtained from SessionImpl, or build a playback value through
 * ReflectionHelper. Many cases only cast their arguments and throw AssertionError, and unmatched
 * remainders go on to MediaSessionStub's dispatch.
 */
package app.ui;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

public class SessionBinder extends MediaSessionStub {
    /**
     * The session whose state and callback list every working case reads; it is fixed at
     * construction.
     */
    public final SessionImpl session;

    public SessionBinder(SessionImpl session) {
        this.session = session;
    }

    private Object dispatchLocal(int methodCode, Object... args) {
        // The remainder is computed once and reused in the default branch, so the parent receives
        // the reduced code.
        int code = methodCode % (XorShiftRandom.nextInt() ^ 0xb0918c43);
        switch (code) {
            case 263:
                // Cases like this throw AssertionError, which is an Error rather than an
                // Exception, so a catch (Exception) in the caller does not stop it.
                throw new AssertionError();
            case 277: {
                String action = (String) args[0];
                Bundle extras = (Bundle) args[1];
                // The arguments are cast before the throw, so a wrong argument type ends in a
                // ClassCastException instead of the AssertionError.
                throw new AssertionError();
            }
            case 280:
                // The session's field is returned directly, boxed, because dispatchLocal returns
                // Object.
                return session.ratingType;
            case 347: {
                String command = (String) args[0];
                Bundle extras = (Bundle) args[1];
                throw new AssertionError();
            }
            case 369: {
                int index = (Integer) args[0];
                // Unboxing happens before the throw, so a null index raises a NullPointerException
                // first.
                throw new AssertionError();
            }
            case 395: {
                MediaDescriptor queueItem = (MediaDescriptor) args[0];
                Bundle session2Token = (Bundle) args[1];
                throw new AssertionError();
            }
            case 400:
                return session.shuffleModeEnabled;
            case 412: {
                MediaDescription2 title = (MediaDescription2) args[0];
                throw new AssertionError();
            }
            case 418:
                throw new AssertionError();
            case 429: {
                long seconds = (Long) args[0];
                throw new AssertionError();
            }
            case 443: {
                IMediaControllerCallback cb = (IMediaControllerCallback) args[0];
                // The callback is registered only when this SessionImpl check returns false;
                // otherwise the call does nothing. A null result from the check would fail on
                // unboxing.
                if (!(Boolean) SessionImpl.staticDispatch(154746, session)) {
                    ((RemoteCallbackList) SessionImpl.staticDispatch(41059, session)).register(cb);
                    return null;
                }
                return null;
            }
            case 450: {
                boolean enable = (Boolean) args[0];
                throw new AssertionError();
            }
            case 516:
                throw new AssertionError();
            case 575:
                throw new AssertionError();
            case 611:
                return session.repeatMode;
            case 619: {
                IMediaControllerCallback cb = (IMediaControllerCallback) args[0];
                ((RemoteCallbackList) SessionImpl.staticDispatch(41059, session)).unregister(cb);
                return null;
            }
            case 669:
                // Always answers false, whatever the session's state.
                return false;
            case 716:
                throw new AssertionError();
            case 725: {
                long id = (Long) args[0];
                throw new AssertionError();
            }
            case 747: {
                Uri mediaUri = (Uri) args[0];
                Bundle extras = (Bundle) args[1];
                throw new AssertionError();
            }
            case 788:
                throw new AssertionError();
            case 793: {
                String extras = (String) args[0];
                Bundle bundle = (Bundle) args[1];
                throw new AssertionError();
            }
            case 833: {
                int mask = (Integer) args[0];
                int remoteUser = (Integer) args[1];
                String caller = (String) args[2];
                throw new AssertionError();
            }
            case 839:
                throw new AssertionError();
            case 840:
                throw new AssertionError();
            case 861:
                throw new AssertionError();
            case 922: {
                int pid = (Integer) args[0];
                int uid = (Integer) args[1];
                String packageName = (String) args[2];
                throw new AssertionError();
            }
            case 923:
                // Takes two values from the session, casts each one, and passes both to
                // ReflectionHelper; a value of another type fails the cast before the helper is
                // called.
                return (PlaybackState2) ReflectionHelper.staticDispatch(249513,
                        (PlaybackState2) SessionImpl.staticDispatch(195802, session),
                        (MediaSessionToken) SessionImpl.staticDispatch(69483, session));
            case 1131:
                // Returns null rather than reading anything from the session.
                return null;
            case 1314: {
                int direction = (Integer) args[0];
                throw new AssertionError();
            }
            case 1485:
                throw new AssertionError();
            case 1728: {
                MediaDescriptor description = (MediaDescriptor) args[0];
                throw new AssertionError();
            }
            case 1923:
                return session.shuffleMode;
            case 1943:
                throw new AssertionError();
            case 1972:
                throw new AssertionError();
            case 2018: {
                String mediaId = (String) args[0];
                Bundle extras = (Bundle) args[1];
                ParcelableReceiver cb = (ParcelableReceiver) args[2];
                throw new AssertionError();
            }
            case 2053: {
                int rating = (Integer) args[0];
                throw new AssertionError();
            }
            case 2121: {
                String uri = (String) args[0];
                Bundle user = (Bundle) args[1];
                throw new AssertionError();
            }
            case 2138:
                throw new AssertionError();
            case 2397:
                throw new AssertionError();
            case 2398: {
                MediaDescription2 description = (MediaDescription2) args[0];
                int index = (Integer) args[1];
                throw new AssertionError();
            }
            case 2441: {
                String token = (String) args[0];
                Bundle query = (Bundle) args[1];
                throw new AssertionError();
            }
            case 2622: {
                Uri uri = (Uri) args[0];
                Bundle extras = (Bundle) args[1];
                throw new AssertionError();
            }
            case 2810:
                throw new AssertionError();
            case 2842: {
                KeyEvent ratingType = (KeyEvent) args[0];
                throw new AssertionError();
            }
            case 2989:
                throw new AssertionError();
            case 3147:
                throw new AssertionError();
            case 3149: {
                boolean repeat = (Boolean) args[0];
                // After the boolean argument is unboxed, this case does nothing, so the only
                // visible effect is a NullPointerException if the argument is null.
                return null;
            }
            case 3154: {
                MediaDescription2 description = (MediaDescription2) args[0];
                throw new AssertionError();
            }
            default:
                // Remainders without a case are handed to MediaSessionStub along with the original
                // argument array.
                return super.dispatch(code, args);
        }
    }

    @Override
    public PendingIntent getLaunchPendingIntent() {
        // The cast accepts null, so this returns null whenever the selected case returns null.
        return (PendingIntent) dispatchLocal(25527);
    }

    @Override
    public void sendCommand(String allowlist, Bundle session) throws RemoteException {
        // Parameter names in these overrides do not describe their contents; the arguments arrive
        // positionally as args[0] and args[1] in whichever case the code selects.
        dispatchLocal(262391, allowlist, session);
    }

    @Override
    public int getRatingType() {
        // Unboxing the result means a case that returns null raises a NullPointerException here,
        // and a non-Integer result raises a ClassCastException.
        return (Integer) dispatchLocal(53966);
    }

    @Override
    public void sendCommandAsync(String extras, Bundle cb) throws RemoteException {
        dispatchLocal(76139, extras, cb);
    }

    @Override
    public void setVolumeTo(int errorMessage) throws RemoteException {
        // The int is autoboxed to Integer, matching the Integer casts used by the cases.
        dispatchLocal(196165, errorMessage);
    }

    @Override
    public void addQueueItemAt(MediaDescriptor notifyError, Bundle e) throws RemoteException {
        dispatchLocal(79345, notifyError, e);
    }

    @Override
    public boolean isShuffleModeEnabled() {
        // Both a null and a non-Boolean result fail at this cast or unboxing, not inside
        // dispatchLocal.
        return (Boolean) dispatchLocal(259356);
    }

    @Override
    public void setSessionInfo(MediaDescription2 command) {
        dispatchLocal(300422, command);
    }

    @Override
    public void play() throws RemoteException {
        dispatchLocal(189898);
    }

    @Override
    public void seekTo(long sessionInfoBundle) {
        // The long is boxed to Long, and the cases read it back with a Long cast; an Integer here
        // would not cast.
        dispatchLocal(265701, sessionInfoBundle);
    }

    @Override
    public void registerCallback(IMediaControllerCallback error) {
        // Whether this reaches the registering case depends on the remainder computed in
        // dispatchLocal, not on the method name.
        dispatchLocal(13075, error);
    }

    @Override
    public void setCaptioningEnabled(boolean errorMessage) throws RemoteException {
        dispatchLocal(139402, errorMessage);
    }

    @Override
    public CharSequence getErrorMessage() {
        return (CharSequence) dispatchLocal(44728);
    }

    @Override
    public boolean isCaptioningEnabled() {
        return (Boolean) dispatchLocal(158475);
    }

    @Override
    public int getRepeatMode() {
        return (Integer) dispatchLocal(297463);
    }

    @Override
    public void unregisterCallback(IMediaControllerCallback callback) {
        dispatchLocal(215363, callback);
    }

    @Override
    public Object dispatch(int id, Object... params) {
        // Routes the parent's generic dispatch calls through this class's cases first.
        return dispatchLocal(id, params);
    }

    @Override
    public boolean isSessionReady() {
        return (Boolean) dispatchLocal(174359);
    }

    @Override
    public void skipToNext() throws RemoteException {
        dispatchLocal(13348);
    }

    @Override
    public void skipToQueueItem(long bundle) throws RemoteException {
        dispatchLocal(82833, bundle);
    }

    @Override
    public void playFromUri(Uri packageName, Bundle uri) throws RemoteException {
        dispatchLocal(164963, packageName, uri);
    }

    @Override
    public ParcelableItem getPlaybackState() {
        return (ParcelableItem) dispatchLocal(32368);
    }

    @Override
    public void playFromMediaId(String cb, Bundle s) throws RemoteException {
        dispatchLocal(60795, cb, s);
    }

    @Override
    public void adjustVolume(int mediaId, int str2, String s) {
        // All three arguments are boxed in order as args[0] to args[2]; a case that reads them
        // must cast them as Integer, Integer and String.
        dispatchLocal(120837, mediaId, str2, s);
    }

    @Override
    public void prepare() throws RemoteException {
        dispatchLocal(253479);
    }

    @Override
    public void prepareFromSearch() throws RemoteException {
        dispatchLocal(209268);
    }

    @Override
    public String getQueueTitle() {
        return (String) dispatchLocal(199815);
    }

    @Override
    public void setVolumeBy(int action, int str2, String packageName) {
        dispatchLocal(133558, action, str2, packageName);
    }

    @Override
    public PlaybackState2 getMetadata() {
        return (PlaybackState2) dispatchLocal(16713);
    }

    @Override
    public List<QueueItem> getQueue() {
        // The raw List cast carries no element check; the element type is only enforced when an
        // element is used as a QueueItem.
        return (List) dispatchLocal(301141);
    }

    @Override
    public void setRepeatMode(int pid) {
        dispatchLocal(216058, pid);
    }

    @Override
    public Bundle getExtras() {
        return (Bundle) dispatchLocal(29907);
    }

    @Override
    public void addQueueItem(MediaDescriptor description) throws RemoteException {
        dispatchLocal(169102, description);
    }

    @Override
    public int getShuffleMode() {
        return (Integer) dispatchLocal(213509);
    }

    @Override
    public MediaSessionToken getRatingType2() {
        return (MediaSessionToken) dispatchLocal(77735);
    }

    @Override
    public void fastForward() throws RemoteException {
        dispatchLocal(251454);
    }

    @Override
    public void prepareFromMediaId(String caller, Bundle allowlistToken, ParcelableReceiver cb) {
        dispatchLocal(210446, caller, allowlistToken, cb);
    }

    @Override
    public void setShuffleMode(int pid) throws RemoteException {
        dispatchLocal(109425, pid);
    }

    @Override
    public void prepareFromUri(String str1, Bundle bundle) throws RemoteException {
        dispatchLocal(191601, str1, bundle);
    }

    @Override
    public String getQueueTitleText() {
        return (String) dispatchLocal(188460);
    }

    @Override
    public void pause() throws RemoteException {
        dispatchLocal(217141);
    }

    @Override
    public void rate(MediaDescription2 description, int userId) {
        dispatchLocal(220300, description, userId);
    }

    @Override
    public void playFromSearch(String error, Bundle bundle) throws RemoteException {
        dispatchLocal(154025, error, bundle);
    }

    @Override
    public void prepareFromUriWithExtras(Uri key, Bundle remoteUser) throws RemoteException {
        dispatchLocal(305790, key, remoteUser);
    }

    @Override
    public void stop() throws RemoteException {
        dispatchLocal(280714);
    }

    @Override
    public boolean dispatchMediaButton(KeyEvent query) {
        // A null result from the selected case raises a NullPointerException when it is unboxed.
        return (Boolean) dispatchLocal(37580, query);
    }

    @Override
    public long getActiveQueueItemId() {
        // A null result raises a NullPointerException here, and an Integer result raises a
        // ClassCastException because the cast expects Long.
        return (Long) dispatchLocal(56675);
    }

    @Override
    public void rewind() throws RemoteException {
        dispatchLocal(94729);
    }

    @Override
    public void setShuffleModeEnabled(boolean pid) throws RemoteException {
        dispatchLocal(211577, pid);
    }

    @Override
    public void removeQueueItem(MediaDescription2 token) {
        dispatchLocal(113684, token);
    }
}
