package app.ui;

import android.os.Bundle;

import java.util.List;

/**
 * Hands what the platform reports for a subscription, with or without paging options, to the
 * callback holder: loaded children become media items of this app's own class.
 */
public final class CustomActionBridge {
    public final RemoteCallbackHolder holder;

    public CustomActionBridge(RemoteCallbackHolder holder) {
        this.holder = holder;
    }

    public void onChildrenLoaded(String parentId, List<?> children, Bundle options) {
        if (options == null) {
            holder.notifyChildrenLoaded(parentId, Event3.wrap(children));
        } else {
            holder.notifyChildrenLoadedWithOptions(parentId, Event3.wrap(children), options);
        }
    }

    public void onError(String parentId, Bundle options) {
        if (options == null) {
            holder.invoke(3, parentId);
        } else {
            holder.invoke(4, parentId, options);
        }
    }
}
