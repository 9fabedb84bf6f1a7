/*
 * Rebuilds ResolveAccountRequest objects from a Parcel and allocates arrays of them. Both
 * Parcelable.Creator methods route through one private opcode switch. Reading walks field headers
 * until the parcel position reaches an end value, and the four constructor arguments keep their
 * defaults (0 or null) when a field is absent.
 */
package app.ui;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator that reads {@link ResolveAccountRequest} instances from parcels.
 */
public final class AccountInfoCreator implements Parcelable.Creator {

  private Object dispatch(int opcode, Object... parms) {
    // The case is the remainder of the opcode divided by a value derived from DispatchKey, so the
    // case that runs depends on that value at runtime.
    switch (opcode % (0xb0918c43 ^ DispatchKey.value())) {
      case 2089:
        // parms[0] must be an Integer; a negative size throws NegativeArraySizeException.
        return new ResolveAccountRequest[((Integer) parms[0]).intValue()];

      case 1112:
        Parcel parcel = (Parcel) parms[0];
        int parcelEndPos = (Integer) ParcelReader.invoke(107433, parcel);
        int accountVersionCode455 = 0;
        Account account = null;
        int sessionId455 = 0;
        GoogleSignInAccount signInAccount = null;
        // Each pass reads one field header; a repeated id overwrites the earlier value, and ids
        // other than 1 to 4 go to the default call, leaving all four values as they were.
        while (parcel.dataPosition() < parcelEndPos) {
          int paramStartPos = (Integer) ParcelReader.invoke(25315, parcel);
          switch ((Integer) ParcelReader.invoke(195838, paramStartPos)) {
            case 0x1:
              accountVersionCode455 = (Integer) ParcelReader.invoke(183217, parcel, paramStartPos);
              break;
            case 0x2:
              account = ParcelReader.createParcelable(parcel, paramStartPos, Account.CREATOR);
              break;
            case 0x3:
              sessionId455 = (Integer) ParcelReader.invoke(183217, parcel, paramStartPos);
              break;
            case 0x4:
              signInAccount =
                  ParcelReader.createParcelable(parcel, paramStartPos, GoogleSignInAccount.CREATOR);
              break;
            default:
              ParcelReader.invoke(180066, parcel, paramStartPos);
              break;
          }
        }
        // Runs only after the loop ends, before the request is built, so an exception here means
        // no object is returned.
        ParcelReader.invoke(296893, parcel, parcelEndPos);
        return new ResolveAccountRequest(accountVersionCode455, account, sessionId455, signInAccount);
    }
    // Opcodes whose remainder matches neither case give null.
    return null;
  }

  public Object invoke(int opcode, Object... parms) {
    return dispatch(opcode, parms);
  }

  @Override
  public final Object createFromParcel(final Parcel parcel) {
    return (Object) dispatch(76904, parcel);
  }

  @Override
  public final Object[] newArray(final int size) {
    return (Object[]) dispatch(159989, size);
  }
}
