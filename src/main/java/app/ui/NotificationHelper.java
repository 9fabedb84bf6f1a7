package app.ui;

import android.app.Notification;

/**
 * Notification helpers reached through the flattened dispatch.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: // the notification's extras
                return ((Notification) args[0]).extras;
            default:
                return null;
        }
    }
}
