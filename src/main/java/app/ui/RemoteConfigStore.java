/*
 * Keeps, per app ID, a parsed remote config plus tables derived from it: string properties,
 * per-event blacklist and whitelist flags, and sampling rates. Nearly every method hands a command
 * number to dispatch, which forwards to dispatchInternal; that reduces the number by a modulus
 * against a value mixed from XorShiftRandom.nextInt() and switches on the result. Storing a config
 * parses the bytes, refreshes the tables, rewrites names to internal ones and writes segments and
 * the reduced config to the app database. Queries first load the app's config from storage if
 * needed and fall back to fixed defaults when a table or entry is absent.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.measurement.AppMeasurement;

import java.io.IOException;
import java.util.Map;

/**
 * Caches the remote config of each application and answers event filter and
 * sampling queries from it.
 */
public final class RemoteConfigStore extends InitializableBase implements Translator {

    /**
     * In-memory config cache, keyed by app ID.
     */
    public final Map<String, SyncMessage> configs = new IndexedMap<>();

    /**
     * The config version stored for each application.
     */
    public final Map<String, String> configVersions = new IndexedMap<>();

    /**
     * A map of the known application measurement properties stored in RAM
     * derived
     * from the config.
     */
    public final Map<String, Map<String, String>> appProperties = new IndexedMap<>();

    /**
     * For each application, the blacklist flag of each event name from the
     * config.
     */
    public final Map<String, Map<String, Boolean>> eventBlacklists = new IndexedMap<>();

    /**
     * For each application, the whitelist flag of each event name from the
     * config.
     */
    public final Map<String, Map<String, Boolean>> eventWhitelists = new IndexedMap<>();

    /**
     * For each application, map the event names with their sampling rate. The
     * default of 1 is used for events without an entry.
     */
    public final Map<String, Map<String, Integer>> samplingRates = new IndexedMap<>();

    /**
     * Lowest sampling rate accepted from the config; a count below it is logged and dropped, so
     * the event keeps the default rate of 1.
     */
    @VisibleForTesting
    public static int minSamplingRate = 2;

    /**
     * Highest accepted sampling rate, inclusive: with the defaults, 2 and 65535 are stored while 1
     * or 65536 are rejected.
     */
    @VisibleForTesting
    public static int maxSamplingRate = 65535;

    public RemoteConfigStore(AppServices services) {
        super(services);
    }

    /**
     * Get the string value of a remote config property for an app.
     *
     * @param appId App ID
     * @param key   Key to get
     */
    @Override
    @WorkerThread
    public final String translate(String appId, String key) {
        return (String) dispatch(17919, appId, key);
    }

    /**
     * Runs the command selected by the given number.
     */
    private Object dispatchInternal(int goto_number, Object... args) {
        // The command is the remainder of the given number modulo a value mixed from
        // XorShiftRandom.nextInt(), so each case below is reached through that reduction rather
        // than by the raw number.
        int command = goto_number % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (command) {
            // Stores a new config; the arguments are the app ID, the raw config bytes and a
            // version string, and the result is a Boolean.
            case 1:
                String appId = (String) args[0];
                byte[] config = (byte[]) args[1];
                String version = (String) args[2];
                // Two preliminary commands run before any argument check; one or two such leading
                // calls open most cases.
                dispatch(312655);
                dispatch(135825);

                Preconditions2.checkNotEmpty(appId);

                // Only a null parse result makes this case return false, and then nothing in the
                // caches or the database is touched.
                SyncMessage newConfig = parseConfig(appId, config);
                // If the config parsed properly, replace the current config
                if (newConfig != null) {
                    // The parsed config goes to another command before the caches are updated, and
                    // the version given by the caller is recorded alongside it.
                    dispatchInternal(75815, appId, newConfig);
                    configs.put(appId, newConfig);
                    configVersions.put(appId, version);
                    appProperties.put(appId, toPropertyMap(newConfig));

                    // Segment filters are normalized before storage: each rule label, parameter
                    // name and user property name is replaced by its internal name when
                    // AppMeasurement knows one, and left as is when the lookup returns null.
                    RequestQueue measurementService = (RequestQueue) dispatch(151601);
                    ItemListMessage[] segments = newConfig.segments;
                    Preconditions2.checkNotNull(segments);
                    for (ItemListMessage segment : segments) {
                        for (ProtoMessage rule : segment.labels) {
                            String internalEventName = AppMeasurement.Event.t(rule.label);
                            if (internalEventName != null) {
                                rule.label = internalEventName;
                            }

                            for (Analytics$Extension criterion : rule.items) {
                                String internalParamName = AppMeasurement.Param.M(criterion.paramName);
                                if (internalParamName != null) {
                                    criterion.paramName = internalParamName;
                                }
                            }
                        }

                        for (Item property : segment.items) {
                            String internalPropName = AppMeasurement.UserProperty.M(property.name);
                            if (internalPropName != null) {
                                property.name = internalPropName;
                            }
                        }
                    }
                    ((AppDatabase) measurementService.dispatch(221078)).storeSegments(appId,
                            segments);

                    // Now try to store the config.
                    byte[] serialized;
                    try {
                        // The segments were stored above, so they are left out of the stored config
                        newConfig.segments = null;
                        // The buffer length comes from the message's computed size after the
                        // segments were cleared; clearing them also affects the cached config,
                        // which is the same object.
                        serialized = new byte[(Integer) newConfig.dispatch(69482)];
                        newConfig.writeTo((CodedOutput) CodedOutput.newInstance(214774, serialized, 0,
                                serialized.length));
                    } catch (IOException e) {
                        ((ReportRequest) getLogger().dispatch(60009)).dispatch(227379,
                                "Unable to serialize reduced-size config. Storing full config instead. appId",
                                (Object) AppLogger.dispatchFormat(50549, appId), e);
                        // If serialization fails, the raw bytes as received, segments included,
                        // are stored instead.
                        serialized = config;
                    }
                    // Only the remote_config column of an existing apps row is updated; no row is
                    // inserted, so an app without a row gets a logged warning and the config is
                    // not persisted.
                    AppDatabase storage = (AppDatabase) dispatch(123180);
                    Preconditions2.checkNotEmpty(appId);
                    storage.dispatch(3189);
                    storage.dispatch(306339);

                    ContentValues newValues = new ContentValues();
                    newValues.put("remote_config", serialized);
                    try {
                        if (storage.getWritableDatabase().update("apps", newValues, "app_id = ?",
                                new String[]{appId}) == 0) {
                            ((ReportRequest) storage.getLogger().dispatch(167378)).dispatch(
                                    4, "Failed to update remote config (got 0). appId",
                                    (Object) AppLogger.dispatchFormat(50549, appId));
                        }
                    } catch (SQLiteException e) {
                        ((ReportRequest) storage.getLogger().dispatch(138956)).dispatch(309487,
                                "Error storing remote config. appId", (Object) AppLogger.dispatchFormat(50549, appId), e);
                    }
                    // True is returned once parsing succeeded, even when the update matched no row
                    // or threw SQLiteException, since both are only logged.
                    return true;
                } else {
                    return false;
                }
            // Returns the app's config after loading it from storage if needed; the result is null
            // when storage holds none.
            case 2:
                appId = (String) args[0];
                dispatch(164229);
                dispatch(221091);

                Preconditions2.checkNotEmpty(appId);
                ensureLoaded(appId);
                return configs.get(appId);
            // Returns the cached version without loading anything; configs loaded from storage
            // carry a null version.
            case 3:
                appId = (String) args[0];
                dispatch(9505);
                return configVersions.get(appId);
            // Clears the version but keeps the key, storing null.
            case 4:
                appId = (String) args[0];
                dispatch(101087);
                configVersions.put(appId, null);
                return null;
            // Evicts only the config; the property, filter and sampling tables stay, and the next
            // load check sees no config and reads storage again.
            case 5:
                appId = (String) args[0];
                dispatch(296883);
                configs.remove(appId);
                return null;
            // Reads the time zone offset property as minutes: "-300" yields -300, while a missing
            // or empty value gives 0, and text such as "abc" that fails Long.parseLong is logged
            // and also gives 0.
            case 6:
                appId = (String) args[0];
                String timeZoneOffset = translate(appId, "measurement.account.time_zone_offset_minutes");
                if (!TextUtils.isEmpty(timeZoneOffset)) {
                    try {
                        return Long.parseLong(timeZoneOffset);
                    } catch (NumberFormatException e) {
                        ((ReportRequest) getLogger().dispatch(138959)).dispatch(246327,
                                "Unable to parse timezone offset. appId",
                                (Object) AppLogger.dispatchFormat(50549, appId), e);
                    }
                }
                return 0L;
            // Only the exact string "1" counts as set; "true", "0" or a missing property give
            // false.
            case 7:
                return "1".equals(translate((String) args[0], "measurement.upload.blacklist_internal"));
            case 8:
                return "1".equals(translate((String) args[0], "measurement.upload.blacklist_public"));
            // Two flag checks on the app, each paired with an EventFormatter test of the event
            // name, can return true early; otherwise the app's blacklist table decides, and a
            // missing table or entry means false.
            case 9:
                appId = (String) args[0];
                String eventName = (String) args[1];
                dispatch(47401);
                ensureLoaded(appId);

                if ((Boolean) dispatch(303175, appId) && (Boolean) EventFormatter.dispatchStatic(161115, eventName)) {
                    return true;
                }

                if ((Boolean) dispatch(202120, appId) && (Boolean) EventFormatter.dispatchStatic(255852, eventName)) {
                    return true;
                }
                Map<String, Boolean> eventBlacklist = eventBlacklists.get(appId);
                Boolean blacklisted = eventBlacklist != null ? eventBlacklist.get(eventName) : null;
                return blacklisted != null && blacklisted;
            // "ecommerce_purchase" is whitelisted for every app whatever the config says; other
            // names need a true entry in the app's whitelist table.
            case 10:
                appId = (String) args[0];
                String eventNamee = (String) args[1];
                dispatch(240039);
                ensureLoaded(appId);
                if ("ecommerce_purchase".equals(eventNamee)) {
                    return true;
                }
                Map<String, Boolean> eventWhitelist = eventWhitelists.get(appId);
                Boolean whitelisted = eventWhitelist != null ? eventWhitelist.get(eventNamee) : null;
                return whitelisted != null && whitelisted;
            // A missing table or entry gives a rate of 1; configured rates come from the table
            // built from the config, where out-of-range counts were left out.
            case 11:
                appId = (String) args[0];
                eventName = (String) args[1];
                dispatch(243197);
                ensureLoaded(appId);
                Map<String, Integer> eventSamplingRates = samplingRates.get(appId);
                Integer samplingRate = eventSamplingRates != null ? eventSamplingRates.get(eventName) : null;
                return samplingRate != null ? samplingRate : 1;
            // Always false, without reading any config.
            case 14:
                return false;
            // These cases return collaborators held by the superclass through super.dispatch,
            // bypassing this class's own dispatch.
            case 16:
                return (AppMetrics) super.dispatch(230550);
            case 17:
                return (RequestQueue) super.dispatch(47387);
            case 18:
                return (AppDatabase) super.dispatch(28440);
            // Parses config bytes for the app and never returns null: null input gives an empty
            // SyncMessage, and a parse failure is logged and also yields an empty message.
            case 21:
                appId = (String) args[0];
                byte[] data = (byte[]) args[1];
                if (data == null)
                    return new SyncMessage();
                CodedByteReader input = (CodedByteReader) CodedByteReader.create(290558, data, 0, data.length);
                SyncMessage parsed = new SyncMessage();
                try {
                    parsed.mergeFrom(input);
                    ((ReportRequest) getLogger().dispatch(22118)).dispatch(28425,
                            "Parsed config. version, gmp_app_id", parsed.timestamp,
                            parsed.host);
                    return parsed;
                } catch (IOException e) {
                    ((ReportRequest) getLogger().dispatch(217909)).dispatch(142113,
                            "Unable to merge remote config. appId",
                            (Object) AppLogger.dispatchFormat(50549, appId), e);
                    return new SyncMessage();
                }
            // Rebuilds the per-event tables from the config's entries; a null config or null entry
            // list leaves all three tables empty, so every query falls back to its default.
            case 23:
                appId = (String) args[0];
                SyncMessage remoteConfig = (SyncMessage) args[1];
                Map<String, Boolean> hashSet = new IndexedMap<>();
                Map<String, Boolean> whitelist = new IndexedMap<>();
                Map<String, Integer> eventSamplingRates2 = new IndexedMap<>();
                if (remoteConfig != null && remoteConfig.entries != null)
                    for (ConfigMessage auditEventObj : remoteConfig.entries) {
                        // Entries with a null or empty name are logged and skipped.
                        if (TextUtils.isEmpty(auditEventObj.name)) {
                            ((ReportRequest) getLogger().dispatch(262121)).dispatch(104215,
                                    "EventConfig contained null event name");
                        } else {
                            // Names are stored under their internal form when AppMeasurement maps
                            // them to a non-empty string; if two entries end up with the same
                            // name, the later one wins.
                            String string = AppMeasurement.Event.t(auditEventObj.name);
                            if (!TextUtils.isEmpty(string)) {
                                auditEventObj.name = string;
                            }
                            // The entry's enabled value feeds the blacklist table and its flag
                            // feeds the whitelist table; either may be null, which the lookups
                            // read as false.
                            hashSet.put(auditEventObj.name, auditEventObj.enabled);
                            whitelist.put(auditEventObj.name, auditEventObj.flag);
                            // A missing count leaves the event at the default rate of 1.
                            if (auditEventObj.count != null) {
                                if (auditEventObj.count < minSamplingRate || auditEventObj.count > maxSamplingRate) {
                                    ((ReportRequest) getLogger().dispatch(287385)).dispatch(
                                            170535, "Invalid sampling rate. Event name, sample rate",
                                            auditEventObj.name, auditEventObj.count);
                                } else {
                                    eventSamplingRates2.put(auditEventObj.name, auditEventObj.count);
                                }
                            }
                        }
                    }
                // The new maps replace the app's tables wholesale, so entries from an earlier
                // config do not survive.
                eventBlacklists.put(appId, hashSet);
                eventWhitelists.put(appId, whitelist);
                samplingRates.put(appId, eventSamplingRates2);
                return null;
            // Loads the app's config from storage only when none is cached; a cached null also
            // counts as not cached, so each call reads storage again until a config exists.
            case 24:
                appId = (String) args[0];
                dispatch(221073);
                dispatch(230565);

                Preconditions2.checkNotEmpty(appId);

                if (configs.get(appId) == null) {
                    AppDatabase storage2 = (AppDatabase) dispatch(224236);
                    byte[] raw = storage2.getRemoteConfig(appId);
                    // No stored config: every table for the app is set to null, which the queries
                    // read as absent and answer with their defaults.
                    if (raw == null) {
                        appProperties.put(appId, null);
                        eventBlacklists.put(appId, null);
                        eventWhitelists.put(appId, null);
                        configs.put(appId, null);
                        configVersions.put(appId, null);
                        samplingRates.put(appId, null);
                    } else {
                        // The stored bytes are parsed and cached with a null version, since only
                        // the config bytes are read here.
                        SyncMessage parsed2 = parseConfig(appId, raw);
                        appProperties.put(appId, toPropertyMap(parsed2));
                        dispatchInternal(75815, appId, parsed2);
                        configs.put(appId, parsed2);
                        configVersions.put(appId, null);
                    }
                }
                return null;
            // Cases 31 to 34 forward fixed commands to the superclass and return null.
            case 31:
                super.dispatch(255829);
                return null;
            case 32:
                super.dispatch(170564);
                return null;
            case 33:
                super.dispatch(63193);
                return null;
            case 34:
                super.dispatch(227410);
                return null;
            case 35:
                return (EventStore) super.dispatch(293729);
            case 36:
                return (ImeHintLocales) super.dispatch(303204);
            case 37:
                return (EventFormatter) super.dispatch(148463);
            case 38:
                return (AnalyticsService) super.dispatch(151622);
            case 39:
                return (FeatureFlags) super.dispatch(233731);
            // These cases call the superclass accessors directly, so the overriding getters at the
            // end of the class, which route back here, do not recurse.
            case 267:
                return super.getClock();
            case 505:
                return super.getLogger();
            case 1005:
                return super.getSettings();
            case 1427:
                return super.getContext();
            // Looks up one string property for the app after making sure it is loaded; null when
            // the app has no property table or lacks the key.
            case 2129:
                appId = (String) args[0];
                String key = (String) args[1];
                dispatch(31);

                ensureLoaded(appId);
                Map<String, String> appProps = appProperties.get(appId);
                return appProps != null ? appProps.get(key) : null;

            case 2494:
                return super.getDatabase();
        }
        // Unmatched commands go to the superclass with the reduced command, not the original
        // number.
        return super.dispatch(command, args);
    }

    /**
     * Runs the command selected by the given number.
     */
    @Override
    public Object dispatch(int goto_number, Object... args) {
        // The instance wrappers call either this or dispatchInternal directly, which behave the
        // same.
        return dispatchInternal(goto_number, args);
    }

    public static Map<String, String> toPropertyMap(SyncMessage config) {
        return (Map<String, String>) buildPropertyMap(28444, config);
    }

    /**
     * Builds the property map of a config when the number selects it.
     */
    public static Object buildPropertyMap(int goto_number, Object... args) {
        // Only case 22 builds a map: each non-null record maps its name to its wrapped value, a
        // null config or record array gives an empty map, and a repeated name keeps its last
        // value; any other command returns null.
        switch (goto_number % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 22:
                SyncMessage config = (SyncMessage) args[0];
                Map<String, String> result = new IndexedMap<>();
                if (config != null && config.records != null)
                    for (PropertyEntry property : config.records) {
                        if (property != null)
                            result.put(property.name, property.wrappedValue);
                    }
                return result;
        }
        return null;
    }

    /**
     * Returns the config of an app, loading it from storage if it is not cached.
     */
    @WorkerThread
    public final SyncMessage getConfig(String appId) {
        // Each public wrapper only passes a command number and its arguments to dispatch and casts
        // what comes back.
        return (SyncMessage) dispatch(183166, appId);
    }

    /**
     * Returns the cached config version of an app.
     */
    @WorkerThread
    public final String getConfigVersionOf(String appId) {
        return (String) dispatch(214747, appId);
    }

    /**
     * Clears the cached config version of an app.
     */
    @WorkerThread
    public final void clearConfigVersion(String appId) {
        dispatch(12636, appId);
    }

    /**
     * Parses, caches and stores a new config for an app. Returns false if the
     * config could not be parsed.
     */
    @WorkerThread
    public final boolean storeConfig(String appId, byte[] config, String versionId) {
        // Unboxing the dispatch result throws NullPointerException if the selected command returns
        // null; the Boolean, Integer and Long wrappers below share this.
        return (Boolean) dispatch(161059, appId, config, versionId);
    }

    /**
     * Removes the cached config of an app.
     */
    @WorkerThread
    public final void removeConfig(String appId) {
        dispatch(101061, appId);
    }

    /**
     * Checks whether an event is blacklisted for an app.
     */
    @WorkerThread
    public final boolean isEventBlacklisted(String appId, String event) {
        return (Boolean) dispatch(183173, appId, event);
    }

    /**
     * Checks whether an event is whitelisted for an app.
     */
    @WorkerThread
    public final boolean isEventWhitelisted(String appId, String event) {
        return (Boolean) dispatch(293704, appId, event);
    }

    /**
     * Get sample rate for event. Defaults to 1. See
     * {@link #samplingRates}.
     */
    @WorkerThread
    public final int getSamplingRate(String appId, String event) {
        return (Integer) dispatch(129489, appId, event);
    }

    /* ==== Utility functions === */

    @WorkerThread
    public final long getTimeZoneOffsetMinutes(String appId) {
        return (Long) dispatchInternal(3164, appId);
    }

    @WorkerThread
    private final SyncMessage parseConfig(String appId, byte[] data) {
        return (SyncMessage) dispatchInternal(6337, appId, data);
    }

    @WorkerThread
    private final void ensureLoaded(String appId) {
        dispatchInternal(221084, appId);
    }

    /**
     * Each framework getter routes its own command number through dispatchInternal and returns the
     * cast result.
     */
    @Override
    public final Clock getClock() {
        return (Clock) dispatchInternal(104481);
    }

    @Override
    public final AppLogger getLogger() {
        return (AppLogger) dispatchInternal(79455);
    }

    @Override
    public final TaskScheduler getSettings() {
        return (TaskScheduler) dispatchInternal(7321);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatchInternal(206697);
    }

    @Override
    public final MainLooperCheck getDatabase() {
        return (MainLooperCheck) dispatchInternal(191974);
    }
}
