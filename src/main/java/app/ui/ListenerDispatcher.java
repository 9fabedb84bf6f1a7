/*
 * Delivers one ChangeEvent to the listener list stored under this instance's key in a shared
 * ListenerMap, then drops that list so it fires only once. The lookup and removal happen while
 * holding a lock object taken from FontProviderUtil. The callbacks run after that lock is
 * released.
 */
package app.ui;

import java.util.ArrayList;

public final class ListenerDispatcher implements Listener5 {
    public final String key;

    public ListenerDispatcher(String str) {
        this.key = str;
    }

    private Object notifyListeners(int action, Object... paramVarArgs) {
        int selector = action % (0xb0918c43 ^ XorShiftRandom.nextInt());
        if (selector != 1) {
            if (selector == 3134) {
                // This branch re-enters the public dispatch with a fixed action and the same
                // event.
                dispatch(148427, (ChangeEvent) paramVarArgs[0]);
            }
        } else {
            ChangeEvent event = (ChangeEvent) paramVarArgs[0];
            ArrayList list;
            synchronized (FontProviderUtil.dispatch(22111)) {
                list = (ArrayList) ((ListenerMap) FontProviderUtil.dispatch(217908)).get(this.key);
                // With no list stored for the key, nothing is removed and no listener is called.
                if (list == null) {
                    return null;
                }
                ((ListenerMap) FontProviderUtil.dispatch(217908)).remove(this.key);
            }
            // listeners are notified outside the lock
            int i = 0;
            // The list was already taken out of the map, so these callbacks read a list that the
            // map no longer holds.
            while (i < list.size()) {
                ((Listener5) list.get(i)).onEvent(event);
                i++;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... paramVarArgs) {
        return notifyListeners(i, paramVarArgs);
    }

    @Override
    public void onEvent(Object obj) {
        notifyListeners(107348, obj);
    }
}
