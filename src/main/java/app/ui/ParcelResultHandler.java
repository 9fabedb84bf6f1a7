/*
 * Takes string or Parcel results and passes them to an SdkHelper through its dispatch. The branch
 * is chosen by reducing the selector modulo a value mixed from XorShiftRandom.nextInt(). The
 * Parcel branch rewinds the parcel, rebuilds an Event3 from it, recycles the parcel and forwards
 * the Event3. A null parcel is forwarded as a single null argument.
 */
package app.ui;

public class ParcelResultHandler implements StringListener {

    public final SdkHelper callback;

    public ParcelResultHandler(SdkHelper p_pendingPlaceId) {
        callback = p_pendingPlaceId;
    }

    @Override
    public void onString(@android.support.annotation.NonNull String p_pendingPlaceId) {
        // The return value of handleParcel is discarded, and every branch returns null anyway.
        handleParcel(154571, p_pendingPlaceId);
    }

    @Override
    public java.lang.Object invoke(int actionCode, java.lang.Object... actionParams) {
        return handleParcel(actionCode, actionParams);
    }

    private java.lang.Object handleParcel(int actionCode, java.lang.Object... actionParams) {
        switch (actionCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 331: {
                android.os.Parcel parcelIn = (android.os.Parcel)actionParams[0];

                if (parcelIn == null) {
                    // Wrapping null in an Object array makes dispatch receive one null argument
                    // rather than a null varargs array.
                    callback.dispatch(25266, new java.lang.Object[]{null});
                } else {
                    // Rewinding to position 0 makes createFromParcel read from the start even if
                    // the parcel was just written.
                    parcelIn.setDataPosition(0);
                    Event3 m_parcelResult = Event3.CREATOR.createFromParcel(parcelIn);
                    // The parcel is recycled here, so the caller must not touch it after this
                    // call.
                    parcelIn.recycle();
                    callback.dispatch(12634, m_parcelResult);
                }
                break;
            }
            case 2987: {
                callback.dispatch(309485, (java.lang.String)actionParams[0]);
                break;
            }
        }
        return null;
    }

}
