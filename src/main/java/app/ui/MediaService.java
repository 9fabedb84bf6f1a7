package app.ui;

import android.content.Context;
import android.support.annotation.RequiresApi;

/**
 * Media browser service for API level 23 and above: root and children requests go to the
 * delegate, which is also its query service.
 */
@RequiresApi(23)
public class MediaService extends MediaBrowserHost {
    public final Dispatcher17 delegate;

    public MediaService(Context context, Dispatcher17 delegate) {
        super(context, (ParcelQueryService) delegate);
        this.delegate = delegate;
    }

    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
