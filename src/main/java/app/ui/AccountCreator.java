/*
 * Builds AuthAccountRequest objects from a Parcel and allocates arrays of them, with both
 * Parcelable.Creator methods routing through one dispatch method keyed by an integer code. The
 * read branch first gets the object's end position from ParcelReader. It then reads field headers
 * in a loop, keeps each recognised field by its number and skips the rest. Finally it hands the
 * end position back to ParcelReader and builds the request.
 */
package app.ui;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return (Object) dispatch(57956, in);
	}

	@Override
	public final Object[] newArray(int size) {
		return (Object[]) dispatch(137883, size);
	}  
	
	/**
	 * The branch is picked by the remainder of n modulo a value formed from a constant and
	 * DispatchKey; a code whose remainder matches no case returns null.
	 */
	private Object dispatch(int n, Object... args) {
		Object result;
		switch (n % (0xb0918c43 ^ DispatchKey.value())) {
			case 1112: {
				Parcel in = (Parcel) args[0];
				int end = (Integer) ParcelReader.call(107433, in);
				IBinder binder = null;
				int version = 0;
				AccountInfo[] entries = null;
				Integer primaryValue = null;
				Integer secondaryValue = null;
				// Any field missing from the parcel keeps these defaults, null or 0 for the
				// version, in the built request.
				Account account = null;
				// read the fields until the end of the object is reached
				while (in.dataPosition() < end) {
					int header = (Integer) ParcelReader.call(25315, in);
					switch ((Integer) ParcelReader.call(195838, header)) {
						case 1:
							version = (Integer) ParcelReader.call(183217, in, header);
							continue;
						case 2:
							binder = (IBinder) ParcelReader.call(37948, in, header);
							continue;
						case 3:
							entries = ParcelReader.readTypedArray(in, header, AccountInfo.CREATOR);
							continue;
						case 4:
							primaryValue = (Integer) ParcelReader.call(44266, in, header);
							continue;
						case 5:
							secondaryValue = (Integer) ParcelReader.call(44266, in, header);
							continue;
						case 6:
							account = ParcelReader.readParcelable(in, header, Account.CREATOR);
							continue;
						default:
							// Unknown field numbers are skipped through ParcelReader so the fields
							// after them still line up.
							ParcelReader.call(180066, in, header);
							continue;
					}
				}
				ParcelReader.call(296893, in, end);
				result = new AuthAccountRequest(version, binder, entries, primaryValue, secondaryValue, account);
				break;
			}
			case 2089:
				result = new AuthAccountRequest[(Integer) args[0]];
				break;
			default:
				return null;
		}
		return result;
	}  

	public Object invoke(int n, Object... args) {
		return dispatch(n, args);
	}
}
