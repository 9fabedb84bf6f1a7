/*
 * Sends lists of items to a remote listener, slicing them into pages when request options carry
 * page extras. When sending a result, the payload is wrapped as Event3 items. If the listener
 * holds a live CallbackRegistry, the list is paged with each registered callback's extras;
 * otherwise it goes out once, whole. Every entry point goes through dispatchPaged, whose case
 * comes from the message id modulo a DispatchSeed-derived divisor.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class PagedResultSender implements ResultSender {
  public final RemoteCallbackHolder listener;

  public PagedResultSender(RemoteCallbackHolder listener) {
    this.listener = listener;
  }

  private Object dispatchPaged(int msgId, Object... args) {
    String recipient;
    List payload;
    Bundle options;
    CallbackRegistry registry;
    switch (msgId % (0xb0918c43 ^ DispatchSeed.value())) {
      case 2987:
        recipient = (String) args[0];
        listener.invoke(88427, recipient);
        return null;
      case 1:
        payload = (List) args[0];
        options = (Bundle) args[1];
        if (payload == null) {
          return null;
        }
        // A value of -1 marks an absent extra; when both extras are absent the list is returned
        // unpaged.
        int page = options.getInt("android.media.browse.extra.PAGE", -1);
        int pageSize = options.getInt("android.media.browse.extra.PAGE_SIZE", -1);
        if (page == -1 && pageSize == -1) {
          return payload;
        }
        // For example, page 2 with size 10 on a 25-item list gives indices 20 to 30; the end is
        // clipped to 25, so five items come back.
        int fromIndex = pageSize * page;
        int toIndex = fromIndex + pageSize;
        // If only one extra is present, the missing one reads as -1 and fails one of these checks,
        // so the result is an empty list.
        if (page < 0 || pageSize < 1 || fromIndex >= payload.size()) {
          return Collections.EMPTY_LIST;
        }
        if (toIndex > payload.size()) {
          toIndex = payload.size();
        }
        // subList returns a view backed by payload, not a copy.
        return payload.subList(fromIndex, toIndex);
      case 420:
        recipient = (String) args[0];
        payload = (List) args[1];
        // With no reference, or one whose get() returns null, there is no registry, and the
        // listener gets a single unpaged notification.
        registry = listener.callbackRef == null ? null : listener.callbackRef.get();
        if (registry == null) {
          listener.notifyChildrenLoaded(recipient, Event3.wrap(payload));
        } else {
          List<Event3> serialized = Event3.wrap(payload);
          List<RemoteCallbackHolder> callbacks = registry.getCallbacks();
          List<Bundle> extrasList = registry.getExtrasList();

          // There is one pass per registered callback, reading the extras at the same index, so
          // extrasList must be at least as long as callbacks. Each pass notifies this holder's
          // listener, and null extras mean the full list is sent.
          for (int index = 0; index < callbacks.size(); index++) {
            Bundle extras = extrasList.get(index);
            if (extras == null) {
              listener.notifyChildrenLoaded(recipient, serialized);
            } else {
              listener.notifyChildrenLoadedWithOptions(recipient, paginate(serialized, extras), extras);
            }
          }
        }
        return null;
      default: return null;
    }
  }

  @Override
  public void sendResult(@NonNull String recipient, List<?> payload) {
    dispatchPaged(9894, recipient, payload);
  }

  public List<Event3> paginate(List<Event3> value, Bundle options) {
    return (List)dispatchPaged(151585, value, options);
  }

  @Override
  public void sendEmpty(@NonNull String recipient) {
    dispatchPaged(246153, recipient);
  }

  @Override
  public Object dispatch(int methodId, Object... arguments) {
    return dispatchPaged(methodId, arguments);
  }
}
