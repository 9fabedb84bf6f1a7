package app.ui;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

/**
 * A notification side channel in another process: each call is written in the order that
 * NotificationSideChannelStub reads it and sent over the binder.
 */
public final class StubProxy extends RemoteProxy implements INotificationSideChannel {
    public StubProxy(IBinder remote) {
        super(remote, NotificationSideChannelStub.DESCRIPTOR);
    }

    private Parcel obtain() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(NotificationSideChannelStub.DESCRIPTOR);
        return data;
    }

    @Override
    public void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {
        Parcel data = obtain();
        data.writeString(packageName);
        data.writeInt(id);
        data.writeString(tag);
        if (notification != null) {
            data.writeInt(1);
            notification.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        transactOneway(NotificationSideChannelStub.TRANSACTION_notify, data);
    }

    @Override
    public void cancel(String packageName, int id, String tag) throws RemoteException {
        Parcel data = obtain();
        data.writeString(packageName);
        data.writeInt(id);
        data.writeString(tag);
        transactOneway(NotificationSideChannelStub.TRANSACTION_cancel, data);
    }

    @Override
    public void cancelAll(String packageName) throws RemoteException {
        Parcel data = obtain();
        data.writeString(packageName);
        transactOneway(NotificationSideChannelStub.TRANSACTION_cancelAll, data);
    }
}
