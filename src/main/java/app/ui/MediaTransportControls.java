/*
 * Forwards prepare requests to a platform MediaController.TransportControls passed as the first
 * argument. That argument is typed as Object and cast in each case. The cases cover a plain
 * prepare and a prepare from a media id, a search query or a Uri, the last three with an extras
 * Bundle. Every path returns null.
 */
package app.ui;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

public class MediaTransportControls extends MediaControls
{

    public static Object dispatchTransport(int i, Object... aobj)
    {
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
        default:
            return null;

        case 2: // '\002'
            // The cast throws ClassCastException if the object is not a TransportControls.
            Object obj3 = (Object)aobj[0];
            ((MediaController.TransportControls)obj3).prepare();
            return null;

        case 3: // '\003'
            Object obj2 = (Object)aobj[0];
            String s1 = (String)aobj[1];
            Bundle bundle1 = (Bundle)aobj[2];
            ((MediaController.TransportControls)obj2).prepareFromMediaId(s1, bundle1);
            return null;

        case 4: // '\004'
            Object obj1 = (Object)aobj[0];
            String s = (String)aobj[1];
            Bundle bundle = (Bundle)aobj[2];
            ((MediaController.TransportControls)obj1).prepareFromSearch(s, bundle);
            return null;

        case 5: // '\005'
            Object obj = (Object)aobj[0];
            Uri uri = (Uri)aobj[1];
            Bundle bundle2 = (Bundle)aobj[2];
            ((MediaController.TransportControls)obj).prepareFromUri(uri, bundle2);
            return null;
        }
    }
}
