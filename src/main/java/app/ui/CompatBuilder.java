package app.ui;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

/**
 * Notification builder that extenders adjust: the served NotificationCompat.Builder, with its
 * extras reached through code 10.
 */
public class CompatBuilder extends NotificationCompat.Builder {
    public final Context context;

    public CompatBuilder(Context context, String channelId) {
        super(context, channelId);
        this.context = context;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                return getExtras();
            default:
                return null;
        }
    }
}
