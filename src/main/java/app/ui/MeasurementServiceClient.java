/*
 * Connects to a remote measurement service and sends analytics data to it: events, user
 * attributes, conditional properties, upload resets and checks, and queries whose results come
 * back through AtomicReference holders. Every public and private method passes an integer key and
 * its arguments to handle, which reduces the key by a modulus built from XorShiftRandom.nextInt()
 * and switches on the result; any result with no case here goes to the superclass dispatch. Most
 * operations build a Runnable and hand it to the queue step, which runs it at once when a service
 * is connected and otherwise stores it until the queue is flushed. The service field, the cached
 * serviceAvailable flag and pendingTasks are shared by these cases, and the methods are marked
 * @WorkerThread.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@VisibleForTesting
public final class MeasurementServiceClient extends InitializableComponent {
    /**
     * Service connection used both to bind to the measurement service and to start or stop a
     * connection attempt.
     */
    public final AppMeasurementServiceConnection uploadHelper;
    /**
     * Delayed task that the timer-reset case re-arms with the delay read from ConfigFlags.flags.
     */
    public final DelayedTask inboundHelper;
    /**
     * Delayed task armed for 60000 ms whenever a runnable is queued while no service is connected.
     */
    public final DelayedTask batchHelper;
    public final SyncTimeGate connectionHelper;
    /**
     * Runnables waiting for a connection; the queue step refuses new entries once it holds 1000,
     * and the flush step runs and then clears them.
     */
    public final List<Runnable> pendingTasks = new ArrayList();
    /**
     * Connected remote service, or null while disconnected; the connection check is simply whether
     * this is non-null.
     */
    public RemoteCacheService service;
    /**
     * Cached result of the availability check: null until it is first computed, after which the
     * connect case reuses it without checking again.
     */
    public volatile Boolean serviceAvailable;

    /**
     * Each helper is given this instance, so helper callbacks can reach back into the client
     * through its dispatch methods.
     */
    public MeasurementServiceClient(ComponentContext mc) {
        super(mc);
        this.connectionHelper = new SyncTimeGate(mc.getClock());
        this.uploadHelper = new AppMeasurementServiceConnection(this);
        this.inboundHelper = new HostedAction(this, mc);
        this.batchHelper = new InactivityTask(this, mc);
    }

    @WorkerThread
    public final void recordEvent(KeyedEntry subscription) {
        dispatch(183175, subscription);
    }

    @WorkerThread
    public final void storeUserAttribute(ChunkInfo userAttributeParcel) {
        handle(88436, userAttributeParcel);
    }

    @WorkerThread
    public final void getUserProperties(AtomicReference<List<ChunkInfo>> atomicReference, boolean z) {
        handle(142119, atomicReference, Boolean.valueOf(z));
    }

    @WorkerThread
    public final void queryUserProperties(AtomicReference<List<ChunkInfo>> atomicReference, String str, String str2, String str3, boolean z) {
        handle(277912, atomicReference, str, str2, str3, Boolean.valueOf(z));
    }

    @WorkerThread
    public final void logEvent(BlobRef eventParcel, String str) {
        handle(75802, eventParcel, str);
    }

    @WorkerThread
    public final void storeConditionalProperty(ConditionalUserProperty conditionalUserPropertyParcel) {
        handle(6329, conditionalUserPropertyParcel);
    }

    @WorkerThread
    public final void resetUpload() {
        handle(252643, new Object[0]);
    }

    @WorkerThread
    public final void checkUpload() {
        handle(41069, new Object[0]);
    }

    @WorkerThread
    public final void getAppInstanceId(AtomicReference<String> atomicReference) {
        handle(230540, atomicReference);
    }

    @WorkerThread
    public final void getConditionalProperties(AtomicReference<List<ConditionalUserProperty>> atomicReference, String str, String str2, String str3) {
        handle(91589, atomicReference, str, str2, str3);
    }

    @WorkerThread
    public final boolean isConnected() {
        return ((Boolean) handle(138954, new Object[0])).booleanValue();
    }

    @WorkerThread
    @VisibleForTesting
    public final void setService(RemoteCacheService cachingServiceApi) {
        handle(233696, cachingServiceApi);
    }

    @WorkerThread
    private final void onServiceDisconnected(ComponentName componentName) {
        handle(78991, componentName);
    }

    @WorkerThread
    public final void resetConnection() {
        handle(208444, new Object[0]);
    }

    @WorkerThread
    private final void connect() {
        handle(123209, new Object[0]);
    }

    @WorkerThread
    @VisibleForTesting
    public final void sendEvents(RemoteCacheService cachingServiceApi, SafeParcelBase safeParcelBase, AppMetadata appMetadata) {
        handle(116851, cachingServiceApi, safeParcelBase, appMetadata);
    }

    @WorkerThread
    private final void runWhenConnected(Runnable runnable) throws IllegalStateException {
        handle(25315, runnable);
    }

    @WorkerThread
    private final void flushQueue() {
        handle(312690, new Object[0]);
    }

    @WorkerThread
    private final void uploadBatches() {
        handle(44265, new Object[0]);
    }

    @WorkerThread
    public final void disconnect() {
        handle(268431, new Object[0]);
    }

    @WorkerThread
    public final void scheduleDisconnect() {
        handle(151598, new Object[0]);
    }

    @Nullable
    @WorkerThread
    private final AppMetadata getUploadSession(boolean z) {
        return (AppMetadata) handle(151638, Boolean.valueOf(z));
    }

    @Override
    public final Clock getClock() {
        return (Clock) handle(287645, new Object[0]);
    }

    @Override
    public final LogSource getLogger() {
        return (LogSource) handle(161563, new Object[0]);
    }

    @Override
    public final TaskScheduler getScheduler() {
        return (TaskScheduler) handle(139957, new Object[0]);
    }

    @Override
    public final Context getContext() {
        return (Context) handle(130905, new Object[0]);
    }

    @Override
    public final MainLooperCheck getMainLooperCheck() {
        return (MainLooperCheck) handle(2494, new Object[0]);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    /**
     * Runs one operation chosen by the reduced key and returns its result, or null for operations
     * that produce none; keys that reduce to a value with no case here are passed on to the
     * superclass.
     */
    private Object handle(int key, Object... args) {
        Object obj = null;
        // The key is reduced to the index of the operation to run
        int reducedKey = key % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedKey) {
            // Disconnects: it stops the connection helper when the feature flag is on, unbinds the
            // service connection and clears the service field.
            case 1: {
                dispatch(271619, new Object[0]);
                dispatch(240027, new Object[0]);
                if (((Boolean) FeatureFlags.getStaticFlag(290581)).booleanValue()) {
                    this.uploadHelper.disconnect();
                }
                // Unbinding throws if the connection was never bound, so both exceptions are
                // swallowed and the service field is still cleared afterwards.
                try {
                    ServiceBinder.getInstance().unbind(getContext(), this.uploadHelper);
                } catch (IllegalStateException | IllegalArgumentException e) {
                    // the connection was not bound
                }
                this.service = null;
                break;
            }
            // Reports whether a service is connected, based only on whether the service field is
            // non-null.
            case 2: {
                dispatch(173721, new Object[0]);
                dispatch(236869, new Object[0]);
                obj = Boolean.valueOf(this.service != null);
                break;
            }
            // Fetches session metadata without the logger value, flushes pending device data when
            // batching is enabled, and queues an UploadTask.
            case 3: {
                dispatch(88455, new Object[0]);
                dispatch(50561, new Object[0]);
                dispatch(91601, new Object[0]);
                AppMetadata metadata = getUploadSession(false);
                if (((Boolean) handle(284272, new Object[0])).booleanValue()) {
                    ((DeviceComponent) dispatch(135823, new Object[0])).flushPending();
                }
                runWhenConnected(new UploadTask(this, metadata));
                break;
            }
            // Accepts a newly connected service: it is checked for null before it is stored, and
            // only then are the connect and batch-upload steps called, so both see the new
            // service.
            case 4: {
                RemoteCacheService cachingServiceApi = (RemoteCacheService) args[0];
                dispatch(221091, new Object[0]);
                Checks.checkNotNull(cachingServiceApi);
                this.service = cachingServiceApi;
                connect();
                uploadBatches();
                break;
            }
            // Sends stored parcels and an optional extra parcel to the given service in rounds of
            // up to 100.
            case 5: {
                RemoteCacheService remoteService = (RemoteCacheService) args[0];
                SafeParcelBase parcelable = (SafeParcelBase) args[1];
                AppMetadata metadata = (AppMetadata) args[2];
                dispatch(208459, new Object[0]);
                dispatch(69509, new Object[0]);
                dispatch(240027, new Object[0]);
                boolean batchingEnabled = ((Boolean) handle(284272, new Object[0])).booleanValue();
                int count = 0;
                int batchSize = 100;
                // Rounds continue only while the last one sent exactly 100 stored parcels, capped
                // at 1001 rounds; with 250 stored parcels the rounds send 100, 100 and then 50
                // plus the extra parcel, after which batchSize becomes 50 and the loop ends.
                for (int attempt = 0; attempt < 1001 && batchSize == 100; attempt++) {
                    ArrayList<SafeParcelBase> parcels = new ArrayList<>();
                    // With batching disabled, or when the device component returns null, count is
                    // 0, so the round sends only the extra parcel and the loop stops after one
                    // round.
                    if (batchingEnabled) {
                        List<SafeParcelBase> batch = ((DeviceComponent) dispatch(110559, new Object[0])).takeBatch(100);
                        if (batch != null) {
                            parcels.addAll(batch);
                            count = batch.size();
                        } else {
                            count = 0;
                        }
                    } else {
                        count = 0;
                    }
                    // The extra parcel is added only in a round that took fewer than 100 stored
                    // parcels, which is the last round unless the 1001-round cap is reached first.
                    if (parcelable != null && count < 100) {
                        parcels.add(parcelable);
                    }
                    int size = parcels.size();
                    int index = 0;
                    while (true) {
                        if (index < size) {
                            SafeParcelBase item = parcels.get(index);
                            // Each parcel is sent by its runtime type; a RemoteException is logged
                            // and the loop moves on, so one failed send does not stop the rest of
                            // the batch.
                            if (item instanceof BlobRef) {
                                try {
                                    remoteService.attachListener((BlobRef) item, metadata);
                                } catch (RemoteException e) {
                                    ((ReportRequest) getLogger().dispatch(271592, new Object[0])).dispatch(3162, "Failed to send event to the service", e);
                                }
                            } else if (item instanceof ChunkInfo) {
                                try {
                                    remoteService.insertEntry((ChunkInfo) item, metadata);
                                } catch (RemoteException e) {
                                    ((ReportRequest) getLogger().dispatch(53690, new Object[0])).dispatch(107376, "Failed to send attribute to the service", e);
                                }
                            } else if (item instanceof ConditionalUserProperty) {
                                try {
                                    remoteService.storeItem((ConditionalUserProperty) item, metadata);
                                } catch (RemoteException e) {
                                    ((ReportRequest) getLogger().dispatch(214748, new Object[0])).dispatch(262118, "Failed to send conditional property to the service", e);
                                }
                            } else {
                                ((ReportRequest) getLogger().dispatch(290540, new Object[0])).dispatch(198955, "Discarding data. Unrecognized parcel type.");
                            }
                            index++;
                        } else {
                            // The number of stored parcels taken this round decides whether
                            // another round is run.
                            batchSize = count;
                            break;
                        }
                    }
                }
                break;
            }
            // Each query case fetches session metadata without the logger value and queues a task
            // that fills the caller's AtomicReference once it runs on a connected service.
            case 6: {
                AtomicReference<String> atomicReference = (AtomicReference) args[0];
                dispatch(290567, new Object[0]);
                dispatch(230553, new Object[0]);
                AppMetadata metadata = getUploadSession(false);
                runWhenConnected(new InstanceIdFetcher(this, atomicReference, metadata));
                break;
            }
            case 7: {
                AtomicReference<List<ConditionalUserProperty>> atomicReference = (AtomicReference) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                String str3 = (String) args[3];
                dispatch(192669, new Object[0]);
                dispatch(180025, new Object[0]);
                AppMetadata metadata = getUploadSession(false);
                runWhenConnected(new ConditionalPropertiesQuery(this, atomicReference, str, str2, str3, metadata));
                break;
            }
            case 8: {
                AtomicReference<List<ChunkInfo>> atomicReference = (AtomicReference) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                String str3 = (String) args[3];
                boolean z = ((Boolean) args[4]).booleanValue();
                dispatch(31, new Object[0]);
                dispatch(72653, new Object[0]);
                AppMetadata metadata = getUploadSession(false);
                runWhenConnected(new UserPropertiesQuery(this, atomicReference, str, str2, str3, z, metadata));
                break;
            }
            case 9: {
                AtomicReference<List<ChunkInfo>> atomicReference = (AtomicReference) args[0];
                boolean z = ((Boolean) args[1]).booleanValue();
                dispatch(290567, new Object[0]);
                dispatch(268449, new Object[0]);
                AppMetadata metadata = getUploadSession(false);
                runWhenConnected(new UserPropertiesTask(this, atomicReference, metadata, z));
                break;
            }
            // Logs an event: the event must be non-null, and it is stored on the device first only
            // when batching is enabled and the device component accepts it.
            case 10: {
                BlobRef eventParcel = (BlobRef) args[0];
                String str = (String) args[1];
                Checks.checkNotNull(eventParcel);
                dispatch(303199, new Object[0]);
                dispatch(312661, new Object[0]);
                boolean batchingEnabled = ((Boolean) handle(284272, new Object[0])).booleanValue();
                // stored is false whenever batching is disabled, since the device call is skipped
                // by the short-circuit.
                boolean stored = batchingEnabled && ((Boolean) ((DeviceComponent) dispatch(309513, new Object[0])).dispatch(173692, eventParcel)).booleanValue();
                // Write operations fetch metadata with the logger value, unlike the queries above.
                AppMetadata metadata = getUploadSession(true);
                runWhenConnected(new EventLogTask(this, batchingEnabled, stored, eventParcel, metadata, str));
                break;
            }
            case 11: {
                KeyedEntry entry = (KeyedEntry) args[0];
                dispatch(290567, new Object[0]);
                dispatch(66337, new Object[0]);
                runWhenConnected(new EventRecordTask(this, entry));
                break;
            }
            // Stores a user attribute locally only when batching is enabled, then queues a task
            // that is told whether the local store succeeded.
            case 12: {
                ChunkInfo userAttributeParcel = (ChunkInfo) args[0];
                dispatch(176879, new Object[0]);
                dispatch(265291, new Object[0]);
                boolean stored = ((Boolean) handle(284272, new Object[0])).booleanValue() && ((Boolean) ((DeviceComponent) dispatch(192667, new Object[0])).dispatch(3, userAttributeParcel)).booleanValue();
                AppMetadata metadata = getUploadSession(true);
                runWhenConnected(new UserAttributeStoreTask(this, stored, userAttributeParcel, metadata));
                break;
            }
            // Unlike the event and attribute cases, the conditional property is stored through the
            // device component whatever the batching flag, and a copy of it is passed to the task
            // along with the original.
            case 13: {
                ConditionalUserProperty conditionalUserPropertyParcel = (ConditionalUserProperty) args[0];
                Checks.checkNotNull(conditionalUserPropertyParcel);
                dispatch(202143, new Object[0]);
                dispatch(293713, new Object[0]);
                getMainLooperCheck();
                boolean stored = ((Boolean) ((DeviceComponent) dispatch(148455, new Object[0])).dispatch(145272, conditionalUserPropertyParcel)).booleanValue();
                ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(conditionalUserPropertyParcel);
                AppMetadata metadata = getUploadSession(true);
                runWhenConnected(new ConditionalPropertyClearTask(this, true, stored, conditionalUserProperty, metadata, conditionalUserPropertyParcel));
                break;
            }
            // Starts a connection when none exists: it computes and caches service availability
            // once, then either connects through the helper or falls back to binding a service
            // declared in the app's own manifest.
            case 14: {
                dispatch(173721, new Object[0]);
                dispatch(167393, new Object[0]);
                if (isConnected()) {
                    break;
                }
                // Availability is worked out only on the first attempt; later attempts reuse the
                // cached value.
                if (this.serviceAvailable == null) {
                    dispatch(154773, new Object[0]);
                    dispatch(50547, new Object[0]);
                    Boolean isUploadAllowed = ((AnalyticsService) dispatch(274784, new Object[0])).isUploadAllowed();
                    boolean available;
                    // An upload-allowed value already saved as true makes the service available at
                    // once, and nothing is saved again.
                    if (isUploadAllowed != null && isUploadAllowed.booleanValue()) {
                        available = true;
                    } else {
                        getMainLooperCheck();
                        // whether the result is stored for later checks
                        boolean persist;
                        // When the stored integer equals 1, the service counts as available and
                        // that result is saved without querying Google Play services.
                        if (((Integer) ((FieldAccessor) dispatch(205296, new Object[0])).dispatch(271594)).intValue() == 1) {
                            available = true;
                            persist = true;
                        } else {
                            ((ReportRequest) getLogger().dispatch(243178, new Object[0])).dispatch(233693, "Checking service availability");
                            ContextHolder contextHolder = (ConnectionPool) dispatch(72671, new Object[0]);
                            // The returned status is a Google Play services ConnectionResult code;
                            // the cases below set whether the service counts as available and
                            // whether that result is saved.
                            int status = ApiAvailability.getInstance().isGooglePlayServicesAvailable(contextHolder.getContext(), 12451000);
                            switch (status) {
                                case 0:
                                    ((ReportRequest) getLogger().dispatch(47382, new Object[0])).dispatch(195797, "Service available");
                                    available = true;
                                    persist = true;
                                    break;
                                case 1:
                                    ((ReportRequest) getLogger().dispatch(123174, new Object[0])).dispatch(293695, "Service missing");
                                    available = false;
                                    persist = true;
                                    break;
                                // Out of date: with a remote version below 13000 the result is
                                // unavailable and saved; otherwise it stays available unless
                                // upload was explicitly disallowed, and is not saved, so it is
                                // rechecked on a later run.
                                case 2:
                                    ((ReportRequest) getLogger().dispatch(116857, new Object[0])).dispatch(170533, "Service container out of date");
                                    if (((Integer) ((ConnectionPool) dispatch(129515, new Object[0])).dispatch(66337, new Object[0])).intValue() < 13000) {
                                        available = false;
                                        persist = true;
                                        break;
                                    }
                                    Boolean isUploadAllowed2 = ((AnalyticsService) dispatch(306364, new Object[0])).isUploadAllowed();
                                    if (isUploadAllowed2 != null && !isUploadAllowed2.booleanValue()) {
                                        available = false;
                                    } else {
                                        available = true;
                                    }
                                    persist = false;
                                    break;
                                case 3:
                                    ((ReportRequest) getLogger().dispatch(255805, new Object[0])).dispatch(53687, "Service disabled");
                                    available = false;
                                    persist = false;
                                    break;
                                case 9:
                                    ((ReportRequest) getLogger().dispatch(195803, new Object[0])).dispatch(12633, "Service invalid");
                                    available = false;
                                    persist = false;
                                    break;
                                case 18:
                                    ((ReportRequest) getLogger().dispatch(243173, new Object[0])).dispatch(123163, "Service updating");
                                    available = true;
                                    persist = true;
                                    break;
                                default:
                                    ((ReportRequest) getLogger().dispatch(28429, new Object[0])).dispatch(173694, "Unexpected service status", Integer.valueOf(status));
                                    available = false;
                                    persist = false;
                                    break;
                            }
                        }
                        // When the helper feature flag is on, an unavailable result is never
                        // saved.
                        if (!available && ((FeatureFlags) dispatch(281101, new Object[0])).isHelperEnabled()) {
                            ((ReportRequest) getLogger().dispatch(290540, new Object[0])).dispatch(183165, "No way to upload. Consider using the full version of Analytics");
                            persist = false;
                        }
                        // Only saved results are written back as the upload-allowed value, which
                        // the first check above reads on later runs.
                        if (persist) {
                            ((AnalyticsService) dispatch(151622, new Object[0])).setUploadAllowed(available);
                        }
                    }
                    // Cached even when it was not saved, so a second connect attempt in the same
                    // instance does not check again.
                    this.serviceAvailable = Boolean.valueOf(available);
                }
                if (this.serviceAvailable.booleanValue()) {
                    this.uploadHelper.connect();
                    break;
                }
                // The manifest fallback is tried only when the helper feature flag is off; with
                // the flag on, an unavailable service leaves the client disconnected.
                if (!((FeatureFlags) dispatch(277943, new Object[0])).isHelperEnabled()) {
                    getMainLooperCheck();
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only a service entry that
                    // resolves under the default-only match makes the fallback usable.
                    List<ResolveInfo> services = getContext().getPackageManager()
                            .queryIntentServices(new Intent()
                            .setClassName(getContext(), "com.google.android.gms.measurement.AppMeasurementService"),
                            65536);
                    // A null or empty result means the app declares no such service, so an error
                    // is logged and nothing is bound.
                    if (services != null && services.size() > 0) {
                        Intent intent = new Intent("com.google.android.gms.measurement.START");
                        Context context = getContext();
                        getMainLooperCheck();
                        intent.setComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                        this.uploadHelper.bindToService(intent);
                        break;
                    }
                    ((ReportRequest) getLogger().dispatch(303172, new Object[0])).dispatch(91583, "Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
                }
                break;
            }
            // Both cases fetch metadata with the logger value and queue a task; one checks the
            // upload and the other resets it.
            case 15: {
                dispatch(66349, new Object[0]);
                dispatch(126339, new Object[0]);
                AppMetadata metadata = getUploadSession(true);
                runWhenConnected(new UploadCheckTask(this, metadata));
                break;
            }
            case 16: {
                dispatch(34769, new Object[0]);
                dispatch(202131, new Object[0]);
                AppMetadata metadata = getUploadSession(true);
                runWhenConnected(new ResetUploadTask(this, metadata));
                break;
            }
            // Returns the cached availability, which is null before the first connect attempt.
            case 17:
                obj = this.serviceAvailable;
                break;
            case 21:
                obj = false;
                break;
            // Cases 24 to 39 fetch a shared component, or trigger a superclass step, through the
            // superclass dispatch.
            case 24:
                obj = (SessionComponent) super.dispatch(9498, new Object[0]);
                break;
            case 25:
                obj = (AnalyticsLogger) super.dispatch(284245, new Object[0]);
                break;
            case 26:
                obj = (FieldAccessor) super.dispatch(116872, new Object[0]);
                break;
            case 27:
                obj = (MeasurementServiceClient) super.dispatch(312669, new Object[0]);
                break;
            case 28:
                obj = (ScreenViewManager) super.dispatch(240036, new Object[0]);
                break;
            case 29:
                obj = (DeviceComponent) super.dispatch(227405, new Object[0]);
                break;
            case 30:
                obj = (SessionTracker) super.dispatch(293724, new Object[0]);
                break;
            case 31:
                super.dispatch(243197, new Object[0]);
                break;
            case 32:
                super.dispatch(15822, new Object[0]);
                break;
            case 33:
                super.dispatch(31613, new Object[0]);
                break;
            case 34:
                super.dispatch(281096, new Object[0]);
                break;
            case 35:
                obj = (DeviceEnvironment) super.dispatch(309519, new Object[0]);
                break;
            case 36:
                obj = (EventFormatter) super.dispatch(167410, new Object[0]);
                break;
            case 37:
                obj = (ConnectionPool) super.dispatch(101093, new Object[0]);
                break;
            case 38:
                obj = (AnalyticsService) super.dispatch(293732, new Object[0]);
                break;
            case 39:
                obj = (FeatureFlags) super.dispatch(236889, new Object[0]);
                break;
            // Handles a lost connection: the log entry, the timer reset and the disconnect
            // scheduling happen only when a service was set, so a repeated notice does nothing.
            case 41: {
                ComponentName name = (ComponentName) args[0];
                dispatch(198985, new Object[0]);
                if (this.service != null) {
                    this.service = null;
                    ((ReportRequest) getLogger().dispatch(72646, new Object[0])).dispatch(243170, "Disconnected from device MeasurementService", name);
                    dispatch(230565, new Object[0]);
                    scheduleDisconnect();
                }
                break;
            }
            // Resets the inactivity timers: the connection gate is updated and the inbound task is
            // re-armed with the delay from ConfigFlags.flags.
            case 47: {
                dispatch(151615, new Object[0]);
                this.connectionHelper.dispatch(161060);
                this.inboundHelper.dispatch(227380, ConfigFlags.flags.getValue().longValue());
                break;
            }
            // Inactivity timeout: it disconnects only when a service is still connected.
            case 48: {
                dispatch(12663, new Object[0]);
                if (isConnected()) {
                    ((ReportRequest) getLogger().dispatch(34750, new Object[0])).dispatch(300011, "Inactivity, disconnecting from the service");
                    disconnect();
                }
                break;
            }
            // Queue step: with a connected service the runnable runs immediately on this thread;
            // otherwise it is stored for the flush step.
            case 51: {
                Runnable runnable = (Runnable) args[0];
                dispatch(265303, new Object[0]);
                if (!isConnected()) {
                    // At 1000 pending runnables, a new one is dropped and logged rather than
                    // queued.
                    if (this.pendingTasks.size() >= 1000L) {
                        ((ReportRequest) getLogger().dispatch(148430, new Object[0])).dispatch(176849, "Discarding data. Max runnable queue size reached");
                    } else {
                        this.pendingTasks.add(runnable);
                        // Each newly queued runnable arms the 60000 ms delayed task and schedules
                        // a disconnect check.
                        this.batchHelper.dispatch(148430, 60000L);
                        scheduleDisconnect();
                    }
                } else {
                    runnable.run();
                }
                break;
            }
            case 52:
                getMainLooperCheck();
                obj = true;
                break;
            // Flushes the queue: each pending runnable runs in insertion order, and an exception
            // in one is logged so that the rest still run.
            case 53: {
                dispatch(202143, new Object[0]);
                ((ReportRequest) getLogger().dispatch(221072, new Object[0])).dispatch(211590, "Processing queued up service tasks", Integer.valueOf(this.pendingTasks.size()));
                for (Runnable pending : this.pendingTasks) {
                    try {
                        pending.run();
                    } catch (Exception e) {
                        ((ReportRequest) getLogger().dispatch(126324, new Object[0])).dispatch(271592, "Task exception while flushing queue", e);
                    }
                }
                // The queue is cleared only after every runnable has run, and the delayed task is
                // then notified.
                this.pendingTasks.clear();
                this.batchHelper.dispatch(110531);
                break;
            }
            // Builds session metadata from the field accessor, passing the logger value only when
            // the flag is true and null otherwise.
            case 54: {
                boolean withLoggerValue = ((Boolean) args[0]).booleanValue();
                getMainLooperCheck();
                obj = ((FieldAccessor) dispatch(69502, new Object[0])).getValue(withLoggerValue ? (String) getLogger().dispatch(50541, new Object[0]) : null);
                break;
            }
            // These cases return the base class's own clock, logger, scheduler, context and
            // main-looper check for the overriding getters above.
            case 267:
                obj = super.getClock();
                break;
            case 505:
                obj = super.getLogger();
                break;
            case 1005:
                obj = super.getScheduler();
                break;
            case 1427:
                obj = super.getContext();
                break;
            case 2494:
                obj = super.getMainLooperCheck();
                break;
            // The reduced key, not the original one, is forwarded to the superclass.
            default:
                return super.dispatch(reducedKey, args);
        }
        return obj;
    }

    /**
     * Static access to a client passed as args[0], for code that holds a client but cannot call
     * its private members; keys that reduce to no case here return null.
     */
    public static Object dispatchStatic(int key, Object... args) {
        Object obj = null;
        // The key is reduced to the index of the operation to run
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            // Clears the client's service field; the service passed in args[1] is not stored.
            case 42: {
                MeasurementServiceClient client = (MeasurementServiceClient) args[0];
                RemoteCacheService newService = (RemoteCacheService) args[1];
                obj = null;
                client.service = null;
                break;
            }
            case 43:
                obj = ((MeasurementServiceClient) args[0]).uploadHelper;
                break;
            case 44:
                ((MeasurementServiceClient) args[0]).onServiceDisconnected((ComponentName) args[1]);
                break;
            case 45:
                ((MeasurementServiceClient) args[0]).uploadBatches();
                break;
            case 46:
                ((MeasurementServiceClient) args[0]).flushQueue();
                break;
            case 49:
                obj = ((MeasurementServiceClient) args[0]).service;
                break;
            case 50:
                ((MeasurementServiceClient) args[0]).connect();
                break;
            default:
                return null;
        }
        return obj;
    }
}
