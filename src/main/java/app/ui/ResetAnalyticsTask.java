/*
 * Runs an analytics reset on a ConfigHolder2 store when executed as a Runnable. run sends a fixed
 * op to resetAnalytics, whose code is reduced by a runtime key. Case 2626 then performs the reset
 * steps in sequence against objects obtained from the store.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/** Task for resetting analytics data. */
public final class ResetAnalyticsTask implements Runnable {

    public final ConfigHolder2 store;
    /**
     * Passed to resetSession when the session is reset.
     */
    public final long timestamp;

    public ResetAnalyticsTask(ConfigHolder2 store, long timestamp) {
        this.store = store;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        resetAnalytics(264740);
    }

    public Object dispatch(int op, Object... args) {
        return resetAnalytics(op, args);
    }

    private Object resetAnalytics(int op, Object... args)
    {
            // Operation codes are reduced by a runtime key before dispatch.
            switch (op % (0xb0918c43 ^ DispatchKey.seed())) {
                case 2626:

                    store.dispatch(88455);
                    store.dispatch(145301);
                    store.dispatch(157919);
                    ((LogChannel) store.getLogger().dispatch(233703)).dispatch(3159, "Resetting analytics data (FE)");
                    ((SessionTracker) store.dispatch(101086)).dispatch(85268);

                    // Reset the session information when the key is enabled.
                    if (((FeatureFlags) store.dispatch(243205))
                            .isKeyEnabled((String) ((FieldAccessor) store.dispatch(110556)).dispatch(189482))) {
                        ((AnalyticsService) store.dispatch(243204))
                                .sessionTracker.resetSession(timestamp);
                    }

                    // The store must also be a DelegatingHost for this cast to succeed; its host's
                    // opt-out state decides the enabled value.
                    boolean isOptedOut = ((DelegatingHost) store).host.isOptedOut();
                    boolean enabled = !isOptedOut;
                    boolean dataCollectionDefaultEnabled = (Boolean) ((FeatureFlags) store.dispatch(183203)).dispatch(78977);

                    // The service's enabled state is set here only when data collection is not
                    // enabled by default.
                    if (!dataCollectionDefaultEnabled) {
                        ((AnalyticsService) store.dispatch(66356)).setEnabled(enabled);
                    }
                    ((MeasurementServiceClient) store.dispatch(94767)).resetUpload();
                    // optedOut receives the enabled value, which is true when the host is not
                    // opted out.
                    store.optedOut = enabled;

                    // The app instance id is asked for again only when the clear-after-reset flag
                    // is at its default.
                    if (((FeatureFlags)store.dispatch(85305)).isDefaultFlag(Strings.CLEAR_AFTER_RESET)) {
                        ((MeasurementServiceClient)store.dispatch(47397)).getAppInstanceId(new AtomicReference<>());
                    }

                    return null;

                default:
                    return null;
            }
    }

}
