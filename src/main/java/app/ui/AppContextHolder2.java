/*
 * Keeps the application context derived from the given context, so an Activity passed in is not
 * the object retained; both references go through Preconditions2.checkNotNull before being stored.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AppContextHolder2 {

    public final Context appContext;

    @VisibleForTesting
    public AppContextHolder2(Context context) {
        Preconditions2.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
