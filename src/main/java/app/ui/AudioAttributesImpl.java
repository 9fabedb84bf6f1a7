package app.ui;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;

/**
 * Audio attributes: usage, content type, flags and the legacy stream they were built from. From
 * API 21, unless legacy behaviour is forced, they are held as platform AudioAttributes in an
 * AudioAttributesCompat wrapper; otherwise only the fields below hold them.
 */
public class AudioAttributesImpl {
    /** When set, attributes are kept in the fields even where the platform has AudioAttributes. */
    public static boolean forceLegacyBehavior;

    public int mUsage = 0;
    public int mContentType = 0;
    public int mFlags = 0x0;
    public Integer mLegacyStream;
    public AudioAttributesCompat wrapper;

    public AudioAttributesImpl(AudioAttributesCompat wrapper) {
        this.wrapper = wrapper;
    }

    /** The platform AudioAttributes held, or null on the legacy path. */
    public Object unwrap() {
        return wrapper == null ? null : wrapper.audioAttributes;
    }

    /** Wraps platform AudioAttributes; null where the platform ones aren't used. */
    public static AudioAttributesImpl wrap(Object audioAttributes) {
        if (forceLegacyBehavior || Build.VERSION.SDK_INT < 21) {
            return null;
        }
        AudioAttributesImpl impl = new AudioAttributesImpl(
                (AudioAttributesCompat) AudioAttributesCompat.wrap(3161, (AudioAttributes) audioAttributes));
        AudioAttributes attributes = (AudioAttributes) audioAttributes;
        impl.mUsage = attributes.getUsage();
        impl.mContentType = attributes.getContentType();
        impl.mFlags = attributes.getFlags();
        return impl;
    }

    public static Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 11:
                return forceLegacyBehavior;
            case 12: { // set the wrapper
                AudioAttributesImpl impl = (AudioAttributesImpl) args[0];
                impl.wrapper = (AudioAttributesCompat) args[1];
                return impl.wrapper;
            }
            case 13: // usage for a legacy stream type
                return usageForStreamType((Integer) args[0]);
            default:
                return null;
        }
    }

    private static int usageForStreamType(int streamType) {
        switch (streamType) {
            case AudioManager.STREAM_VOICE_CALL:
            case 6: // bluetooth SCO
                return AudioAttributes.USAGE_VOICE_COMMUNICATION;
            case AudioManager.STREAM_SYSTEM:
            case 7: // system enforced
                return AudioAttributes.USAGE_ASSISTANCE_SONIFICATION;
            case AudioManager.STREAM_RING:
                return AudioAttributes.USAGE_NOTIFICATION_RINGTONE;
            case AudioManager.STREAM_MUSIC:
                return AudioAttributes.USAGE_MEDIA;
            case AudioManager.STREAM_ALARM:
                return AudioAttributes.USAGE_ALARM;
            case AudioManager.STREAM_NOTIFICATION:
                return AudioAttributes.USAGE_NOTIFICATION;
            case AudioManager.STREAM_DTMF:
                return AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING;
            case AudioManager.STREAM_ACCESSIBILITY:
                return AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY;
            default:
                return AudioAttributes.USAGE_UNKNOWN;
        }
    }
}
