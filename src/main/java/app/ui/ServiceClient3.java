/*
 * Client side of a Messenger protocol to a remote service. Each public request method passes its
 * arguments to dispatchRequest, which reduces the action code modulo a value derived from
 * XorShiftRandom.nextInt(). It then packs the arguments into a Bundle under fixed keys and calls
 * sendRequest with a request-type number. sendRequest goes back through the dispatcher, where the
 * send case builds a Message and sends it to the service binder. Any Throwable, RemoteException
 * included, is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class ServiceClient3 {
    /**
     * Sent with the connect request (type 1) and the hints request (type 6).
     */
    public Bundle rootHints;
    /**
     * Wraps the service's IBinder; every request is sent to it.
     */
    public Messenger messenger;

    public ServiceClient3(IBinder target, Bundle rootHints) {
        messenger = new Messenger(target);
        this.rootHints = rootHints;
    }

    /**
     * The type becomes Message.what and cb becomes replyTo, so replies come back to the caller's
     * Messenger.
     */
    private void sendRequest(int type, Bundle data, Messenger cb) throws RemoteException {
        dispatchRequest(183175, type, data, cb);
    }

    private Object dispatchRequest(int action, Object... args) {
        try {
            switch (action % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 2:
                    Context context = (Context) args[0];
                    Messenger cb = (Messenger) args[1];
                    Bundle data = new Bundle();
                    // The type-1 request carries the caller's package name from the Context
                    // together with the root hints.
                    data.putString("data_package_name", context.getPackageName());
                    data.putBundle("data_root_hints", rootHints);
                    sendRequest(1, data, cb);
                    break;

                case 3:
                    // Types 2 and 7 send no Bundle, only the reply Messenger.
                    sendRequest(2, null, (Messenger) args[0]);
                    break;

                case 1:
                    String id = (String) args[0];
                    IBinder token = (IBinder) args[1];
                    Bundle options = (Bundle) args[2];
                    Messenger cb3 = (Messenger) args[3];
                    Bundle data3 = new Bundle();
                    data3.putString("data_media_item_id", id);
                    // The IBinder token is stored under data_callback_token through
                    // BundleBinderHelper; the same helper is used by the type-4 request.
                    BundleBinderHelper.dispatchStatic(281065, data3, "data_callback_token", token);
                    data3.putBundle("data_options", options);
                    sendRequest(3, data3, cb3);
                    break;

                case 9:
                    sendRequest(7, null, (Messenger) args[0]);
                    break;

                case 4:
                    String mediaId = (String) args[0];
                    ResultReceiver2 rr = (ResultReceiver2) args[1];
                    Messenger cb5 = (Messenger) args[2];
                    Bundle data5 = new Bundle();
                    data5.putString("data_media_item_id", mediaId);
                    data5.putParcelable("data_result_receiver", rr);
                    sendRequest(5, data5, cb5);
                    break;

                case 5:
                    Messenger cb_hints = (Messenger) args[0];
                    Bundle data_hints = new Bundle();
                    data_hints.putBundle("data_root_hints", rootHints);
                    sendRequest(6, data_hints, cb_hints);
                    break;

                case 6:
                    String id6 = (String) args[0];
                    IBinder token6 = (IBinder) args[1];
                    Messenger cb6 = (Messenger) args[2];
                    Bundle data6 = new Bundle();
                    data6.putString("data_media_item_id", id6);
                    BundleBinderHelper.dispatchStatic(281065, data6, "data_callback_token", token6);
                    sendRequest(4, data6, cb6);
                    break;

                case 7:
                    String query = (String) args[0];
                    Bundle extras = (Bundle) args[1];
                    ResultReceiver2 rr7 = (ResultReceiver2) args[2];
                    Messenger cb7 = (Messenger) args[3];
                    Bundle data7 = new Bundle();
                    data7.putString("data_search_query", query);
                    data7.putBundle("data_search_extras", extras);
                    data7.putParcelable("data_result_receiver", rr7);
                    sendRequest(8, data7, cb7);
                    break;

                case 11: // HOST_SEND_REQUEST
                    int event = (Integer) args[0];
                    Bundle data_event = (Bundle) args[1];
                    Messenger cb_event = (Messenger) args[2];
                    // Message.obtain takes a message from the platform pool instead of allocating
                    // one.
                    Message msg = Message.obtain();
                    msg.what = event;
                    // Every request sets arg1 to 1 whatever its type.
                    msg.arg1 = 1;
                    msg.setData(data_event);
                    msg.replyTo = cb_event;
                    // send throws RemoteException when the remote side is unreachable; the catch
                    // below passes it on as is.
                    messenger.send(msg);
                    break;

                case 8: // HOST_CUSTOM_ACTION
                    String action_custom = (String) args[0];
                    Bundle extras_custom = (Bundle) args[1];
                    ResultReceiver2 rr_custom = (ResultReceiver2) args[2];
                    Messenger cb_custom = (Messenger) args[3];
                    Bundle data_custom = new Bundle();
                    data_custom.putString("data_custom_action", action_custom);
                    data_custom.putBundle("data_custom_action_extras", extras_custom);
                    data_custom.putParcelable("data_result_receiver", rr_custom);
                    sendRequest(9, data_custom, cb_custom);
                    break;

                // Unmatched codes return null without sending anything.
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Going through rethrow lets a checked RemoteException escape the dispatcher, which
            // declares no exceptions.
            throw rethrow(thrown);
        }
    }

    public void search(String query, Bundle extras, ResultReceiver2 rr, Messenger cb) throws RemoteException {
        dispatchRequest(277911, query, extras, rr, cb);
    }

    public void registerCallback(Messenger cb) throws RemoteException {
        dispatchRequest(293699, cb);
    }

    public void registerClient(Context context, Messenger cb) throws RemoteException {
        dispatchRequest(274748, context, cb);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchRequest(action, args);
    }

    public void addSubscription(String mediaId, Bundle data, ResultReceiver2 rr, Messenger cb) throws RemoteException {
        dispatchRequest(110538, mediaId, data, rr, cb);
    }

    public void unregisterClient(Messenger cb) throws RemoteException {
        dispatchRequest(208437, cb);
    }

    public void addSubscriptionWithOptions(String mediaId, IBinder token, Bundle options, Messenger cb) throws RemoteException {
        dispatchRequest(28423, mediaId, token, options, cb);
    }

    public void removeSubscription(String mediaId, IBinder token, Messenger cb) throws RemoteException {
        dispatchRequest(284226, mediaId, token, cb);
    }

    public void disconnect(Messenger cb) throws RemoteException {
        dispatchRequest(132639, cb);
    }

    public void getItem(String mediaId, ResultReceiver2 rr, Messenger cb) throws RemoteException {
        dispatchRequest(192642, mediaId, rr, cb);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
