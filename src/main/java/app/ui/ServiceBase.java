package app.ui;

import android.app.Service;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a media browser service: the table of connected clients by their callback's binder,
 * the handler that runs their requests, and the root of the connection whose request runs now.
 * dispatch case 1 adds a subscription and loads it, 14 loads a changed parent again for each
 * overlapping subscription, 15 loads the children of one subscription, 16 loads one item.
 */
public abstract class ServiceBase extends Service {
    public static final boolean DEBUG = false;

    public final ArrayMap<IBinder, DeathNotifier> connections = new ArrayMap<>();
    public final Handler handler = new Handler();
    public RootInfo session;

    /** Loads the children of parentId for the current connection and sends them through result. */
    public abstract void onLoadChildren(String parentId, ChildrenResultHolder result, Bundle options);

    /** Loads one item for the current connection and sends it, or null, through result. */
    public abstract void onLoadItem(String itemId, ResultHolder2<Event3> result);

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                String id = (String) args[0];
                DeathNotifier connection = (DeathNotifier) args[1];
                IBinder token = (IBinder) args[2];
                Bundle options = (Bundle) args[3];
                List<SimplePair<IBinder, Bundle>> subscriptions = connection.subscribers.get(id);
                if (subscriptions == null) {
                    subscriptions = new ArrayList<>();
                }
                // The same token with the same options is subscribed once: a repeat loads nothing.
                for (SimplePair<IBinder, Bundle> subscription : subscriptions) {
                    if (token == subscription.first && (Boolean) BundleUtil.dispatchStatic(22108, options, subscription.second)) {
                        return null;
                    }
                }
                subscriptions.add(new SimplePair<>(token, options));
                connection.subscribers.put(id, subscriptions);
                dispatch(12647, id, connection, options);
                return null;
            }
            case 14: {
                String parentId = (String) args[0];
                Bundle options = (Bundle) args[1];
                // Each subscription whose page overlaps the changed options loads again with its
                // own options.
                for (DeathNotifier connection : connections.values()) {
                    List<SimplePair<IBinder, Bundle>> subscriptions = connection.subscribers.get(parentId);
                    if (subscriptions == null) {
                        continue;
                    }
                    for (SimplePair<IBinder, Bundle> subscription : subscriptions) {
                        if ((Boolean) BundleUtil.dispatchStatic(9477, options, subscription.second)) {
                            dispatch(12647, parentId, connection, subscription.second);
                        }
                    }
                }
                return null;
            }
            case 15: {
                String parentId = (String) args[0];
                DeathNotifier connection = (DeathNotifier) args[1];
                Bundle options = (Bundle) args[2];
                ChildrenResultHolder result = new ChildrenResultHolder(this, parentId, connection, parentId, options);
                session = new RootInfo((String) connection.session.invoke(173692), (Bundle) connection.session.invoke(164217));
                try {
                    onLoadChildren(parentId, result, options);
                } finally {
                    session = null;
                }
                if (!(Boolean) result.dispatch(110534)) {
                    throw new IllegalStateException("onLoadChildren must call detach() or sendResult() before returning for package=" + connection.action + " id=" + parentId);
                }
                return null;
            }
            case 16: {
                String itemId = (String) args[0];
                DeathNotifier connection = (DeathNotifier) args[1];
                final ResultReceiver2 receiver = (ResultReceiver2) args[2];
                ResultHolder2<Event3> result = new ResultHolder2<Event3>(itemId) {
                    @Override
                    public void sendResult2(Event3 item) {
                        // Flag 2 means the service doesn't load single items: the client gets an
                        // error (-1) instead of an empty answer (0).
                        if ((flags & 2) != 0) {
                            receiver.invoke(66320, -1, null);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("media_item", item);
                        receiver.invoke(66320, 0, bundle);
                    }
                };
                session = new RootInfo((String) connection.session.invoke(173692), (Bundle) connection.session.invoke(164217));
                try {
                    onLoadItem(itemId, result);
                } finally {
                    session = null;
                }
                if (!(Boolean) result.dispatch(110534)) {
                    throw new IllegalStateException("onLoadItem must call detach() or sendResult() before returning for id=" + itemId);
                }
                return null;
            }
            default:
                return null;
        }
    }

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
