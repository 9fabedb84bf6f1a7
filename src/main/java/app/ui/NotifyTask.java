package app.ui;

import android.os.Bundle;

/**
 * Posted to the browser service's handler when the children of parentId change: the service
 * loads them again for each connection subscribed to parentId with these options (code 14).
 */
public class NotifyTask implements Runnable {
    public final BrowserServiceBridge outer;
    public final String parentId;
    public final Bundle options;

    public NotifyTask(BrowserServiceBridge outer, String parentId, Bundle options) {
        this.outer = outer;
        this.parentId = parentId;
        this.options = options;
    }

    @Override
    public void run() {
        outer.service.dispatch(53700, parentId, options);
    }
}
