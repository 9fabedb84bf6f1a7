/*
 * Parcelable wrapper for a single int: the Parcel constructor reads it and a private selector
 * branch writes it back.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class IntParcelable implements Parcelable {

	public int value;

	public IntParcelable() {}

	/**
	 * The read here must mirror the single writeInt in the write branch, or values shift when
	 * unparceled.
	 */
	public IntParcelable(Parcel in) {
		value = in.readInt();
	}

	private Object parcelFields(int select, Object... arg) {
		switch(select % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case (3080):
			((Integer) arg[1]).intValue();
			((Parcel)arg[0]).writeInt(value);
			break;
		// Zero means the parcel holds no special contents such as file descriptors.
		case (1173):
			return 0;
		}
		return null;
	}

	public Object dispatch(int p1, Object... p2) {
		return parcelFields(p1, p2);
	}

	@Override public int describeContents() {
		return (int)parcelFields((35911));
	}

	@Override public void writeToParcel(@NonNull Parcel dest, int flags) {
		parcelFields((104136), dest, flags);
	}

	public static final Parcelable.Creator<IntParcelable> CREATOR = new ParcelableImCreator();
}
