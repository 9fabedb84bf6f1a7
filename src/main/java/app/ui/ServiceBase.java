package app.ui;

import android.app.Service;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.util.ArrayMap;

import java.util.List;

/**
 * Base of a media browser service: the table of connected clients by their callback's binder,
 * the handler that runs their requests, and the root of the connection whose request runs now.
 */
public abstract class ServiceBase extends Service {
    public static final boolean DEBUG = false;

    public final ArrayMap<IBinder, DeathNotifier> connections = new ArrayMap<>();
    public final Handler handler = new Handler();
    public RootInfo session;

    /**
     * Cuts one page out of the children when the options ask for a page: PAGE counts from 0 and
     * PAGE_SIZE is at least 1. A page past the end gives null; no paging gives the list as is.
     */
    public List<Event3> applyOptions(List<Event3> list, Bundle options) {
        if (list == null || options == null) {
            return list;
        }
        int page = options.getInt(MediaBrowser.EXTRA_PAGE, -1);
        int pageSize = options.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1);
        if (page == -1 && pageSize == -1) {
            return list;
        }
        int from = pageSize * page;
        int to = from + pageSize;
        if (page < 0 || pageSize < 1 || from >= list.size()) {
            return null;
        }
        return list.subList(from, Math.min(to, list.size()));
    }
}
