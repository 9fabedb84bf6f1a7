/*
 * Bundles the measurement helpers behind one integer dispatcher. Each public method passes a fixed
 * action number to runAction, which reduces it modulo a mask derived from DispatchKey and switches
 * on the remainder; codes with no case fall through to the superclass dispatch. The branches
 * unmarshal parcels, gzip and ungzip bytes, serialize upload batches, store typed values into
 * param and property records, and test timestamps for staleness. They also render event filters,
 * property filters and upload batches as indented text. The static dispatchDown holds stateless
 * helpers for indentation, field lines, bit packing and param lookup; the text dumps thread one
 * StringBuilder and an indent level through runAction and dispatchDown.
 */
package app.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.BitSet;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Measurement helpers: debug formatting of filters and upload batches, parcel and gzip conversion.
 */
public final class MeasurementModule extends InitializableBase {
    /**
     * Hands the shared service container to InitializableBase; the accessor branches below read
     * their collaborators from it through super.dispatch.
     */
    public MeasurementModule(AppServices appServices) {
        super(appServices);
    }

    /**
     * Unboxes runAction's result to a primitive boolean, so a branch that leaves the result null
     * would raise NullPointerException here rather than return false.
     */
    @WorkerThread
    public final boolean checkAppInfo(BlobRef blobRef, AppMetadata appMetadata) {
        return (Boolean) runAction(72645, blobRef, appMetadata);
    }

    /**
     * The cast to T is unchecked, so a Parcelable of the wrong concrete type only fails later,
     * where the caller uses it as T; a null result passes straight through.
     */
    public final <T extends Parcelable> T parseParcelable(byte[] bytes, Parcelable.Creator<T> creator) {
        return (T) runAction(3159, bytes, creator);
    }

    // Actions are selected by the remainder of the code against the runtime dispatch key.
    private Object runAction(int action, Object... args) {
        // Every branch runs inside this try so that checked exceptions, such as the IOException
        // rethrown by the gzip branches, leave through rethrow without runAction having to declare
        // them.
        try {
            Object result = null;
            // Java's % keeps the sign of the dividend, so a positive action gives a remainder from
            // zero up to the divisor minus one; with a divisor of 1000, action 3159 would leave
            // 159. A divisor of zero would make % throw ArithmeticException, which the catch below
            // rethrows unchanged.
            int code = action % (0xb0918c43 ^ DispatchKey.get());
            switch (code) {
                // Rebuilds a Parcelable from raw marshalled bytes using the supplied Creator; a
                // null byte array short-circuits with a null result.
                case 1:
                    {
                        byte[] bytes = (byte[]) args[0];
                        Parcelable.Creator creator = (Parcelable.Creator) args[1];
                        result = null;
                        if (bytes == null) {
                            break;
                        }
                        // Parcels come from a shared pool, so the finally block must recycle this
                        // one on the success path and on the failure path alike.
                        Parcel parcel = Parcel.obtain();
                        Parcelable parcelable;
                        try {
                            parcel.unmarshall(bytes, 0, bytes.length);
                            // unmarshall leaves the read position at the end of the data, so it is
                            // rewound to zero; without this, createFromParcel would start reading
                            // past the payload.
                            parcel.setDataPosition(0);
                            parcelable = (Parcelable) creator.createFromParcel(parcel);
                        } catch (SafeParcelReader.ParseException e) {
                            ((ReportRequest) getLogger().dispatch(135798)).dispatch(3159, "Failed to load parcelable from buffer");
                            // A ParseException is logged and leaves the result null; any other
                            // exception still recycles the parcel in finally and then propagates
                            // through the outer catch.
                            break;
                        } finally {
                            parcel.recycle();
                        }
                        result = parcelable;
                        break;
                    }
                // Renders an event filter as an indented text block: filter_id and event_name at
                // the top, then the optional count filter, then a filters block holding one entry
                // per clause.
                case 2:
                    {
                        ProtoMessage eventFilter = (ProtoMessage) args[0];
                        if (eventFilter == null) {
                            // A null filter renders as the literal text null rather than an empty
                            // block, so log lines always show that a filter was absent.
                            result = "null";
                            break;
                        }
                        StringBuilder builder = new StringBuilder();
                        builder.append("\nevent_filter {\n");
                        Integer filterId = eventFilter.version;
                        dispatchDown(157925, builder, 0, "filter_id", filterId);
                        // The raw label goes through EventFormatter so that the printed event name
                        // follows that formatter's display rules, not the stored value.
                        String eventName = ((EventFormatter) dispatch(265308)).formatEventName(eventFilter.label);
                        dispatchDown(157925, builder, 0, "event_name", eventName);
                        NumberFilter countFilter = eventFilter.details;
                        // The count filter is rendered by a recursive runAction call that shares
                        // this builder; that call writes nothing when the filter is null.
                        runAction(195819, builder, 1, "event_count_filter", countFilter);
                        builder.append("  filters {\n");
                        // Each clause is rendered at indent 2, one level deeper than the filters
                        // header opened just above it; that header is written with a literal
                        // two-space prefix.
                        for (Analytics$Extension clause : eventFilter.items) {
                            runAction(132658, builder, 2, clause);
                        }
                        dispatchDown(205291, builder, 1);
                        // Two closing braces end the filters block and then the outer event_filter
                        // block.
                        result = builder.append("}\n}\n").toString();
                        break;
                    }
                // Renders a property filter like the event filter branch, except that it carries
                // one clause directly and has no filters wrapper or count filter.
                case 3:
                    {
                        PropertyFilter propertyFilter = (PropertyFilter) args[0];
                        if (propertyFilter == null) {
                            result = "null";
                            break;
                        }
                        StringBuilder builder = new StringBuilder();
                        builder.append("\nproperty_filter {\n");
                        // filterId may be null, and nothing here checks it; whether a null value
                        // produces a line is left to the dispatchDown field helper.
                        Integer filterId = propertyFilter.filterId;
                        dispatchDown(157925, builder, 0, "filter_id", filterId);
                        String propertyName = ((EventFormatter) dispatch(265308)).formatPropertyName(propertyFilter.propertyName);
                        dispatchDown(157925, builder, 0, "property_name", propertyName);
                        Analytics$Extension clause = propertyFilter.filterClause;
                        runAction(132658, builder, 1, clause);
                        // Only one closing brace is needed, because this block has no inner
                        // filters wrapper to close.
                        result = builder.append("}\n").toString();
                        break;
                    }
                // Stores a dynamically typed value in an event param: all three slots are cleared
                // first, then exactly one is filled according to the runtime type, so a param
                // never keeps a stale value of another type.
                case 4:
                    {
                        Record param = (Record) args[0];
                        Object value = args[1];
                        // The value goes to Preconditions2.checkNotNull before any slot is
                        // touched, so the clearing below only runs once that check has returned.
                        Preconditions2.checkNotNull(value);
                        param.stringValue = null;
                        param.intValue = null;
                        param.doubleValue = null;
                        if (value instanceof String) {
                            param.stringValue = (String) value;
                            break;
                        }
                        // Only Long is accepted as the integer case; an Integer such as 5 matches
                        // none of the three tests, leaves all slots null and reaches the warning
                        // below.
                        if (value instanceof Long) {
                            param.intValue = (Long) value;
                            break;
                        }
                        if (value instanceof Double) {
                            param.doubleValue = (Double) value;
                            break;
                        }
                        ((ReportRequest) getLogger().dispatch(192642)).dispatch(296856, "Ignoring invalid (type) event param value", value);
                        break;
                    }
                // Does the same for a user property record: its code, size and weight slots take
                // String, Long and Double values, with the same clear-first rule and the same
                // warning for any other type.
                case 5:
                    {
                        Record2 property = (Record2) args[0];
                        Object value = args[1];
                        Preconditions2.checkNotNull(value);
                        property.code = null;
                        property.size = null;
                        property.weight = null;
                        if (value instanceof String) {
                            property.code = (String) value;
                            break;
                        }
                        if (value instanceof Long) {
                            property.size = (Long) value;
                            break;
                        }
                        if (value instanceof Double) {
                            property.weight = (Double) value;
                            break;
                        }
                        ((ReportRequest) getLogger().dispatch(85270)).dispatch(126324, "Ignoring invalid (type) user attribute value", value);
                        break;
                    }
                // Serializes an upload batch into an exactly sized byte array: the message reports
                // its own size, a CodedOutput wraps the array, and the message writes itself into
                // it.
                case 6:
                    {
                        UploadBatch message = (UploadBatch) args[0];
                        try {
                            byte[] bytes = new byte[((Integer) message.dispatch(138958)).intValue()];
                            // The result is assigned before writing because this same array is the
                            // buffer handed to CodedOutput; the encoded bytes land in the array
                            // the caller gets back.
                            result = bytes;
                            int length = bytes.length;
                            CodedOutput output = (CodedOutput) CodedOutput.dispatchStatic(214774, result, 0, length);
                            message.writeTo(output);
                            // A final call on the output runs after writeTo and before the array
                            // is returned.
                            output.dispatch(3172);
                            break;
                        } catch (IOException e) {
                            ((ReportRequest) getLogger().dispatch(88428)).dispatch(186326, "Data loss. Failed to serialize batch", e);
                            result = null;
                            break;
                        }
                    }
                // Inflates gzip data by copying the decompressed stream into a growing in-memory
                // buffer in 1024-byte chunks.
                case 7:
                    {
                        byte[] bytes = (byte[]) args[0];
                        try {
                            ByteArrayInputStream input = new ByteArrayInputStream(bytes);
                            GZIPInputStream gzipInput = new GZIPInputStream(input);
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = gzipInput.read(buffer);
                                // read returns -1 at end of stream; the buffer is never empty, so
                                // a count of zero or less can only mean the data is exhausted.
                                if (read <= 0) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                            gzipInput.close();
                            input.close();
                            // toByteArray copies everything written so far, so the result is taken
                            // only after the loop has drained the stream.
                            result = output.toByteArray();
                            break;
                        } catch (IOException e) {
                            ((ReportRequest) getLogger().dispatch(157904)).dispatch(69480, "Failed to ungzip content", e);
                            // After logging, the IOException is rethrown; it leaves through the
                            // outer catch and rethrow, which is why ungzip declares IOException.
                            throw e;
                        }
                    }
                // Dumps an upload batch as nested text: batch at the top, each bundle at indent 1,
                // its user properties, audience memberships and events at indent 2, and each
                // event's params at indent 3.
                case 8:
                    {
                        UploadBatch batch = (UploadBatch) args[0];
                        StringBuilder builder = new StringBuilder();
                        builder.append("\nbatch {\n");
                        // With no bundles the output is only the opening and closing lines, that
                        // is a newline, then batch {, then }.
                        if (batch.bundles != null) {
                            for (BatchBundle bundle : batch.bundles) {
                                if (bundle != null && bundle != null) {
                                    dispatchDown(205291, builder, 1);
                                    builder.append("bundle {\n");
                                    dispatchDown(157925, builder, 1, "protocol_version", bundle.protocolVersion);
                                    dispatchDown(157925, builder, 1, "platform", bundle.platform);
                                    dispatchDown(157925, builder, 1, "gmp_version", bundle.gmpVersion);
                                    dispatchDown(157925, builder, 1, "uploading_gmp_version", bundle.uploadingGmpVersion);
                                    dispatchDown(157925, builder, 1, "config_version", bundle.configVersion);
                                    dispatchDown(157925, builder, 1, "gmp_app_id", bundle.gmpAppId);
                                    dispatchDown(157925, builder, 1, "admob_app_id", bundle.admobAppId);
                                    dispatchDown(157925, builder, 1, "app_id", bundle.appId);
                                    dispatchDown(157925, builder, 1, "app_version", bundle.appVersion);
                                    dispatchDown(157925, builder, 1, "app_version_major", bundle.appVersionMajor);
                                    dispatchDown(157925, builder, 1, "firebase_instance_id", bundle.firebaseInstanceId);
                                    dispatchDown(157925, builder, 1, "dev_cert_hash", bundle.devCertHash);
                                    dispatchDown(157925, builder, 1, "app_store", bundle.appStore);
                                    dispatchDown(157925, builder, 1, "upload_timestamp_millis", bundle.uploadTimestampMillis);
                                    dispatchDown(157925, builder, 1, "start_timestamp_millis", bundle.startTimestampMillis);
                                    dispatchDown(157925, builder, 1, "end_timestamp_millis", bundle.endTimestampMillis);
                                    dispatchDown(157925, builder, 1, "previous_bundle_start_timestamp_millis", bundle.previousBundleStartTimestampMillis);
                                    dispatchDown(157925, builder, 1, "previous_bundle_end_timestamp_millis", bundle.previousBundleEndTimestampMillis);
                                    dispatchDown(157925, builder, 1, "app_instance_id", bundle.appInstanceId);
                                    dispatchDown(157925, builder, 1, "resettable_device_id", bundle.resettableDeviceId);
                                    dispatchDown(157925, builder, 1, "device_id", bundle.deviceId);
                                    dispatchDown(157925, builder, 1, "ds_id", bundle.dsId);
                                    dispatchDown(157925, builder, 1, "limited_ad_tracking", bundle.limitedAdTracking);
                                    dispatchDown(157925, builder, 1, "os_version", bundle.osVersion);
                                    dispatchDown(157925, builder, 1, "device_model", bundle.deviceModel);
                                    dispatchDown(157925, builder, 1, "user_default_language", bundle.userDefaultLanguage);
                                    dispatchDown(157925, builder, 1, "time_zone_offset_minutes", bundle.timeZoneOffsetMinutes);
                                    dispatchDown(157925, builder, 1, "bundle_sequential_index", bundle.bundleSequentialIndex);
                                    dispatchDown(157925, builder, 1, "service_upload", bundle.serviceUpload);
                                    dispatchDown(157925, builder, 1, "health_monitor", bundle.healthMonitor);
                                    // android_id is printed only when it is present and non-zero,
                                    // so a zero id is left out of the dump; retry_counter below is
                                    // printed whenever it is non-null.
                                    if (bundle.androidId != null && bundle.androidId.longValue() != 0L) {
                                        dispatchDown(157925, builder, 1, "android_id", bundle.androidId);
                                    }
                                    if (bundle.retryCounter != null) {
                                        dispatchDown(157925, builder, 1, "retry_counter", bundle.retryCounter);
                                    }
                                    Record2[] userProperties = bundle.userProperties;
                                    if (userProperties != null) {
                                        for (Record2 property : userProperties) {
                                            if (property != null) {
                                                dispatchDown(205291, builder, 2);
                                                builder.append("user_property {\n");
                                                dispatchDown(157925, builder, 2, "set_timestamp_millis", property.sequence);
                                                // Property names go through EventFormatter's
                                                // property-name formatting, matching how the
                                                // property filter branch prints names.
                                                String name = ((EventFormatter) dispatch(252676)).formatPropertyName(property.name);
                                                dispatchDown(157925, builder, 2, "name", name);
                                                dispatchDown(157925, builder, 2, "string_value", property.code);
                                                dispatchDown(157925, builder, 2, "int_value", property.size);
                                                dispatchDown(157925, builder, 2, "double_value", property.weight);
                                                dispatchDown(205291, builder, 2);
                                                builder.append("}\n");
                                            }
                                        }
                                    }
                                    // Audience memberships print their id and new flag as plain
                                    // fields, while the current and previous data parts go through
                                    // a separate dispatchDown action that takes a label and a
                                    // sub-message.
                                    ProtoMessage2[] memberships = bundle.audienceMemberships;
                                    if (memberships != null) {
                                        for (ProtoMessage2 membership : memberships) {
                                            if (membership != null) {
                                                dispatchDown(205291, builder, 2);
                                                builder.append("audience_membership {\n");
                                                dispatchDown(157925, builder, 2, "audience_id", membership.code);
                                                dispatchDown(157925, builder, 2, "new_audience", membership.enabled);
                                                dispatchDown(192662, builder, 2, "current_data", membership.primaryPart);
                                                dispatchDown(192662, builder, 2, "previous_data", membership.secondaryPart);
                                                dispatchDown(205291, builder, 2);
                                                builder.append("}\n");
                                            }
                                        }
                                    }
                                    EntryRecord[] events = bundle.events;
                                    if (events != null) {
                                        for (EntryRecord event : events) {
                                            if (event != null) {
                                                dispatchDown(205291, builder, 2);
                                                builder.append("event {\n");
                                                // Event names use the event-name formatting; param
                                                // names below use the param-name formatting, so each
                                                // kind of identifier follows its own display rules.
                                                String name = ((EventFormatter) dispatch(252676)).formatEventName(event.name);
                                                dispatchDown(157925, builder, 2, "name", name);
                                                dispatchDown(157925, builder, 2, "timestamp_millis", event.timestamp);
                                                dispatchDown(157925, builder, 2, "previous_timestamp_millis", event.previousTimestamp);
                                                dispatchDown(157925, builder, 2, "count", event.count);
                                                Record[] params = event.params;
                                                if (params != null) {
                                                    // Null entries in the params array are skipped
                                                    // silently, as null bundles, properties, memberships
                                                    // and events are skipped at their own levels.
                                                    for (Record param : params) {
                                                        if (param != null) {
                                                            dispatchDown(205291, builder, 3);
                                                            builder.append("param {\n");
                                                            String paramName = ((EventFormatter) dispatch(224254)).formatParamName(param.name);
                                                            dispatchDown(157925, builder, 3, "name", paramName);
                                                            dispatchDown(157925, builder, 3, "string_value", param.stringValue);
                                                            dispatchDown(157925, builder, 3, "int_value", param.intValue);
                                                            dispatchDown(157925, builder, 3, "double_value", param.doubleValue);
                                                            dispatchDown(205291, builder, 3);
                                                            builder.append("}\n");
                                                        }
                                                    }
                                                }
                                                // Closes the event block at the same indent as its
                                                // opening line, so the braces line up in the output.
                                                dispatchDown(205291, builder, 2);
                                                builder.append("}\n");
                                            }
                                        }
                                    }
                                    dispatchDown(205291, builder, 1);
                                    builder.append("}\n");
                                }
                            }
                        }
                        result = builder.append("}\n").toString();
                        break;
                    }
                // Decides whether a stored timestamp is stale. A zero timestamp or a non-positive
                // interval is always stale; otherwise it is stale when the distance from now
                // exceeds the interval, so with now 10000 and interval 5000, timestamp 4000 is
                // stale and 7000 is not.
                case 9:
                    {
                        long timestamp = (Long) args[0];
                        long interval = (Long) args[1];
                        // Math.abs makes a timestamp in the future count by its distance too; a
                        // clock set far back therefore also reads as stale.
                        result = timestamp == 0L || interval <= 0L || Math.abs(getClock().currentTimeMillis() - timestamp) > interval;
                        break;
                    }
                // Compresses bytes with gzip entirely in memory.
                case 10:
                    {
                        byte[] bytes = (byte[]) args[0];
                        try {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            GZIPOutputStream gzipOutput = new GZIPOutputStream(output);
                            gzipOutput.write(bytes);
                            // Closing the gzip stream writes the final deflate block and the gzip
                            // trailer; reading the buffer before this would return truncated,
                            // undecodable data.
                            gzipOutput.close();
                            output.close();
                            result = output.toByteArray();
                            break;
                        } catch (IOException e) {
                            ((ReportRequest) getLogger().dispatch(195800)).dispatch(63164, "Failed to gzip content", e);
                            // As in the ungzip branch, the IOException is logged and then rethrown
                            // to the caller.
                            throw e;
                        }
                    }
                // Reports whether the metadata carries an app identifier: true when either
                // googleAppId or region is non-empty, where TextUtils.isEmpty treats null and the
                // empty string alike.
                case 11:
                    {
                        BlobRef blobRef = (BlobRef) args[0];
                        AppMetadata appMetadata = (AppMetadata) args[1];
                        Preconditions2.checkNotNull(blobRef);
                        Preconditions2.checkNotNull(appMetadata);
                        boolean hasAppId;
                        if (TextUtils.isEmpty(appMetadata.googleAppId) && TextUtils.isEmpty(appMetadata.region)) {
                            // getDatabase is called only on the path that returns false, and its
                            // return value is not used.
                            getDatabase();
                            hasAppId = false;
                        } else {
                            hasAppId = true;
                        }
                        result = hasAppId;
                        break;
                    }
                // This code always yields false, whatever arguments it is given.
                case 14:
                    result = false;
                    break;
                case 16:
                    // These accessor codes forward to the superclass dispatch with a fixed action
                    // and cast the result to the expected service type.
                    result = (MeasurementModule) super.dispatch(227392);
                    break;
                case 17:
                    result = (PeerModule) super.dispatch(312659);
                    break;
                case 18:
                    result = (RecordStore) super.dispatch(91600);
                    break;
                // Renders one filter clause: complement, the formatted param name, an optional
                // string_filter block and an optional number_filter block, both one level deeper
                // than the clause itself.
                case 22:
                    {
                        StringBuilder builder = (StringBuilder) args[0];
                        int indent = (Integer) args[1];
                        Analytics$Extension clause = (Analytics$Extension) args[2];
                        // A null clause writes nothing at all, not even an empty filter block.
                        if (clause == null) {
                            break;
                        }
                        dispatchDown(205291, builder, indent);
                        builder.append("filter {\n");
                        dispatchDown(157925, builder, indent, "complement", clause.complement);
                        String paramName = ((EventFormatter) dispatch(104250)).formatParamName(clause.paramName);
                        dispatchDown(157925, builder, indent, "param_name", paramName);
                        int nested = indent + 1;
                        MatchRequest stringFilter = clause.stringFilter;
                        if (stringFilter != null) {
                            dispatchDown(205291, builder, nested);
                            builder.append("string_filter");
                            builder.append(" {\n");
                            if (stringFilter.matchType != null) {
                                // Maps the stored match type to its name: 1 REGEXP, 2 BEGINS_WITH,
                                // 3 ENDS_WITH, 4 PARTIAL, 5 EXACT, 6 IN_LIST, and any other number
                                // UNKNOWN_MATCH_TYPE; a null match type writes no line.
                                String matchType = "UNKNOWN_MATCH_TYPE";
                                switch (stringFilter.matchType) {
                                    case 1:
                                        matchType = "REGEXP";
                                        break;
                                    case 2:
                                        matchType = "BEGINS_WITH";
                                        break;
                                    case 3:
                                        matchType = "ENDS_WITH";
                                        break;
                                    case 4:
                                        matchType = "PARTIAL";
                                        break;
                                    case 5:
                                        matchType = "EXACT";
                                        break;
                                    case 6:
                                        matchType = "IN_LIST";
                                        break;
                                    default:
                                        break;
                                }
                                dispatchDown(157925, builder, nested, "match_type", matchType);
                            }
                            dispatchDown(157925, builder, nested, "expression", stringFilter.pattern);
                            dispatchDown(157925, builder, nested, "case_sensitive", stringFilter.exact);
                            // entries is read for its length without a null check, so this branch
                            // expects a non-null array, possibly empty; an empty array skips the
                            // expression_list block.
                            if (stringFilter.entries.length > 0) {
                                dispatchDown(205291, builder, nested + 1);
                                builder.append("expression_list {\n");
                                // Each entry is written raw on its own line, without quoting or
                                // escaping.
                                for (String entry : stringFilter.entries) {
                                    dispatchDown(205291, builder, nested + 2);
                                    builder.append(entry);
                                    builder.append("\n");
                                }
                                builder.append("}\n");
                            }
                            dispatchDown(205291, builder, nested);
                            builder.append("}\n");
                        }
                        NumberFilter numberFilter = clause.numberFilter;
                        // The number filter reuses the recursive number-filter rendering at the
                        // nested indent, and writes nothing when the clause has none.
                        runAction(195819, builder, nested, "number_filter", numberFilter);
                        dispatchDown(205291, builder, indent);
                        builder.append("}\n");
                        break;
                    }
                // Renders a number filter under the caller's label, such as event_count_filter or
                // number_filter: an optional comparison type followed by the float flag and the
                // three comparison values.
                case 23:
                    {
                        StringBuilder builder = (StringBuilder) args[0];
                        int indent = (Integer) args[1];
                        String label = (String) args[2];
                        NumberFilter numberFilter = (NumberFilter) args[3];
                        if (numberFilter == null) {
                            break;
                        }
                        dispatchDown(205291, builder, indent);
                        builder.append(label);
                        builder.append(" {\n");
                        if (numberFilter.comparisonType != null) {
                            // Maps the comparison code: 1 LESS_THAN, 2 GREATER_THAN, 3 EQUAL, 4
                            // BETWEEN, and any other number UNKNOWN_COMPARISON_TYPE; a null code
                            // writes no line.
                            String comparisonType = "UNKNOWN_COMPARISON_TYPE";
                            switch (numberFilter.comparisonType) {
                                case 1:
                                    comparisonType = "LESS_THAN";
                                    break;
                                case 2:
                                    comparisonType = "GREATER_THAN";
                                    break;
                                case 3:
                                    comparisonType = "EQUAL";
                                    break;
                                case 4:
                                    comparisonType = "BETWEEN";
                                    break;
                                default:
                                    break;
                            }
                            dispatchDown(157925, builder, indent, "comparison_type", comparisonType);
                        }
                        // The field lines here pass the block's own indent, not indent plus one;
                        // how deep they land depends on the dispatchDown field helper.
                        dispatchDown(157925, builder, indent, "match_as_float", numberFilter.matchAsFloat);
                        dispatchDown(157925, builder, indent, "comparison_value", numberFilter.comparisonValue);
                        dispatchDown(157925, builder, indent, "min_comparison_value", numberFilter.minComparisonValue);
                        dispatchDown(157925, builder, indent, "max_comparison_value", numberFilter.maxComparisonValue);
                        dispatchDown(205291, builder, indent);
                        builder.append("}\n");
                        break;
                    }
                case 31:
                    {
                        // These codes call the superclass dispatch only for its effect; the result
                        // stays null.
                        super.dispatch(265303);
                        break;
                    }
                case 32:
                    {
                        super.dispatch(230566);
                        break;
                    }
                case 33:
                    {
                        super.dispatch(78983);
                        break;
                    }
                case 34:
                    {
                        super.dispatch(135828);
                        break;
                    }
                case 35:
                    // More typed accessors, each forwarding a fixed action to the superclass and
                    // casting the result.
                    result = (SessionManager) super.dispatch(9509);
                    break;
                case 36:
                    result = (EventFormatter) super.dispatch(189516);
                    break;
                case 37:
                    result = (SharedState) super.dispatch(186359);
                    break;
                case 38:
                    result = (ServiceRegistry) super.dispatch(110568);
                    break;
                case 39:
                    result = (ServiceMonitor) super.dispatch(148465);
                    break;
                case 267:
                    // The base getters are reached through the switch, so overriding code that
                    // calls getClock, getLogger and the others passes through the same dispatcher.
                    result = super.getClock();
                    break;
                case 505:
                    result = super.getLogger();
                    break;
                case 1005:
                    result = super.getSettings();
                    break;
                case 1427:
                    result = super.getContext();
                    break;
                case 2494:
                    result = super.getDatabase();
                    break;
                default:
                    // Unmatched remainders are forwarded to the superclass with the reduced code,
                    // not the original action number.
                    return super.dispatch(code, args);
            }
            return result;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow; nothing is
            // wrapped, so callers see the original exception type.
            throw rethrow(throwable);
        }
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return runAction(action, args);
    }

    /**
     * Stateless helpers selected the same way as in runAction; unlike runAction, an unmatched code
     * returns null instead of deferring to a superclass.
     */
    public static Object dispatchDown(int action, Object... args) {
        Object result = null;
        switch (action % (0xb0918c43 ^ DispatchKey.get())) {
            // Finds an event param by exact name with a linear scan and returns the first match,
            // or null when none matches; event.params must be non-null for the loop to run.
            case 20:
                {
                    EntryRecord event = (EntryRecord) args[0];
                    String name = (String) args[1];
                    for (Record param : event.params) {
                        result = param;
                        if (param.name.equals(name)) {
                            return result;
                        }
                    }
                    result = null;
                    break;
                }
            // Writes indentation as two spaces per level: level 3 gives six spaces, and zero or a
            // negative level writes nothing.
            case 21:
                {
                    StringBuilder builder = (StringBuilder) args[0];
                    int indent = (Integer) args[1];
                    for (int i = 0; i < indent; i++) {
                        builder.append("  ");
                    }
                    break;
                }
            // Renders a filter-result sub-message under a label, with its uint64 values as a
            // results line and its fixed64 values as a status line, each separated by commas; a
            // null message writes nothing.
            case 24:
                {
                    StringBuilder builder = (StringBuilder) args[0];
                    ((Integer) args[1]).intValue();
                    String label = (String) args[2];
                    LongArrayMessage filterResults = (LongArrayMessage) args[3];
                    if (filterResults == null) {
                        break;
                    }
                    // The block is always placed at indent 3 and its value lines at indent 4,
                    // whatever indent the caller passes.
                    dispatchDown(205291, builder, 3);
                    builder.append(label);
                    builder.append(" {\n");
                    long[] results = filterResults.uint64Values;
                    int index = 0;
                    if (results != null) {
                        dispatchDown(205291, builder, 4);
                        builder.append("results: ");
                        long[] resultValues = filterResults.uint64Values;
                        int written = 0;
                        // The written counter puts a separator before every value except the
                        // first, so values 5 and 9 render as results: 5, 9.
                        for (long value : resultValues) {
                            Long boxed = value;
                            int next = written + 1;
                            if (written != 0) {
                                builder.append(", ");
                            }
                            builder.append(boxed);
                            written = next;
                        }
                        builder.append('\n');
                    }
                    if (filterResults.fixed64Values != null) {
                        dispatchDown(205291, builder, 4);
                        builder.append("status: ");
                        long[] statusValues = filterResults.fixed64Values;
                        int length = statusValues.length;
                        int written = 0;
                        // The status loop walks the fixed64 values with an explicit index, using
                        // the same counter rule for commas.
                        while (index < length) {
                            Long boxed = statusValues[index];
                            int next = written + 1;
                            if (written != 0) {
                                builder.append(", ");
                            }
                            builder.append(boxed);
                            index++;
                            written = next;
                        }
                        builder.append('\n');
                    }
                    dispatchDown(205291, builder, 3);
                    builder.append("}\n");
                    break;
                }
            // Writes one label: value line at indent plus one, with the value turned to text by
            // StringBuilder.append; a null value writes nothing, so absent optional fields
            // disappear from the dumps.
            case 25:
                {
                    StringBuilder builder = (StringBuilder) args[0];
                    int indent = (Integer) args[1];
                    String label = (String) args[2];
                    Object value = args[3];
                    if (value == null) {
                        break;
                    }
                    dispatchDown(205291, builder, indent + 1);
                    // With indent 1, label platform and value android, this appends four spaces,
                    // then platform: android and a newline.
                    builder.append(label).append(": ").append(value).append('\n');
                    break;
                }
            // Tests one bit in a packed long array where bit n lives in word n/64 at position
            // n%64; bits at or past words.length*64 read as false. With two words (128 bits), bit
            // 70 reads word 1 under mask 1L<<6.
            case 26:
                {
                    long[] words = (long[]) args[0];
                    int bit = (Integer) args[1];
                    int bitCount = words.length << 6;
                    boolean isSet = false;
                    if (bit < bitCount) {
                        long word = words[bit / 64];
                        if ((1L << bit % 64 & word) != 0L) {
                            isSet = true;
                        }
                    }
                    result = isSet;
                    break;
                }
            // Packs a BitSet into longs with the same layout the bit test reads: position p goes
            // to word p/64, bit p%64.
            case 27:
                {
                    BitSet set = (BitSet) args[0];
                    // The word count rounds up: a set whose length is 65 needs two words, and an
                    // empty set has length 0 and yields an empty array.
                    int wordCount = (set.length() + 63) / 64;
                    long[] words = new long[wordCount];
                    result = words;
                    for (int word = 0; word < wordCount; word++) {
                        words[word] = 0L;
                        for (int bit = 0; bit < 64; bit++) {
                            int position = (word << 6) + bit;
                            // BitSet.length is one past the highest set bit, so the scan stops
                            // there instead of checking every bit of the last word.
                            if (position >= set.length()) {
                                break;
                            }
                            if (set.get(position)) {
                                words[word] |= 1L << bit;
                            }
                        }
                    }
                    break;
                }
            // Inserts or updates a named param with a typed value. A matching param is cleared and
            // refilled in place, and the same array is returned; otherwise a new array one longer
            // is returned with a fresh param at the end.
            case 28:
                {
                    Record[] params = (Record[]) args[0];
                    result = params;
                    String name = (String) args[1];
                    Object value = args[2];
                    for (Record param : params) {
                        if (name.equals(param.name)) {
                            param.intValue = null;
                            param.stringValue = null;
                            param.doubleValue = null;
                            // The type tests run in the order Long, String, Double; any other type
                            // leaves the matched param with all three slots null.
                            if (value instanceof Long) {
                                param.intValue = (Long) value;
                                return result;
                            }
                            if (value instanceof String) {
                                param.stringValue = (String) value;
                                return result;
                            }
                            if (value instanceof Double) {
                                param.doubleValue = (Double) value;
                            }
                            return result;
                        }
                    }
                    // Callers must keep the returned array, since an insert never grows the array
                    // they passed in; only the element references are copied into the new one.
                    Record[] extended = new Record[params.length + 1];
                    System.arraycopy(result, 0, extended, 0, params.length);
                    Record param = new Record();
                    param.name = name;
                    // A new param with an unsupported value type keeps only its name and has no
                    // value slot set.
                    if (value instanceof Long) {
                        param.intValue = (Long) value;
                    } else if (value instanceof String) {
                        param.stringValue = (String) value;
                    } else if (value instanceof Double) {
                        param.doubleValue = (Double) value;
                    }
                    extended[params.length] = param;
                    result = extended;
                    break;
                }
            // Reads a param's value by name: it looks the param up with a dispatchDown call and
            // returns the first non-null slot in the order string, int, double, or null when the
            // param or every slot is missing.
            case 29:
                {
                    Record param = (Record) dispatchDown(126340, (EntryRecord) args[0], (String) args[1]);
                    if (param != null) {
                        if (param.stringValue != null) {
                            result = param.stringValue;
                            break;
                        }
                        if (param.intValue != null) {
                            result = param.intValue;
                            break;
                        }
                        if (param.doubleValue != null) {
                            result = param.doubleValue;
                            break;
                        }
                    }
                    result = null;
                    break;
                }
            case 30:
                {
                    String text = (String) args[0];
                    // Accepts an optional sign followed by digits with at most one decimal point
                    // and at least one digit, so -12.5, .5 and 5. pass, while a lone point, 1e5
                    // and the empty string fail; the length cap of 310 includes the sign and the
                    // point.
                    result = text != null && text.matches("([+-])?([0-9]+\\.?[0-9]*|[0-9]*\\.?[0-9]+)") && text.length() <= 310;
                    break;
                }
            default:
                // Unknown codes yield null and never throw here.
                return null;
        }
        return result;
    }

    @Override
    public final AppLogger getLogger() {
        // Each base getter is routed through runAction with its own fixed action and cast to the
        // expected type.
        return (AppLogger) runAction(79455);
    }

    @Override
    public final Context getContext() {
        return (Context) runAction(288805);
    }

    @Override
    public final MainLooperCheck getDatabase() {
        return (MainLooperCheck) runAction(267766);
    }

    @Override
    public final TaskScheduler getSettings() {
        return (TaskScheduler) runAction(285225);
    }

    @Override
    public final Clock getClock() {
        return (Clock) runAction(82375);
    }

    /**
     * in is wrapped in an explicit Object array so that args[0] is the byte array itself; an
     * IOException from compression reaches the caller unchanged.
     */
    public final byte[] gzip(final byte[] in) throws IOException {
        return (byte[]) runAction(293704, new Object[]{in});
    }

    /**
     * Decompresses through the dispatcher; a decoding failure is logged and the original
     * IOException is thrown to the caller.
     */
    public final byte[] ungzip(final byte[] in) throws IOException {
        return (byte[]) runAction(85273, new Object[]{in});
    }

    /**
     * Throws the given Throwable as the generic type T; because generics are erased at run time,
     * no cast check happens, so a checked exception leaves the method unchanged without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(t); it
     * never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
