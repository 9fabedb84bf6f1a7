package app.ui;

import android.app.Activity;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public class MediaControllerHelper {
    @SuppressWarnings("unchecked")
    public static Object dispatch(int msg, Object... args) {
        final int x = 0XB0918C43 ^ XorShiftRandom.nextInt();
        switch (msg % x) {
            case 2:
                ((MediaController) args[0]).adjustVolume((int) args[1], (int) args[2]);
                return null;
            case 3:
                return new MediaCallbackAdapter<>((ListenerDelegate) args[0]);
            case 4:
                return ((MediaController) args[0]).dispatchMediaButtonEvent((KeyEvent) args[1]);
            case 5:
                return new MediaController((Context) args[0], (MediaSession.Token) args[1]);
            case 6:
                return ((MediaController) args[0]).getExtras();
            case 7:
                return ((MediaController) args[0]).getFlags();
            case 8:
                return ((Activity) args[0]).getMediaController();
            case 9:
                return ((MediaController) args[0]).getMetadata();
            case 10:
                return ((MediaController) args[0]).getPackageName();
            case 11:
                return ((MediaController) args[0]).getPlaybackInfo();
            case 12:
                return ((MediaController) args[0]).getPlaybackState();
            case 13:
                List<MediaSession.QueueItem> queue = ((MediaController) args[0]).getQueue();
                return queue == null ? null : new ArrayList<Object>(queue);
            case 14:
                return ((MediaController) args[0]).getQueueTitle();
            case 15:
                return ((MediaController) args[0]).getRatingType();
            case 16:
                return ((MediaController) args[0]).getSessionActivity();
            case 17:
                return ((MediaController) args[0]).getSessionToken();
            case 18:
                return ((MediaController) args[0]).getTransportControls();
            case 19:
                ((MediaController) args[0]).registerCallback((MediaController.Callback) args[1], (Handler) args[2]);
                return null;
            case 20:
                ((MediaController) args[0]).sendCommand((String) args[1], (Bundle) args[2], (ResultReceiver) args[3]);
                return null;
            case 21:
                ((Activity) args[0]).setMediaController((MediaController) args[1]);
                return null;
            case 22:
                ((MediaController) args[0]).setVolumeTo((int) args[1], (int) args[2]);
                return null;
            case 23:
                ((MediaController) args[0]).unregisterCallback((MediaController.Callback) args[1]);
                return null;
        }

        return null;
    }

    public static List<Object> getQueue2(Object mediaController) {
        return (List<Object>) dispatch(78963, mediaController);
    }

}
