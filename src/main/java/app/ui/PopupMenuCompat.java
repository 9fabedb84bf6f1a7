/*
 * Returns a PopupMenu's drag-to-open touch listener on API 19 and later, and null on older
 * releases, where PopupMenu.getDragToOpenListener does not exist.
 */
package app.ui;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.PopupMenu;

public final class PopupMenuCompat {
    @Nullable
    public static View.OnTouchListener getDragToOpenListener2( @NonNull Object popupMenu ) {
        return( (View.OnTouchListener) handleStatic( 101058, popupMenu ) );
    }

    public static Object handleStatic(int key, Object... A) {
        switch(key % (Execution.getActorId()^0xb0918c43)){
            case 2:
                // On API 19 and later the argument must be a PopupMenu, or the cast throws
                // ClassCastException. Below API 19 it is never cast.
                Object popupMenu = (Object)A[0];
                return(
                        Build.VERSION.SDK_INT >= 19 ?
                                ((PopupMenu) popupMenu).getDragToOpenListener() :
                                    null
                );
            default:
                return( null );
        }
    }
}
