package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.IResultReceiver;

/**
 * The binder side of a result receiver; the binder plumbing is the support library's stub, and
 * each result sent over it reaches onResult. Codes that a subclass doesn't handle end here and
 * give null.
 */
public abstract class BinderHelper extends IResultReceiver.Stub {
    public abstract void onResult(int resultCode, Bundle resultData);

    @Override
    public void send(int resultCode, Bundle resultData) {
        onResult(resultCode, resultData);
    }

    public Object invoke(int code, Object... args) {
        return null;
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                // A local receiver comes back as itself, a remote one as a proxy.
                return IResultReceiver.Stub.asInterface((IBinder) args[0]);
            default:
                return null;
        }
    }
}
