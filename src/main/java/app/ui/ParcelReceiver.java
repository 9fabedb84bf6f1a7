package app.ui;

import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a query's answer to a platform browser-service result. A list of parcels is read back
 * into media items first, and each parcel is recycled; a null list is passed on as null.
 */
public final class ParcelReceiver<T> {
    public final MediaBrowserService.Result result;

    public ParcelReceiver(MediaBrowserService.Result result) {
        this.result = result;
    }

    public void sendResult(T value) {
        if (value instanceof List) {
            List<MediaBrowser.MediaItem> items = new ArrayList<>();
            for (Object element : (List<?>) value) {
                Parcel parcel = (Parcel) element;
                parcel.setDataPosition(0);
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
            result.sendResult(items);
        } else {
            result.sendResult(value);
        }
    }

    public void detach() {
        result.detach();
    }
}
