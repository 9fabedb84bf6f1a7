/*
 * A parcelable result receiver that is either local, built with a Handler, or remote, rebuilt from
 * a Parcel whose binder becomes an IResultReceiver. Sending posts a ResultTask2 on the handler, or
 * calls invoke directly when there is no handler. A remote instance forwards over the binder
 * instead. Writing to a parcel lazily creates one ResultForwarder around this object and writes
 * its binder, so the receiving side talks back to this instance.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.annotation.RestrictTo;
import android.support.v4.os.IResultReceiver;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class ResultReceiver2 implements Parcelable {
    // Android looks up this public static CREATOR field by name when rebuilding the object from a
    // Parcel.
    public static final Parcelable.Creator<ResultReceiver2> CREATOR = new ResultCreator3();
    public final Handler handler;
    public final boolean local;
    // Not final because a local instance fills it on its first writeToParcel.
    public IResultReceiver receiver;

    public ResultReceiver2(Handler handler) {
        this.local = true;
        this.handler = handler;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return ((Integer) process(228549, new Object[0])).intValue();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        process(217824, out, Integer.valueOf(flags));
    }

    private Object process(int ruleIndex, Object... args) {
        switch (ruleIndex % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                int resultCode = ((Integer) args[0]).intValue();
                Bundle resultData = (Bundle) args[1];
                return null;
            case 2:
                int unsafeResultCode = ((Integer) args[0]).intValue();
                Bundle unsafeResultData = (Bundle) args[1];
                // Local instances never use the binder path, even after writeToParcel has set
                // receiver.
                if (this.local) {
                    Handler handler = this.handler;
                    if (handler != null) {
                        handler.post(new ResultTask2(this, unsafeResultCode, unsafeResultData));
                        return null;
                    }
                    // With no handler, the result is processed synchronously on the caller's
                    // thread.
                    invoke(37897, unsafeResultCode, unsafeResultData);
                    return null;
                }
                IResultReceiver iResultReceiver = this.receiver;
                if (iResultReceiver != null) {
                    try {
                        iResultReceiver.send(unsafeResultCode, unsafeResultData);
                        return null;
                    } catch (RemoteException e) {
                        return null;
                    }
                }
                // A remote instance whose binder is null sends nothing.
                return null;
            case 1173:
                return 0;
            case 3080:
                Parcel out = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                // Locking keeps concurrent writes from creating two forwarders, so every parcel
                // carries the same binder.
                synchronized (this) {
                    if (this.receiver == null) {
                        this.receiver = new ResultForwarder(this);
                    }
                    out.writeStrongBinder(this.receiver.asBinder());
                }
                return null;
            default:
                return null;
        }
    }

    public ResultReceiver2(Parcel in) {
        this.local = false;
        this.handler = null;
        this.receiver = (IResultReceiver) BinderHelper.dispatch(94743, in.readStrongBinder());
    }

    // This is the public entry that routes an operation code and its arguments into the private
    // switch.
    public Object invoke(int operation, Object... objs) {
        return process(operation, objs);
    }
}
