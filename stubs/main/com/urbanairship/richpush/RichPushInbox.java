/*
 * Stand-in for the push SDK's message inbox: only the listener type that the app implements. The
 * stand-in receives no messages, so no inbox update is ever reported.
 */
package com.urbanairship.richpush;

public class RichPushInbox {

    public interface Listener {
        void onInboxUpdated();
    }
}
