/*
 * Rebuilds ScreenParcel objects from a Parcel for Android's Parcelable machinery, with or without
 * a class loader, and creates typed ScreenParcel arrays. Each Creator method passes a fixed code
 * to dispatch, whose selector is that code modulo a constant XORed with XorShiftRandom.nextInt().
 * The selected case either builds the result directly or re-dispatches with another code and the
 * same arguments.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScreenParcelCreator implements Parcelable.ClassLoaderCreator {

    private Object dispatch(int case_id, Object... params) {
        Object ret = null;
        int i = case_id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (i) {
            case 1: {
                Parcel parcel = (Parcel) params[0];
                // The loader-less form passes a null class loader to ScreenParcel.
                ret = new ScreenParcel(parcel, null);
                break;
            }
            case 2: {
                Parcel parcel = (Parcel) params[0];
                ClassLoader loader = (ClassLoader) params[1];
                ret = new ScreenParcel(parcel, loader);
                break;
            }
            case 3:
                // The boxed size is unboxed here; a negative size makes array creation throw
                // NegativeArraySizeException.
                ret = new ScreenParcel[((Integer) params[0]).intValue()];
                break;
            case 1112:
                // These cases re-enter dispatch, so their result is whatever the new code selects,
                // and an unmatched code returns null, which the cast lets through.
                ret = (ScreenParcel) dispatch(303169, ((Object[]) new Object[] { ((Parcel) params[0]) }));
                break;
            case 1113:
                ret = (ScreenParcel) dispatch(41056, ((Object[]) new Object[] { ((Parcel) params[0]), ((ClassLoader) params[1]) }));
                break;
            case 2089:
                ret = (ScreenParcel[]) dispatch(44215, ((Object[]) new Object[] { ((Integer) params[0]) }));
                break;
            default:
                break;
        }
        return ret;
    }

    public Object invoke(int case_id, Object... params) {
        return dispatch(case_id, params);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatch(61114, ((Object[]) new Object[] { parcel }));
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return (Object) dispatch(102169, ((Object[]) new Object[] { parcel, loader }));
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(134725, ((Object[]) new Object[] { Integer.valueOf(size) }));
    }
}
