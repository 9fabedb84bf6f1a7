package app.ui;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.RequiresApi;

/**
 * A media session on API 19 and 20: a RemoteControlClientV18 that also takes the user's rating
 * from the remote control client, through a MetadataUpdateListener, once a callback is set.
 */
@RequiresApi(19)
public class OwnerHolder extends RemoteControlClientV18 {

    public OwnerHolder(Context context, String tag, ComponentName componentName, PendingIntent mediaButtonIntent) {
        super(context, tag, componentName, mediaButtonIntent);
    }

    @Override
    public Object invoke(int code, Object... params) {
        Object result = super.invoke(code, params);
        if (code % (0xb0918c43 ^ XorShiftRandom.nextInt()) == 2384) {
            // Setting a callback starts the rating updates; clearing it stops them.
            remoteControlClient.setMetadataUpdateListener(params[0] == null ? null : new MetadataUpdateListener(this));
        }
        return result;
    }
}
