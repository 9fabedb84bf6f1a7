/*
 * Builds a MediaService from a Context and a Dispatcher17 passed in args when the computed key is
 * 2; any other key returns null.
 */
package app.ui;

import android.content.Context;
import android.support.annotation.RequiresApi;

/**
 * Creates {@link MediaService} instances on API level 23 and above.
 */
@RequiresApi(23)
public class ClientFactory {
    public static Object create(int features,Object... args) {
        // The key is the remainder of features against a value mixed with
        // XorShiftRandom.nextInt().
        switch(features % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Dispatcher17 mediaClient = (Dispatcher17) args[1];
                return new MediaService(context, mediaClient);
        }
        return null;
    }
}
