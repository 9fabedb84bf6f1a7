/*
 * Receives results for a media controller. When the result Bundle carries a binder under the
 * session extra key, it turns that binder into an IMediaSession and passes it to the controller.
 * The controller is held weakly, so a result that arrives after it is collected does nothing.
 * onReceiveResult boxes the code and Bundle and routes them through dispatchImpl.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.media.session.IMediaSession;

import java.lang.ref.WeakReference;

public class ControllerResultReceiver extends ResultReceiver
{

    public ControllerResultReceiver(MediaControllerImpl mediacontrollerimpl, Handler handler)
    {
        super(handler);
        // A weak reference, so this receiver does not keep the controller alive.
        controllerRef = new WeakReference<>(mediacontrollerimpl);
    }

    private Object dispatchImpl(int i, Object... aobj)
    {
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
        default:
            return null;

        case 2: // '\002'
            int l = ((Integer)aobj[0]).intValue();
            Bundle bundle = (Bundle)aobj[1];
            MediaControllerImpl mediacontrollerimpl = controllerRef.get();
            // The work is skipped when the controller is gone or no Bundle came with the result.
            if(mediacontrollerimpl != null && bundle != null)
            {
                // The binder is read from the Bundle under the session extra key and wrapped by
                // MediaSessionStub, then handed to the controller; the session returned from that
                // call is kept only in a local.
                IMediaSession imediasession = (IMediaSession)MediaControllerImpl.dispatchStatic(44215, mediacontrollerimpl,
                        (IMediaSession)MediaSessionStub.dispatchStatic(66320,
                        BundleUtils.getBinder(bundle, "android.support.v4.media.session.EXTRA_BINDER")));
                MediaControllerImpl.dispatchStatic(306330, mediacontrollerimpl);
            }
            return null;
        }
    }

    public Object dispatch(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }

    @Override
    public void onReceiveResult(int i, Bundle bundle)
    {
        dispatchImpl(246326, Integer.valueOf(i), bundle);
    }

    public WeakReference<MediaControllerImpl> controllerRef;
}
