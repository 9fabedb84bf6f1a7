/*
 * Holds the application context plus settings copied from an optional ScheduledMessage in public
 * fields. Without options, collectionEnabled stays true and the other settings stay null.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AppMeasurementConfig {
    public boolean collectionEnabled = true;
    public final Context appContext;
    public String applicationId;
    public String apiKey;
    public String projectId;
    public Boolean dataCollectionDefault;

    @VisibleForTesting
    public AppMeasurementConfig(final Context context, final ScheduledMessage options) {
        Preconditions2.checkNotNull(context);
        // The application-level context is stored instead of the caller's context.
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        if (options != null) {
            this.applicationId = options.tag;
            this.apiKey = options.body;
            this.projectId = options.title;
            this.collectionEnabled = options.enabled;
            if (options.extras != null) {
                // true is passed as the fallback value for this key. dataCollectionDefault stays
                // null when extras is null.
                this.dataCollectionDefault = options.extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }

}
