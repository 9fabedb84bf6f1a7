/*
 * Adapts media session calls to the API 18 RemoteControlClient, layered on MetadataSink through a
 * code-dispatched switch. Cases compute transport flags, register or unregister the media button
 * receiver, push playback state with an extrapolated position, and install a position update
 * listener; other remainders go to the superclass. useRegisterReceiver is static, so its value is
 * shared by every instance.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;

@RequiresApi(18)
public class RemoteControlClientV18 extends MetadataSink {

    /**
     * Starts true and is set false the first time registerMediaButtonEventReceiver throws
     * NullPointerException; from then on registration and unregistration both go through the
     * superclass with the event receiver component.
     */
    public static boolean useRegisterReceiver = true;

    public RemoteControlClientV18(Context context, String tag2, ComponentName componentName, PendingIntent componentPendingIntent) {
        super(context, tag2, componentName, componentPendingIntent);
    }

    private Object dispatchSession(int code, Object... params) {
        Object result = null;
        int caseIndex = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (caseIndex) {
            case 4:
                long flags = (long) params[0];
                int send = (int) super.invoke(274750, flags);
                // Bit 256 of the action flags adds 0x100 to the flags computed by the superclass.
                if ((flags & 256) != 0) {
                    send |= 0x100;
                }
                result = send;
                break;
            case 10:
                PendingIntent mbr = (PendingIntent) params[0];
                ComponentName eventReceiver = (ComponentName) params[1];
                if (useRegisterReceiver) {
                    try {
                        audioManager.registerMediaButtonEventReceiver(mbr);
                    } catch (NullPointerException e) {
                        useRegisterReceiver = false;
                    }
                }
                if (!useRegisterReceiver) {
                    super.invoke(116856, mbr, eventReceiver);
                }
                break;
            case 12:
                PlaybackState2 playbackState = (PlaybackState2) params[0];
                long position = (long) playbackState.invoke(170543);
                float speed = (float) playbackState.invoke(180015);
                long updateTime = (long) playbackState.invoke(9482);
                long currentTime = SystemClock.elapsedRealtime();
                // 3 is the playing state
                if (((int) playbackState.invoke(183176)) == 3) {
                    long diff = 0;
                    // Position moves forward only when both position and update time are positive;
                    // elapsed time since the update is scaled by speed unless speed is 1 or not
                    // positive. For example, position 10000, an update 2000 ms ago and speed 1.5
                    // give 10000 + 3000 = 13000. The update time must be on the elapsedRealtime
                    // clock.
                    if (position > 0) {
                        if (updateTime > 0) {
                            diff = currentTime - updateTime;
                            if ((speed > 0) && (speed != 1f)) {
                                diff = (long) (diff * speed);
                            }
                        }
                        position += diff;
                    }
                }
                // The state read from the playback state is converted through invoke before it is
                // sent to the client.
                int playstate = (int) invoke(0x2505, (int) playbackState.invoke(148438));
                remoteControlClient.setPlaybackState(playstate, position, speed);
                break;
            case 14:
                mbr = (PendingIntent) params[0];
                eventReceiver = (ComponentName) params[1];
                if (useRegisterReceiver) {
                    audioManager.unregisterMediaButtonEventReceiver(mbr);
                } else {
                    super.invoke(157914, mbr, eventReceiver);
                }
                break;
            case 2384:
                BaseHolder posHolder = (BaseHolder) params[0];
                Handler posHandler = (Handler) params[1];
                super.invoke(87650, posHolder, posHandler);
                // The superclass stores the holder first; a null holder clears the client's
                // listener, otherwise a PositionAdapter bound to this instance is installed.
                if (posHolder == null) {
                    remoteControlClient.setPlaybackPositionUpdateListener(null);
                } else {
                    PositionAdapter positionListener = new PositionAdapter(
                            this);
                    remoteControlClient.setPlaybackPositionUpdateListener(positionListener);
                }
                break;
            default:
                return super.invoke(caseIndex, params);
        }
        return result;
    }

    @Override
    public Object invoke(int code, Object... params) {
        return dispatchSession(code, params);
    }
}
