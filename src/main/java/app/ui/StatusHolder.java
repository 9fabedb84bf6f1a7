package app.ui;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Makes the listener holders of one API client and keeps them, so that they can all be cleared
 * when the client disconnects (dispatch case 1).
 */
public final class StatusHolder {
    private final Set<ListenerHolder<?>> holders = Collections.newSetFromMap(new WeakHashMap<>());

    public final <L> ListenerHolder<L> create(L listener, Looper looper, String type) {
        ListenerHolder<L> holder = new ListenerHolder<>(looper, listener, type);
        holders.add(holder);
        return holder;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                for (ListenerHolder<?> holder : holders) {
                    holder.Au();
                }
                holders.clear();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
