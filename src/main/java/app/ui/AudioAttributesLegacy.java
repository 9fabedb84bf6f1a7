/*
 * Maps an AudioAttributesCompat's wrapped platform AudioAttributes to a legacy stream type integer
 * through one static dispatch entry point. The reflective Method handle is looked up on first use
 * and cached in a shared static field. Any lookup, access, invocation or cast failure yields -1,
 * and an action that selects no case yields null.
 */
package app.ui;

import android.media.AudioAttributes;
import android.support.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(21)
public class AudioAttributesLegacy {
    public static final String TAG = "AudioAttributesCompat";

    public static Method toLegacyStreamTypeMethod;

    public static Object legacyStreamType(int action, Object... arguments) {
        // The action code is reduced modulo a divisor built from DispatchKey.value(), and only
        // remainder 2 does any work.
        switch (action % (0xb0918c43 ^ DispatchKey.value())) {
            case 2:
                final AudioAttributesCompat aac = (AudioAttributesCompat) arguments[0];
                AudioAttributes aa = (AudioAttributes) aac.dispatch(205271);

                try {
                    // Looked up reflectively; -1 when it is unavailable
                    if (toLegacyStreamTypeMethod == null) {
                        toLegacyStreamTypeMethod = AudioAttributes.class
                                .getMethod("toLegacyStreamType", AudioAttributes.class);
                    }
                    // The method is static, so invoke gets null as its target; the boxed Integer
                    // is unboxed, then reboxed as the Object return.
                    return (int) (Integer) toLegacyStreamTypeMethod.invoke(null, aa);
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException
                        | ClassCastException e) {
                    return -1;
                }
        }

        return null;
    }
}
