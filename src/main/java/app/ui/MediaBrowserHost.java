/*
 * Serves Android media browsing by handing root and children requests to a ParcelQueryService.
 * onGetRoot and onLoadChildren forward to dispatch with fixed selectors. The root case turns the
 * service's RootInfo into a BrowserRoot, and the children case passes the framework's result
 * object on, wrapped in a ParcelReceiver.
 */
package app.ui;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

public class MediaBrowserHost extends MediaBrowserService {
    public final ParcelQueryService queryService;

    public MediaBrowserHost(Context context, ParcelQueryService service) {
        // Attaches the given context as this service's base context before the query service is
        // stored.
        this.attachBaseContext(context);
        this.queryService = service;
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return (BrowserRoot)this.dispatch(157902, clientPackageName, clientUid, rootHints);
    }

    @Override
    public void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result) {
        this.dispatch(312645, parentId, result);
    }

    private Object dispatch(int n, Object ... object) {
        MediaBrowserService.BrowserRoot browserRoot = null;
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                String clientPackageName = (String)object[0];
                int clientUid = (Integer)object[1];
                Bundle rootHints = (Bundle)object[2];
                // The hints Bundle is copied before it reaches the query service, so that service
                // works on its own Bundle; a null Bundle stays null.
                RootInfo rootInfo = this.queryService.sendRequest(clientPackageName, clientUid, rootHints == null ? null : new Bundle(rootHints));
                // A null RootInfo leaves browserRoot null, and dispatch returns that null as the
                // root.
                if (rootInfo == null) break;
                browserRoot = new MediaBrowserService.BrowserRoot(rootInfo.rootId, rootInfo.extras);
                break;
            }
            case 3: {
                String parentId = (String)object[0];
                MediaBrowserService.Result result = (MediaBrowserService.Result)object[1];
                // dispatch itself returns null here; the result object travels on inside a
                // ParcelReceiver.
                this.queryService.queryParcels(parentId, new ParcelReceiver<>(result));
                break;
            }
            default:
                return null;
        }
        return browserRoot;
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
