package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Safe parcels of the services client: results and features survive the binder. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRulesTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static PendingIntent resolution() {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("resolve"),
                PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void statusAndConnectionResultKeepCodeMessageAndResolution() {
        Status failed = new Status(16, "canceled", resolution());
        Status back = roundTrip(failed, Status.CREATOR);
        assertEquals(failed, back);
        assertEquals(16, back.dispatch(2));
        assertFalse((Boolean) back.dispatch(7));
        assertTrue(back.hasResolution());
        // Zero and the negative codes (cached results) count as success.
        assertTrue((Boolean) roundTrip(new Status(-1), Status.CREATOR).dispatch(7));
        assertTrue((Boolean) Status.SUCCESS.dispatch(7));

        ConnectionResult error = roundTrip(new ConnectionResult(4, resolution(), "sign in"), ConnectionResult.CREATOR);
        assertEquals(4, error.dispatch(1));
        assertEquals("sign in", error.getErrorDetail());
        assertTrue((Boolean) error.dispatch(4));
        assertFalse((Boolean) error.dispatch(5));
        // A resolution only counts for an error.
        ConnectionResult ok = roundTrip(new ConnectionResult(0, resolution()), ConnectionResult.CREATOR);
        assertTrue((Boolean) ok.dispatch(5));
        assertFalse((Boolean) ok.dispatch(4));
    }

    @Test
    public void featureFallsBackToItsOldVersionAndSkipsUnknownFields() {
        Feature feature = roundTrip(new Feature("location", 7L), Feature.CREATOR);
        assertEquals("location", feature.getName());
        assertEquals(7L, feature.getVersion());
        assertEquals(new Feature("location", 7L), feature);

        // An older writer sends only name and old version, plus a field this reader doesn't know.
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "location", false);
        SafeParcelWriter.writeInt(parcel, 2, 3);
        SafeParcelWriter.writeString(parcel, 9, "later", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        Feature old = Feature.CREATOR.createFromParcel(parcel);
        assertEquals(3L, old.getVersion());
        assertEquals(new Feature("location", 3L), old);
        assertNotEquals(new Feature("location", 4L), old);
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        // A header that claims more data than the parcel holds is refused.
        parcel.setDataPosition(0);
        parcel.writeInt(0xffff << 16 | 0x4f45);
        parcel.writeInt(4096);
        parcel.setDataPosition(0);
        try {
            Feature.CREATOR.createFromParcel(parcel);
            fail("read past the end");
        } catch (SafeParcelReader.ParseException expected) {
        }
        parcel.recycle();
    }
}
