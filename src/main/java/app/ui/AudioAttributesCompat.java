/*
 * Wraps a platform AudioAttributes object and reaches it through opcode dispatch. The static wrap
 * builds an instance, and dispatch on an instance hands back the wrapped value.
 */
package app.ui;

import android.media.AudioAttributes;

public final class AudioAttributesCompat {

    public AudioAttributes audioAttributes;

    public AudioAttributesCompat(AudioAttributes audioAttributes) {
        this.audioAttributes = audioAttributes;
    }

    public static Object wrap(int opcode, Object ... args) {
        // The code is reduced modulo a divisor built from OpcodeKey.mask(). Only a remainder of 3
        // builds a wrapper; any other code returns null.
        switch (opcode % (0xb0918c43 ^ OpcodeKey.mask())) {
        case 3:
            AudioAttributes inner = (AudioAttributes) args[0];
            // Null is rejected here, so every instance built by wrap starts out holding a non-null
            // AudioAttributes.
            if (inner == null) {
                throw new IllegalArgumentException("AudioAttributesApi21.Wrapper cannot wrap null");
            }
            return new AudioAttributesCompat(inner);
        }
        return null;
    }

    private Object dispatchGetAttributes(int opcode, Object ... args) {
        Object rtval = null;
        // A remainder of 1 returns the wrapped object. Every other remainder, including the
        // negative ones a negative code gives, returns null.
        switch (opcode % (0xb0918c43 ^ OpcodeKey.mask())) {
        case 1:
            rtval = audioAttributes; break;
        }
        return rtval;
    }

    public Object dispatch(int opcode, Object ... args) {
        return dispatchGetAttributes(opcode, args);
    }
 }
