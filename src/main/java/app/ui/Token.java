package app.ui;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Run once the client has connected: clears the services-availability error notifications that
 * an earlier failed attempt may have left. Also marks LockedTask's second constructor.
 */
public final class Token extends LockedTask {

    public Token(ApiClientImpl3 client) {
        super(client);
    }

    @Override
    public final void doWork() {
        GoogleApiAvailabilityLight.getInstance()
                .cancelAvailabilityErrorNotifications((Context) ApiClientImpl3.dispatchStatic(2, lockOwner));
    }
}
