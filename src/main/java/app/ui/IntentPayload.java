/*
 * Pairs an Intent with a list of PayloadItem; the constructor stores both references as given,
 * without copying the list.
 */
package app.ui;

import android.content.Intent;

import java.util.ArrayList;

public final class IntentPayload {
    public final Intent intent;
    public final ArrayList<PayloadItem> items;
    public IntentPayload(Intent intent, ArrayList<PayloadItem> items) {
        this.intent = intent;
        this.items = items;
    }
}
