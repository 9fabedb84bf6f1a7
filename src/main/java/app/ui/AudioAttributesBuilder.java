/*
 * Collects usage, content type, flags and an optional legacy stream type, then turns them into an
 * AudioAttributesImpl. The setters and the build step share one private dispatcher. Setter actions
 * check or clamp their argument, update a field and return this so calls can be chained. The build
 * action either wraps platform AudioAttributes or fills a new AudioAttributesImpl, depending on
 * the API level and a flag read from AudioAttributesImpl. Each action code is first reduced modulo
 * a value derived from KeyProvider.nextInt() before a case is chosen.
 */
package app.ui;

import android.media.AudioAttributes;
import android.os.Build;

public class AudioAttributesBuilder {
    public int mUsage = 0;
    public int mContentType = 0;
    public int mFlags = 0x0;
    public Integer mLegacyStream;
    /**
     * Platform object taken from an existing instance. While it is non-null, the build action
     * returns it wrapped and ignores the separate fields, so setter calls made after copying do
     * not reach it on that path.
     */
    public Object mAA;  // AudioAttributes

    public AudioAttributesBuilder() {
    }

    /**
     * Constructs a new builder from the values of an existing {@link AudioAttributesImpl}.
     */
    public AudioAttributesBuilder(AudioAttributesImpl aa) {
        mUsage = aa.mUsage;
        mContentType = aa.mContentType;
        mFlags = aa.mFlags;
        mLegacyStream = aa.mLegacyStream;
        mAA = aa.unwrap();
    }

    private Object handle(final int action, final Object... args) {
        int a = action % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (a ) {
            case 1:
                // Platform attributes are used on API 21+ unless legacy behaviour is forced.
                if (!(Boolean) AudioAttributesImpl.invoke(18959) && Build.VERSION.SDK_INT >= 21) {
                    if (mAA != null) {
                        return AudioAttributesImpl.wrap(mAA);
                    }
                    final AudioAttributes.Builder builder = new AudioAttributes.Builder()
                            .setContentType(mContentType)
                            .setFlags(mFlags)
                            .setUsage(mUsage);
                    // The legacy stream is applied only when one was set; otherwise the Builder
                    // keeps its own default.
                    if (mLegacyStream != null) {
                        builder.setLegacyStreamType(mLegacyStream);
                    }
                    return AudioAttributesImpl.wrap(builder.build());
                } else {
                    final AudioAttributesImpl aa = new AudioAttributesImpl(null);
                    aa.mContentType = mContentType;
                    aa.mFlags = mFlags;
                    aa.mUsage = mUsage;
                    aa.mLegacyStream = mLegacyStream;
                    // The field values are copied first, then the object is handed to a further
                    // AudioAttributesImpl routine before it is returned.
                    AudioAttributesImpl.invoke(217914, aa, null);
                    return aa;
                }
            case 5:
                int usage = (Integer) args[0];
                // Values 0 to 15 are stored as given and 16 depends on the platform check below.
                // Anything else, such as -1 or 17, falls back to 0.
                switch (usage) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        mUsage = usage;
                        break;
                    case 16:
                        if (!(Boolean) AudioAttributesImpl.invoke(18959) && Build.VERSION.SDK_INT > 25) {
                            mUsage = usage;
                            break;
                        } else {
                            // On API 25 and lower, or when the legacy flag is set, usage 16 is
                            // stored as 12.
                            mUsage = 12;
                            break;
                        }
                    default:
                        mUsage = 0;
                        break;
                }
                return this;
            case 3:
                int flags = (Integer) args[0];
                // Only the low ten bits are kept and they are ORed in, so flags build up across
                // calls and are never cleared here. For example, 0x401 adds only 0x1.
                mFlags |= (flags & 0x3ff);
                return this;
            case 4:
                int streamType = (Integer) args[0];
                if (streamType == 10) {
                    throw new IllegalArgumentException(
                            "STREAM_ACCESSIBILITY is not a legacy stream type "
                                    + "that was used for audio playback");
                }
                mLegacyStream = streamType;
                // Usage is recomputed from the stream type and overwrites any earlier usage. A
                // usage call made later replaces it again.
                mUsage = (Integer) AudioAttributesImpl.invoke(50541, streamType);
                return this;

            case 2:
                int contentType = (Integer) args[0];
                switch (contentType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        mContentType = contentType;
                        break;
                    // Content types outside 0 to 4 are reset to 0 rather than rejected.
                    default:
                        mContentType = 0;
                }
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(final int action, final Object... args) {
        return handle(action, args);
    }
}
