/*
 * Holds one cancellation request for a notification side channel: either every notification of a
 * package or a single one picked by id and tag. When the channel becomes ready, the handler calls
 * cancelAll or cancel on it according to the all flag, which the chosen constructor fixes.
 */
package app.ui;

import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

public class CancelNotificationTask implements SideChannelCallback {
    public final boolean all;
    public final int id;
    public final String packageName;
    public final String tag;

    /**
     * Package-wide form: id and tag are fixed at 0 and null and only the package name is passed to
     * the channel.
     */
    public CancelNotificationTask(String packageName) {
        this.packageName = packageName;
        this.id = 0;
        this.tag = null;
        this.all = true;
    }

    /**
     * Single-notification form; the tag may be null and is passed to cancel unchanged.
     */
    public CancelNotificationTask(String packageName, int id, String tag) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.all = false;
    }

    private Object handle(int op, Object... args) {
        try {
            switch (op % (0xB0918C43 ^ Garbage.nextInt())) {
                case 771:
                    INotificationSideChannel channel = (INotificationSideChannel) args[0];
                    if(this.all) {
                        channel.cancelAll(this.packageName);
                        break;
                    }
                    channel.cancel(this.packageName, this.id, this.tag);
                    break;
                case 2909:
                    // Lists all four fields, for example id:3, tag:null, all:false for a single
                    // cancellation without a tag.
                    return "CancelTask[packageName:" + this.packageName + ", id:" + this.id + ", tag:" + this.tag + ", all:" + this.all + "]";
            }
            return null;
        } catch (Throwable thrown) {
            // Any failure, including a RemoteException from the channel, leaves the handler with
            // its original type instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return this.handle(op, args);
    }


    @Override
    public void onSideChannelReady(INotificationSideChannel channel) throws RemoteException {
        this.handle(294465, channel);
    }


    @Override
    public String toString() {
        return (String) this.handle(290287);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
