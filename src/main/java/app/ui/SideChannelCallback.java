package app.ui;

import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

/** A notification call waiting to be sent once the side channel is bound. */
public interface SideChannelCallback {

    void onSideChannelReady(INotificationSideChannel channel) throws RemoteException;

    Object invoke(int code, Object... args);
}
