/*
 * Runnable that delivers a media item result for a registered callback. run enters dispatch with
 * no arguments, so all inputs come from the constructor. The handling case looks up the callback's
 * binder in the server's connection map. When a registration is found, it passes the media id,
 * that registration and the result receiver to the callbacks object's invoke.
 */
package app.ui;

import android.os.IBinder;

public class MediaItemNotifier implements Runnable
    {
        public final ServiceHost               server;
        public final ResultReceiver2           item;
        public final String                    mediaId;
        public final ResultCallback7               callback;

        /**
         * The receiver parameter named iterator is stored as item and forwarded unchanged.
         */
        public MediaItemNotifier ( final ServiceHost server, final ResultCallback7 callback, final String mediaId, final ResultReceiver2 iterator )
            {
                this.server     = server;
                this.callback       = callback;
                this.mediaId    = mediaId;
                this.item       = iterator;
            }

    public Object invoke(int m, Object... p) {
        return dispatch(m, p);
    }

        @Override
        public void run ( )
            {
                dispatch(185790);
            }

    private Object dispatch(int opcode, Object... params) {
        Object result = null;
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                  final IBinder               binder          = callback.asBinder();
                // The binder, not the callback wrapper, is the key, so any wrapper around the same
                // binder finds the same registration.
                final DeathNotifier         deathHandler    = server.callbacks.connections.get ( binder );

                // With no registration for this binder, the result receiver is not passed
                // anywhere.
                if ( deathHandler == null )
                    {
                        String message = "getMediaItem for callback that isn't registered id=" + mediaId;
                    }
                else
                    server.callbacks.invoke(120020, mediaId, deathHandler, item);
            break;
        }
        return result;
    }
    }
