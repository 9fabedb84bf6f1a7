/*
 * Reads volume and type details from a media session's PlaybackInfo and maps AudioAttributes to an
 * AudioManager stream number. Everything runs through the static dispatch, whose case is chosen by
 * the remainder of the code divided by a value derived from TransactionHandle1.id(). One case
 * chains two further dispatch calls: it fetches the attributes from the playback info, then passes
 * them to the mapping case. Codes that match no case return null.
 */
package app.ui;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.session.MediaController;

public class AudioStreamMapper {



    /**
     * Stream numbers this class returns from the mapping for alarm, enforced-audible and SCO
     * output.
     */
    public static final int STREAM_ALARM = 4;


    public static final int STREAM_ENFORCED_AUDIBLE = 7;
    public static final int STREAM_SCO = 6;

    public static Object dispatch(int code, Object... v) {
        switch (code % (0xb0918c43 ^ TransactionHandle1.id())) {
            case 3: {
                MediaController.PlaybackInfo playbackInfo= (MediaController.PlaybackInfo) v[0]; 
                return playbackInfo.getCurrentVolume();
            }
            case 7: {
                MediaController.PlaybackInfo playbackInfo= (MediaController.PlaybackInfo) v[0]; 
                return playbackInfo.getVolumeControl();
            }
            case 6: {
                MediaController.PlaybackInfo playbackInfo= (MediaController.PlaybackInfo) v[0]; 
                return playbackInfo.getPlaybackType();
            }
            case 2: {
                MediaController.PlaybackInfo playbackInfo= (MediaController.PlaybackInfo) v[0]; 
                return playbackInfo.getAudioAttributes();
            }
            case 5: {
                MediaController.PlaybackInfo playbackInfo= (MediaController.PlaybackInfo) v[0]; 
                return playbackInfo.getMaxVolume();
            }
            // The inner result is cast to AudioAttributes and the outer one to Integer, so both
            // codes must reach cases returning those types or a ClassCastException is thrown.
            case 4: {
                // legacy stream type of the playback's audio attributes
                return ((Integer) dispatch(97906, (AudioAttributes) dispatch(28424, v[0]))).intValue();
            }
            case 8: {
                AudioAttributes aa= (AudioAttributes) v[0]; 
                // Flags are tested before usage: the enforced-audible flag wins over every usage,
                // then flag bit 4 gives the SCO stream.
                if ((aa.getFlags() & AudioAttributes.FLAG_AUDIBILITY_ENFORCED) == AudioAttributes.FLAG_AUDIBILITY_ENFORCED) {
                    return STREAM_ENFORCED_AUDIBLE;
                } else if ((aa.getFlags() & 4) == 4) {
                    return STREAM_SCO;
                } else {
                    // Usage 6 gives STREAM_RING, usages 5 and 7 through 10 all give
                    // STREAM_NOTIFICATION, and any unlisted usage, including 1, falls back to
                    // STREAM_MUSIC.
                    switch (aa.getUsage()) {
                        case 2:
                            return AudioManager.STREAM_VOICE_CALL;
                        case 3:
                            return AudioManager.STREAM_DTMF;
                        case 4:
                            return STREAM_ALARM;
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            return AudioManager.STREAM_NOTIFICATION;
                        case 6:
                            return AudioManager.STREAM_RING;
                        case 13:
                            return AudioManager.STREAM_SYSTEM;
                        default:
                            return AudioManager.STREAM_MUSIC;

                    }
                }
            }


        }
        return null;
    }
}
