/*
 * Carries a parent Parcelable state through a Parcel so that saved states can nest. EMPTY stands
 * for "no parent state". Reading a null parent from a Parcel yields EMPTY, and wrapping EMPTY
 * stores null. So writeToParcel writes null for it, and the next read turns that back into EMPTY.
 * describeContents, getSuperState and writeToParcel all route through handle, whose switch key
 * depends on DispatchKey.seed().
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class SavedStateBase implements Parcelable
{
    public static final SavedStateBase EMPTY = new EmptyState();
    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SavedStateBase> CREATOR = new SavedStateCreator();

    public final Parcelable superState;

    public SavedStateBase()
    {
        superState = null;
    }

    public SavedStateBase(@NonNull Parcel source)
    {
        this(source, null);
    }

    public SavedStateBase(@NonNull Parcel paramParcel, @Nullable ClassLoader paramClassLoader)
    {
        Parcelable localParcelable = paramParcel.readParcelable(paramClassLoader);
        if (localParcelable == null)
            localParcelable = EMPTY;
        this.superState = localParcelable;
    }

    public SavedStateBase(@NonNull Parcelable superState)
    {
        // Null is rejected, so callers with no parent state must pass EMPTY instead.
        if (superState == null)
            throw new IllegalArgumentException("superState must not be null");
        if (superState == EMPTY) {
            superState = null;
        }
        this.superState = superState;
    }

    public SavedStateBase(EmptyState emptyState)
    {
        this();
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            case 3080:
                Parcel dest = (Parcel)args[0];
                int flags = (Integer)args[1];
                // Only superState is written, so it is the one field this base class restores from
                // a Parcel.
                dest.writeParcelable(this.superState, flags);
                break;
            case 1173:
                return 0;
            case 2:
                return superState;
            default:
                return null;
        }
        return null;
    }

    @Nullable
    public final Parcelable getSuperState() {
        return ((Parcelable)handle(287380));
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    public Object Qqj(int code, Object... args) {
        return handle(code ,args);
    }

    @Override
    public int describeContents() {
        return ((Integer)handle(231707));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handle(296774, dest, flags);
    }
}
