/*
 * Parcelable description of a named feature with a current version and a legacy integer version.
 * Getters, equals, hashCode, toString and writeToParcel forward tokens to dispatch, which reduces
 * them modulo 0xb0918c43 XOR KeyProvider.nextInt(). Remainders it does not match go to
 * ParcelableBase's invoke. Equality, hashing and text all use the name and the effective version,
 * so two features whose stored fields differ can still compare equal.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepForSdk
@SafeParcelable.Class(creator = "FeatureCreator")
public class Feature extends ParcelableBase {
     public static final Parcelable.Creator<Feature> CREATOR = new ParcelCreator4();
     @SafeParcelable.Field(getter = "getName", id = 1)
     public final String word;

     @Deprecated
     @SafeParcelable.Field(getter = "getOldVersion", id = 2)
     public final int label;

     @SafeParcelable.Field(defaultValue = "-1", getter = "getVersion", id = 3)
     public final long version;

    @SafeParcelable.Constructor
    public Feature(
            @SafeParcelable.Param(id = 1) String word,
            @SafeParcelable.Param(id = 2) int label,
            @SafeParcelable.Param(id = 3) long version) {
        this.word = word;
        this.label = label;
        this.version = version;
    }

    @KeepForSdk
    public Feature(String word, long version) {
        this.word = word;
        this.version = version;
        // 未指定旧版本时为 -1
        this.label = -1;
    }

    @KeepForSdk
    public String getName() {
        return (String)dispatch(31581);
    }

    @KeepForSdk
    public long getVersion() {
        return (long)dispatch(236852);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return (boolean)dispatch(275994, object);
    }

    @Override
    public int hashCode() {
        return (int)dispatch(68090);
    }

    @Override
    public String toString() {
        return (String)dispatch(233443);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(18870, dest, flags);
    }

    @Override
    public Object invoke(int d0, Object ... d1) {
        return dispatch(d0, d1);
    }

    private Object dispatch(int d0, Object ... d1) {
        int key = d0 % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (key) {
            case 1:
                return word;
            case 1248:
                Object other = d1[0];
                boolean result = false;
                // Anything that is not a Feature, including null, is unequal. Names match when
                // both are null or when they are equal, and the effective versions must match too.
                if(other instanceof Feature) {
                    result = ((getName() != null && getName().equals(((Feature)other).getName())) || (getName() == null && ((Feature)other).getName() == null)) &&
                                getVersion() == ((Feature)other).getVersion();
                }
                return result;
            case 1772:
                return ObjectHelper.hash(getName(), getVersion());
            case 2:
                // Effective version: a stored version of -1 falls back to the legacy value, so
                // Feature("x", 3, -1) reports 3, while Feature("x", 3, 7) reports 7.
                return version == -1 ? (long)label : version;
            case 2909:
                return ObjectHelper.toStringHelper(this).add("name", getName()).add("version", getVersion()).toString();
            case 3080:
                Parcel parcel = (Parcel)d1[0];
                int flags = (int)d1[1];
                // The header from this opening call is handed to the closing call at the end,
                // bracketing the three fields whose ids 1 to 3 match the field annotations.
                int header = (int)ParcelWriter.dispatch(214746, parcel);
                String name = getName();
                ParcelWriter.dispatch(116897, parcel, 1, name, false);
                int oldVersion = label;
                // Field 2 gets the raw legacy value, not the effective version, while field 3 gets
                // the effective version.
                ParcelWriter.dispatch(88457, parcel, 2, oldVersion);
                long currentVersion = getVersion();
                ParcelWriter.dispatch(138990, parcel, 3, currentVersion);
                ParcelWriter.dispatch(3, parcel, header);
                return null;

        }
        return super.invoke(key, d1);
    }
}
