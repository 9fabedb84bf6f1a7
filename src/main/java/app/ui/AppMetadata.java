/*
 * Holds application and session metadata in final fields and writes it to an Android Parcel under
 * SafeParcelable field ids. Two constructors fill the same fields. The annotated one copies its
 * arguments as given. The other checks the package name first and stores an empty Google app id as
 * null. writeToParcel hands the parcel and flags to writeFields, which opens a header, writes each
 * field under its id from 2 to 19 and then closes the header. Method ids whose remainder has no
 * case here go on to the superclass dispatch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * POJO that holds metadata about the application.
 */
@SafeParcelable.Class(creator = "AppMetadataCreator")
@SafeParcelable.Reserved({1, 20})
public final class AppMetadata extends SafeParcelBase {
    // Android looks up this creator to rebuild instances from a parcel; reading is left to
    // AppMetadataCreator.
    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();

    // Field ids 2 to 19 must match the ids that writeFields passes to ParcelWriter, and ids 1 and
    // 20 are reserved. A new field therefore needs an unused id in both places.
    @SafeParcelable.Field(id = 2)
    public final String packageName;

    @SafeParcelable.Field(id = 3)
    public final String googleAppId;

    @SafeParcelable.Field(id = 4)
    public final String appInstanceId;

    @SafeParcelable.Field(id = 5)
    public final String appVersion;

    @SafeParcelable.Field(id = 6)
    public final long firstOpenTime;

    @SafeParcelable.Field(id = 7)
    public final long lastLaunchTime;

    @SafeParcelable.Field(id = 8)
    public final String gmpVersion;

    // The annotation declares true as this field's default value; fields 16 and 17 declare the
    // same.
    @SafeParcelable.Field(defaultValue = "true", id = 9)
    public final boolean analyticsEnabled;

    @SafeParcelable.Field(id = 10)
    public final boolean adsEnabled;

    // The default is given as Integer.MIN_VALUE even though the field is a long.
    @SafeParcelable.Field(defaultValueUnchecked = "Integer.MIN_VALUE", id = 11)
    public final long creationTimestamp;

    @SafeParcelable.Field(id = 12)
    public final String sessionId;

    @SafeParcelable.Field(id = 13)
    public final long sessionCount;

    @SafeParcelable.Field(id = 14)
    public final long sessionStart;

    @SafeParcelable.Field(id = 15)
    public final int sessionLength;

    @SafeParcelable.Field(defaultValue = "true", id = 16)
    public final boolean consentGranted;

    @SafeParcelable.Field(defaultValue = "true", id = 17)
    public final boolean dataCollectionEnabled;

    @SafeParcelable.Field(id = 18)
    public final boolean restricted;

    @SafeParcelable.Field(id = 19)
    public final String region;

    // Parcel-side constructor: it stores every argument unchanged, with no null check or
    // normalization.
    @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor
    public AppMetadata(@com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 2) String packageName, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 3) String googleAppId, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 4) String appInstanceId, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 5) String appVersion, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 6) long firstOpenTime, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 7) long lastLaunchTime, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 8) String gmpVersion, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 9) boolean analyticsEnabled, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 10) boolean adsEnabled, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 11) long creationTimestamp, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 12) String sessionId, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 13) long sessionCount, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 14) long sessionStart, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 15) int sessionLength, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 16) boolean consentGranted, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 17) boolean dataCollectionEnabled, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 18) boolean restricted, @com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param(id = 19) String region) {
        this.packageName = packageName;
        this.googleAppId = googleAppId;
        this.appInstanceId = appInstanceId;
        this.creationTimestamp = creationTimestamp;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastLaunchTime = lastLaunchTime;
        this.gmpVersion = gmpVersion;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.sessionId = sessionId;
        this.sessionCount = sessionCount;
        this.sessionStart = sessionStart;
        this.sessionLength = sessionLength;
        this.consentGranted = consentGranted;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.restricted = restricted;
        this.region = region;
    }

    // Constructor for callers: creationTimestamp comes fourth here, before appVersion, unlike the
    // annotated constructor where it follows adsEnabled, so arguments must follow this order.
    public AppMetadata(String packageName, String googleAppId, String appInstanceId, long creationTimestamp, String appVersion, long firstOpenTime, long lastLaunchTime, String gmpVersion, boolean analyticsEnabled, boolean adsEnabled, String sessionId, long sessionCount, long sessionStart, int sessionLength, boolean consentGranted, boolean dataCollectionEnabled, boolean restricted, String region) {
        // The package name goes through Preconditions2 before any field is set.
        Preconditions2.checkNotNull(packageName);
        this.packageName = packageName;
        // An empty string and null are both stored as null, so readers only need to test for null.
        // For example, "" becomes null and "1:abc" is kept as it is.
        this.googleAppId = TextUtils.isEmpty(googleAppId) ? null : googleAppId; // Normalize emptyness
        this.appInstanceId = appInstanceId;
        this.creationTimestamp = creationTimestamp;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastLaunchTime = lastLaunchTime;
        this.gmpVersion = gmpVersion;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.sessionId = sessionId;
        this.sessionCount = sessionCount;
        this.sessionStart = sessionStart;
        this.sessionLength = sessionLength;
        this.consentGranted = consentGranted;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.restricted = restricted;
        this.region = region;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Public entry into the same switch that writeToParcel uses, so any case can be reached
        // with a method id.
        return writeFields(methodId, args);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Passes the parcel as args[0] and the flags as args[1], the layout that case 3080 reads.
        writeFields(
                /* methodId= */ 186244,
                /* p0= */ dest,
                /* p1= */ flags);
    }

    private Object writeFields(int methodId, Object... args) {
        // The case is chosen by the remainder of methodId divided by 0xb0918c43 XORed with
        // XorShiftRandom.nextInt(), so the branch depends on what nextInt returns at that call.
        int index = methodId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 3080:
                Parcel dest = (Parcel) args[0];
                int flags = (int) args[1];

                // Opens the object header and keeps its start position, which the closing call at
                // the end needs to finish the object.
                int headerStart = (int) ParcelWriter.dispatch(
                        /* methodId= */ 214746,
                        /* this= */ dest);
                // String fields go through call 116897 with their id, the value and false. The
                // same pattern repeats for ids 3, 4, 5, 8, 12 and 19.
                ParcelWriter.dispatch(
                        /* methodId= */ 116897,
                        /* this= */ dest,
                        /* p0= */ 2,
                        /* p1= */ packageName,
                        /* p2= */ false);
                ParcelWriter.dispatch(
                        /* methodId= */ 116897,
                        /* this= */ dest,
                        /* p0= */ 3,
                        /* p1= */ googleAppId,
                        /* p2= */ false);
                ParcelWriter.dispatch(
                        /* methodId= */ 116897,
                        /* this= */ dest,
                        /* p0= */ 4,
                        /* p1= */ appInstanceId,
                        /* p2= */ false);
                ParcelWriter.dispatch(
                        /* methodId= */ 116897,
                        /* this= */ dest,
                        /* p0= */ 5,
                        /* p1= */ appVersion,
                        /* p2= */ false);
                // Long fields go through call 138990; ids 6, 7, 11, 13 and 14 use it.
                ParcelWriter.dispatch(
                        /* methodId= */ 138990,
                        /* this= */ dest,
                        /* p0= */ 6,
                        /* p1= */ firstOpenTime);
                ParcelWriter.dispatch(
                        /* methodId= */ 138990,
                        /* this= */ dest,
                        /* p0= */ 7,
                        /* p1= */ lastLaunchTime);
                ParcelWriter.dispatch(
                        /* methodId= */ 116897,
                        /* this= */ dest,
                        /* p0= */ 8,
                        /* p1= */ gmpVersion,
                        /* p2= */ false);
                // Boolean fields go through call 25272; ids 9, 10, 16, 17 and 18 use it.
                ParcelWriter.dispatch(
                        /* methodId= */ 25272,
                        /* this= */ dest,
                        /* p0= */ 9,
                        /* p1= */ analyticsEnabled);
                ParcelWriter.dispatch(
                        /* methodId= */ 25272,
                        /* this= */ dest,
                        /* p0= */ 10,
                        /* p1= */ adsEnabled);
                ParcelWriter.dispatch(
                        /* methodId= */ 138990,
                        /* this= */ dest,
                        /* p0= */ 11,
                        /* p1= */ creationTimestamp);
                ParcelWriter.dispatch(
                        /* methodId= */ 116897,
                        /* this= */ dest,
                        /* p0= */ 12,
                        /* p1= */ sessionId,
                        /* p2= */ false);
                ParcelWriter.dispatch(
                        /* methodId= */ 138990,
                        /* this= */ dest,
                        /* p0= */ 13,
                        /* p1= */ sessionCount);
                ParcelWriter.dispatch(
                        /* methodId= */ 138990,
                        /* this= */ dest,
                        /* p0= */ 14,
                        /* p1= */ sessionStart);
                // sessionLength, the only int field, has its own writer call, 88457.
                ParcelWriter.dispatch(
                        /* methodId= */ 88457,
                        /* this= */ dest,
                        /* p0= */ 15,
                        /* p1= */ sessionLength);
                ParcelWriter.dispatch(
                        /* methodId= */ 25272,
                        /* this= */ dest,
                        /* p0= */ 16,
                        /* p1= */ consentGranted);
                ParcelWriter.dispatch(
                        /* methodId= */ 25272,
                        /* this= */ dest,
                        /* p0= */ 17,
                        /* p1= */ dataCollectionEnabled);
                ParcelWriter.dispatch(
                        /* methodId= */ 25272,
                        /* this= */ dest,
                        /* p0= */ 18,
                        /* p1= */ restricted);
                ParcelWriter.dispatch(
                        /* methodId= */ 116897,
                        /* this= */ dest,
                        /* p0= */ 19,
                        /* p1= */ region,
                        /* p2= */ false);
                // Closes the object begun at headerStart, so every field write has to come before
                // this call.
                ParcelWriter.dispatch(
                        /* methodId= */ 3,
                        /* this= */ dest,
                        /* p0= */ headerStart);
                // Writing yields no value, so null is returned.
                return null;
        }
        // Other remainders go to SafeParcelBase.dispatch with the already reduced index, not with
        // the original methodId.
        return super.dispatch(index, args);
    }
}
