package app.ui;

import java.io.IOException;

/**
 * One bundle of an upload: the app and device it comes from and the time span it covers (fields
 * 1 to 32, in the order the batch formatter prints them), then its user properties (33), audience
 * memberships (34) and events (35). A null field is absent and not written.
 */
public final class BatchBundle extends ExtendableMessage<BatchBundle> {
    public Integer protocolVersion = null;
    public String platform = null;
    public Long gmpVersion = null;
    public Long uploadingGmpVersion = null;
    public Long configVersion = null;
    public String gmpAppId = null;
    public String admobAppId = null;
    public String appId = null;
    public String appVersion = null;
    public Integer appVersionMajor = null;
    public String firebaseInstanceId = null;
    public Long devCertHash = null;
    public String appStore = null;
    public Long uploadTimestampMillis = null;
    public Long startTimestampMillis = null;
    public Long endTimestampMillis = null;
    public Long previousBundleStartTimestampMillis = null;
    public Long previousBundleEndTimestampMillis = null;
    public String appInstanceId = null;
    public String resettableDeviceId = null;
    public String deviceId = null;
    public String dsId = null;
    public Boolean limitedAdTracking = null;
    public String osVersion = null;
    public String deviceModel = null;
    public String userDefaultLanguage = null;
    public Integer timeZoneOffsetMinutes = null;
    public Integer bundleSequentialIndex = null;
    public Boolean serviceUpload = null;
    public String healthMonitor = null;
    public Long androidId = null;
    public Integer retryCounter = null;
    public Record2[] userProperties = new Record2[0];
    public ProtoMessage2[] audienceMemberships = new ProtoMessage2[0];
    public EntryRecord[] events = new EntryRecord[0];

    public BatchBundle() {
        super.extensions = null;
        this.cachedSize = -1;
    }

    private Object handle(int code, Object... args) {
        try {
            int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (op) {
                case 3: {
                    CodedByteReader input = (CodedByteReader) args[0];
                    while (true) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            return this;
                        } else if (tag == 8) {
                            protocolVersion = input.readRawVarint32();
                        } else if (tag == 18) {
                            platform = input.readString();
                        } else if (tag == 24) {
                            gmpVersion = input.readRawVarint64();
                        } else if (tag == 32) {
                            uploadingGmpVersion = input.readRawVarint64();
                        } else if (tag == 40) {
                            configVersion = input.readRawVarint64();
                        } else if (tag == 50) {
                            gmpAppId = input.readString();
                        } else if (tag == 58) {
                            admobAppId = input.readString();
                        } else if (tag == 66) {
                            appId = input.readString();
                        } else if (tag == 74) {
                            appVersion = input.readString();
                        } else if (tag == 80) {
                            appVersionMajor = input.readRawVarint32();
                        } else if (tag == 90) {
                            firebaseInstanceId = input.readString();
                        } else if (tag == 96) {
                            devCertHash = input.readRawVarint64();
                        } else if (tag == 106) {
                            appStore = input.readString();
                        } else if (tag == 112) {
                            uploadTimestampMillis = input.readRawVarint64();
                        } else if (tag == 120) {
                            startTimestampMillis = input.readRawVarint64();
                        } else if (tag == 128) {
                            endTimestampMillis = input.readRawVarint64();
                        } else if (tag == 136) {
                            previousBundleStartTimestampMillis = input.readRawVarint64();
                        } else if (tag == 144) {
                            previousBundleEndTimestampMillis = input.readRawVarint64();
                        } else if (tag == 154) {
                            appInstanceId = input.readString();
                        } else if (tag == 162) {
                            resettableDeviceId = input.readString();
                        } else if (tag == 170) {
                            deviceId = input.readString();
                        } else if (tag == 178) {
                            dsId = input.readString();
                        } else if (tag == 184) {
                            limitedAdTracking = input.readBool();
                        } else if (tag == 194) {
                            osVersion = input.readString();
                        } else if (tag == 202) {
                            deviceModel = input.readString();
                        } else if (tag == 210) {
                            userDefaultLanguage = input.readString();
                        } else if (tag == 216) {
                            timeZoneOffsetMinutes = input.readRawVarint32();
                        } else if (tag == 224) {
                            bundleSequentialIndex = input.readRawVarint32();
                        } else if (tag == 232) {
                            serviceUpload = input.readBool();
                        } else if (tag == 242) {
                            healthMonitor = input.readString();
                        } else if (tag == 248) {
                            androidId = input.readRawVarint64();
                        } else if (tag == 256) {
                            retryCounter = input.readRawVarint32();
                        } else if (tag == 266) {
                            // The run of entries with this tag is counted first, so the array grows once.
                            Record2[] grown = java.util.Arrays.copyOf(userProperties, userProperties.length + ProtoArrays.countRepeated(input, 266));
                            for (int i = userProperties.length; i < grown.length; i++) {
                                if (i > userProperties.length) {
                                    input.readTag();
                                }
                                grown[i] = new Record2();
                                input.readMessageInto(grown[i]);
                            }
                            userProperties = grown;
                        } else if (tag == 274) {
                            // The run of entries with this tag is counted first, so the array grows once.
                            ProtoMessage2[] grown = java.util.Arrays.copyOf(audienceMemberships, audienceMemberships.length + ProtoArrays.countRepeated(input, 274));
                            for (int i = audienceMemberships.length; i < grown.length; i++) {
                                if (i > audienceMemberships.length) {
                                    input.readTag();
                                }
                                grown[i] = new ProtoMessage2();
                                input.readMessageInto(grown[i]);
                            }
                            audienceMemberships = grown;
                        } else if (tag == 282) {
                            // The run of entries with this tag is counted first, so the array grows once.
                            EntryRecord[] grown = java.util.Arrays.copyOf(events, events.length + ProtoArrays.countRepeated(input, 282));
                            for (int i = events.length; i < grown.length; i++) {
                                if (i > events.length) {
                                    input.readTag();
                                }
                                grown[i] = new EntryRecord();
                                input.readMessageInto(grown[i]);
                            }
                            events = grown;
                        } else if (!super.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
                case 4: {
                    CodedOutput output = (CodedOutput) args[0];
                    if (protocolVersion != null) {
                        output.writeInt32(1, protocolVersion);
                    }
                    if (platform != null) {
                        output.writeString(2, platform);
                    }
                    if (gmpVersion != null) {
                        output.writeInt64(3, gmpVersion);
                    }
                    if (uploadingGmpVersion != null) {
                        output.writeInt64(4, uploadingGmpVersion);
                    }
                    if (configVersion != null) {
                        output.writeInt64(5, configVersion);
                    }
                    if (gmpAppId != null) {
                        output.writeString(6, gmpAppId);
                    }
                    if (admobAppId != null) {
                        output.writeString(7, admobAppId);
                    }
                    if (appId != null) {
                        output.writeString(8, appId);
                    }
                    if (appVersion != null) {
                        output.writeString(9, appVersion);
                    }
                    if (appVersionMajor != null) {
                        output.writeInt32(10, appVersionMajor);
                    }
                    if (firebaseInstanceId != null) {
                        output.writeString(11, firebaseInstanceId);
                    }
                    if (devCertHash != null) {
                        output.writeInt64(12, devCertHash);
                    }
                    if (appStore != null) {
                        output.writeString(13, appStore);
                    }
                    if (uploadTimestampMillis != null) {
                        output.writeInt64(14, uploadTimestampMillis);
                    }
                    if (startTimestampMillis != null) {
                        output.writeInt64(15, startTimestampMillis);
                    }
                    if (endTimestampMillis != null) {
                        output.writeInt64(16, endTimestampMillis);
                    }
                    if (previousBundleStartTimestampMillis != null) {
                        output.writeInt64(17, previousBundleStartTimestampMillis);
                    }
                    if (previousBundleEndTimestampMillis != null) {
                        output.writeInt64(18, previousBundleEndTimestampMillis);
                    }
                    if (appInstanceId != null) {
                        output.writeString(19, appInstanceId);
                    }
                    if (resettableDeviceId != null) {
                        output.writeString(20, resettableDeviceId);
                    }
                    if (deviceId != null) {
                        output.writeString(21, deviceId);
                    }
                    if (dsId != null) {
                        output.writeString(22, dsId);
                    }
                    if (limitedAdTracking != null) {
                        output.writeBool(23, limitedAdTracking);
                    }
                    if (osVersion != null) {
                        output.writeString(24, osVersion);
                    }
                    if (deviceModel != null) {
                        output.writeString(25, deviceModel);
                    }
                    if (userDefaultLanguage != null) {
                        output.writeString(26, userDefaultLanguage);
                    }
                    if (timeZoneOffsetMinutes != null) {
                        output.writeInt32(27, timeZoneOffsetMinutes);
                    }
                    if (bundleSequentialIndex != null) {
                        output.writeInt32(28, bundleSequentialIndex);
                    }
                    if (serviceUpload != null) {
                        output.writeBool(29, serviceUpload);
                    }
                    if (healthMonitor != null) {
                        output.writeString(30, healthMonitor);
                    }
                    if (androidId != null) {
                        output.writeInt64(31, androidId);
                    }
                    if (retryCounter != null) {
                        output.writeInt32(32, retryCounter);
                    }
                    if (userProperties != null) {
                        for (Record2 item : userProperties) {
                            if (item != null) {
                                output.writeMessage(33, item);
                            }
                        }
                    }
                    if (audienceMemberships != null) {
                        for (ProtoMessage2 item : audienceMemberships) {
                            if (item != null) {
                                output.writeMessage(34, item);
                            }
                        }
                    }
                    if (events != null) {
                        for (EntryRecord item : events) {
                            if (item != null) {
                                output.writeMessage(35, item);
                            }
                        }
                    }
                    super.writeTo(output);
                    return null;
                }
                case 5: {
                    // CodedOutput cases 18, 25, 26 and 29 size a message, a string, an int64 and an
                    // int32 field with their tags.
                    int size = (Integer) super.dispatch(5);
                    if (protocolVersion != null) {
                        size += (Integer) CodedOutput.dispatchStatic(29, 1, protocolVersion);
                    }
                    if (platform != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 2, platform);
                    }
                    if (gmpVersion != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 3, gmpVersion);
                    }
                    if (uploadingGmpVersion != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 4, uploadingGmpVersion);
                    }
                    if (configVersion != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 5, configVersion);
                    }
                    if (gmpAppId != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 6, gmpAppId);
                    }
                    if (admobAppId != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 7, admobAppId);
                    }
                    if (appId != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 8, appId);
                    }
                    if (appVersion != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 9, appVersion);
                    }
                    if (appVersionMajor != null) {
                        size += (Integer) CodedOutput.dispatchStatic(29, 10, appVersionMajor);
                    }
                    if (firebaseInstanceId != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 11, firebaseInstanceId);
                    }
                    if (devCertHash != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 12, devCertHash);
                    }
                    if (appStore != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 13, appStore);
                    }
                    if (uploadTimestampMillis != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 14, uploadTimestampMillis);
                    }
                    if (startTimestampMillis != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 15, startTimestampMillis);
                    }
                    if (endTimestampMillis != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 16, endTimestampMillis);
                    }
                    if (previousBundleStartTimestampMillis != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 17, previousBundleStartTimestampMillis);
                    }
                    if (previousBundleEndTimestampMillis != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 18, previousBundleEndTimestampMillis);
                    }
                    if (appInstanceId != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 19, appInstanceId);
                    }
                    if (resettableDeviceId != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 20, resettableDeviceId);
                    }
                    if (deviceId != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 21, deviceId);
                    }
                    if (dsId != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 22, dsId);
                    }
                    if (limitedAdTracking != null) {
                        size += CodedOutput.computeTagSize(23) + 1;
                    }
                    if (osVersion != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 24, osVersion);
                    }
                    if (deviceModel != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 25, deviceModel);
                    }
                    if (userDefaultLanguage != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 26, userDefaultLanguage);
                    }
                    if (timeZoneOffsetMinutes != null) {
                        size += (Integer) CodedOutput.dispatchStatic(29, 27, timeZoneOffsetMinutes);
                    }
                    if (bundleSequentialIndex != null) {
                        size += (Integer) CodedOutput.dispatchStatic(29, 28, bundleSequentialIndex);
                    }
                    if (serviceUpload != null) {
                        size += CodedOutput.computeTagSize(29) + 1;
                    }
                    if (healthMonitor != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 30, healthMonitor);
                    }
                    if (androidId != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 31, androidId);
                    }
                    if (retryCounter != null) {
                        size += (Integer) CodedOutput.dispatchStatic(29, 32, retryCounter);
                    }
                    if (userProperties != null) {
                        for (Record2 item : userProperties) {
                            if (item != null) {
                                size += (Integer) CodedOutput.dispatchStatic(18, 33, item);
                            }
                        }
                    }
                    if (audienceMemberships != null) {
                        for (ProtoMessage2 item : audienceMemberships) {
                            if (item != null) {
                                size += (Integer) CodedOutput.dispatchStatic(18, 34, item);
                            }
                        }
                    }
                    if (events != null) {
                        for (EntryRecord item : events) {
                            if (item != null) {
                                size += (Integer) CodedOutput.dispatchStatic(18, 35, item);
                            }
                        }
                    }
                    return size;
                }
                default:
                    return super.dispatch(op, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final UnknownFields mergeFrom(CodedByteReader input) throws IOException {
        return (UnknownFields) handle(3, input);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        handle(4, output);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BatchBundle)) {
            return false;
        }
        BatchBundle other = (BatchBundle) o;
        if (!java.util.Objects.equals(protocolVersion, other.protocolVersion)) {
            return false;
        }
        if (!java.util.Objects.equals(platform, other.platform)) {
            return false;
        }
        if (!java.util.Objects.equals(gmpVersion, other.gmpVersion)) {
            return false;
        }
        if (!java.util.Objects.equals(uploadingGmpVersion, other.uploadingGmpVersion)) {
            return false;
        }
        if (!java.util.Objects.equals(configVersion, other.configVersion)) {
            return false;
        }
        if (!java.util.Objects.equals(gmpAppId, other.gmpAppId)) {
            return false;
        }
        if (!java.util.Objects.equals(admobAppId, other.admobAppId)) {
            return false;
        }
        if (!java.util.Objects.equals(appId, other.appId)) {
            return false;
        }
        if (!java.util.Objects.equals(appVersion, other.appVersion)) {
            return false;
        }
        if (!java.util.Objects.equals(appVersionMajor, other.appVersionMajor)) {
            return false;
        }
        if (!java.util.Objects.equals(firebaseInstanceId, other.firebaseInstanceId)) {
            return false;
        }
        if (!java.util.Objects.equals(devCertHash, other.devCertHash)) {
            return false;
        }
        if (!java.util.Objects.equals(appStore, other.appStore)) {
            return false;
        }
        if (!java.util.Objects.equals(uploadTimestampMillis, other.uploadTimestampMillis)) {
            return false;
        }
        if (!java.util.Objects.equals(startTimestampMillis, other.startTimestampMillis)) {
            return false;
        }
        if (!java.util.Objects.equals(endTimestampMillis, other.endTimestampMillis)) {
            return false;
        }
        if (!java.util.Objects.equals(previousBundleStartTimestampMillis, other.previousBundleStartTimestampMillis)) {
            return false;
        }
        if (!java.util.Objects.equals(previousBundleEndTimestampMillis, other.previousBundleEndTimestampMillis)) {
            return false;
        }
        if (!java.util.Objects.equals(appInstanceId, other.appInstanceId)) {
            return false;
        }
        if (!java.util.Objects.equals(resettableDeviceId, other.resettableDeviceId)) {
            return false;
        }
        if (!java.util.Objects.equals(deviceId, other.deviceId)) {
            return false;
        }
        if (!java.util.Objects.equals(dsId, other.dsId)) {
            return false;
        }
        if (!java.util.Objects.equals(limitedAdTracking, other.limitedAdTracking)) {
            return false;
        }
        if (!java.util.Objects.equals(osVersion, other.osVersion)) {
            return false;
        }
        if (!java.util.Objects.equals(deviceModel, other.deviceModel)) {
            return false;
        }
        if (!java.util.Objects.equals(userDefaultLanguage, other.userDefaultLanguage)) {
            return false;
        }
        if (!java.util.Objects.equals(timeZoneOffsetMinutes, other.timeZoneOffsetMinutes)) {
            return false;
        }
        if (!java.util.Objects.equals(bundleSequentialIndex, other.bundleSequentialIndex)) {
            return false;
        }
        if (!java.util.Objects.equals(serviceUpload, other.serviceUpload)) {
            return false;
        }
        if (!java.util.Objects.equals(healthMonitor, other.healthMonitor)) {
            return false;
        }
        if (!java.util.Objects.equals(androidId, other.androidId)) {
            return false;
        }
        if (!java.util.Objects.equals(retryCounter, other.retryCounter)) {
            return false;
        }
        if (!java.util.Arrays.equals(userProperties, other.userProperties)) {
            return false;
        }
        if (!java.util.Arrays.equals(audienceMemberships, other.audienceMemberships)) {
            return false;
        }
        if (!java.util.Arrays.equals(events, other.events)) {
            return false;
        }
        // Empty or absent unknown fields count as equal.
        if (extensions == null || (Boolean) extensions.dispatch(1)) {
            return other.extensions == null || (Boolean) other.extensions.dispatch(1);
        }
        return extensions.equals(other.extensions);
    }

    @Override
    public int hashCode() {
        int hash = getClass().getName().hashCode() + 527;
        hash = 31 * hash + java.util.Objects.hashCode(protocolVersion);
        hash = 31 * hash + java.util.Objects.hashCode(platform);
        hash = 31 * hash + java.util.Objects.hashCode(gmpVersion);
        hash = 31 * hash + java.util.Objects.hashCode(uploadingGmpVersion);
        hash = 31 * hash + java.util.Objects.hashCode(configVersion);
        hash = 31 * hash + java.util.Objects.hashCode(gmpAppId);
        hash = 31 * hash + java.util.Objects.hashCode(admobAppId);
        hash = 31 * hash + java.util.Objects.hashCode(appId);
        hash = 31 * hash + java.util.Objects.hashCode(appVersion);
        hash = 31 * hash + java.util.Objects.hashCode(appVersionMajor);
        hash = 31 * hash + java.util.Objects.hashCode(firebaseInstanceId);
        hash = 31 * hash + java.util.Objects.hashCode(devCertHash);
        hash = 31 * hash + java.util.Objects.hashCode(appStore);
        hash = 31 * hash + java.util.Objects.hashCode(uploadTimestampMillis);
        hash = 31 * hash + java.util.Objects.hashCode(startTimestampMillis);
        hash = 31 * hash + java.util.Objects.hashCode(endTimestampMillis);
        hash = 31 * hash + java.util.Objects.hashCode(previousBundleStartTimestampMillis);
        hash = 31 * hash + java.util.Objects.hashCode(previousBundleEndTimestampMillis);
        hash = 31 * hash + java.util.Objects.hashCode(appInstanceId);
        hash = 31 * hash + java.util.Objects.hashCode(resettableDeviceId);
        hash = 31 * hash + java.util.Objects.hashCode(deviceId);
        hash = 31 * hash + java.util.Objects.hashCode(dsId);
        hash = 31 * hash + java.util.Objects.hashCode(limitedAdTracking);
        hash = 31 * hash + java.util.Objects.hashCode(osVersion);
        hash = 31 * hash + java.util.Objects.hashCode(deviceModel);
        hash = 31 * hash + java.util.Objects.hashCode(userDefaultLanguage);
        hash = 31 * hash + java.util.Objects.hashCode(timeZoneOffsetMinutes);
        hash = 31 * hash + java.util.Objects.hashCode(bundleSequentialIndex);
        hash = 31 * hash + java.util.Objects.hashCode(serviceUpload);
        hash = 31 * hash + java.util.Objects.hashCode(healthMonitor);
        hash = 31 * hash + java.util.Objects.hashCode(androidId);
        hash = 31 * hash + java.util.Objects.hashCode(retryCounter);
        hash = 31 * hash + java.util.Arrays.hashCode(userProperties);
        hash = 31 * hash + java.util.Arrays.hashCode(audienceMemberships);
        hash = 31 * hash + java.util.Arrays.hashCode(events);
        return 31 * hash + (extensions == null || (Boolean) extensions.dispatch(1) ? 0 : extensions.hashCode());
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
