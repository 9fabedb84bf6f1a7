package app.ui;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.RemoteControlClient;
import android.os.Handler;

/**
 * A media session below API 21, shown through a RemoteControlClient. invoke: 3 turns a playback
 * state code into the client's play state, 4 turns session actions into the client's transport
 * flags, 10 and 14 register and unregister the media button receiver, 2384 sets the session
 * callback and the handler that it is called on. dispatch 7 posts a message code and its object
 * to the callback on that handler; with no callback set it is dropped.
 */
public class MetadataSink {
    public final Context context;
    public final String tag;
    public final ComponentName componentName;
    public final PendingIntent mediaButtonIntent;
    public final AudioManager audioManager;
    public final RemoteControlClient remoteControlClient;
    public final Object lock = new Object();
    public BaseHolder callback;
    public Handler handler;

    public MetadataSink(Context context, String tag, ComponentName componentName, PendingIntent mediaButtonIntent) {
        this.context = context;
        this.tag = tag;
        this.componentName = componentName;
        this.mediaButtonIntent = mediaButtonIntent;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.remoteControlClient = new RemoteControlClient(mediaButtonIntent);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: {
                final int what = (Integer) args[0];
                final Object obj = args[1];
                final BaseHolder target;
                final Handler targetHandler;
                synchronized (lock) {
                    target = callback;
                    targetHandler = handler;
                }
                if (target != null && targetHandler != null) {
                    targetHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            target.dispatch(what, obj);
                        }
                    });
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: // playback state code to the client's play state
                switch ((Integer) args[0]) {
                    case 6: // buffering
                    case 8: // connecting
                        return RemoteControlClient.PLAYSTATE_BUFFERING;
                    case 7:
                        return RemoteControlClient.PLAYSTATE_ERROR;
                    case 9:
                        return RemoteControlClient.PLAYSTATE_SKIPPING_BACKWARDS;
                    case 10:
                    case 11:
                        return RemoteControlClient.PLAYSTATE_SKIPPING_FORWARDS;
                    default: // none, stopped, paused, playing, fast forwarding and rewinding match
                        return (Integer) args[0];
                }
            case 4: { // session actions to the client's transport flags
                long actions = (Long) args[0];
                int flags = 0;
                if ((actions & 1) != 0) {
                    flags |= RemoteControlClient.FLAG_KEY_MEDIA_STOP;
                }
                if ((actions & 2) != 0) {
                    flags |= RemoteControlClient.FLAG_KEY_MEDIA_PAUSE;
                }
                if ((actions & 4) != 0) {
                    flags |= RemoteControlClient.FLAG_KEY_MEDIA_PLAY;
                }
                if ((actions & 8) != 0) {
                    flags |= RemoteControlClient.FLAG_KEY_MEDIA_REWIND;
                }
                if ((actions & 16) != 0) {
                    flags |= RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS;
                }
                if ((actions & 32) != 0) {
                    flags |= RemoteControlClient.FLAG_KEY_MEDIA_NEXT;
                }
                if ((actions & 64) != 0) {
                    flags |= RemoteControlClient.FLAG_KEY_MEDIA_FAST_FORWARD;
                }
                if ((actions & 512) != 0) {
                    flags |= RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE;
                }
                return flags;
            }
            case 10:
                audioManager.registerMediaButtonEventReceiver(componentName);
                return null;
            case 14:
                audioManager.unregisterMediaButtonEventReceiver(componentName);
                return null;
            case 2384:
                synchronized (lock) {
                    callback = (BaseHolder) args[0];
                    handler = (Handler) args[1];
                }
                return null;
            default:
                return null;
        }
    }
}
