/*
 * Routes the View methods added in API 26 through one selector switch: keyboard navigation
 * clusters, default focus, autofill and tooltips. In every case array[0] is the View, and later
 * slots carry the platform method's arguments in order. Remainders that match no case go to
 * DragPointerCompat.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;

import java.util.Collection;

@RequiresApi(26)
public class ViewApi26Compat extends DragPointerCompat {

    private Object dispatchApi26(int n, Object... array){
        final int n2 = n = n % (0xb0918c43 ^ DispatchKey.value());
        switch (n2) {
            case 26:
                // int and boolean results come back boxed; cases 42 and 44 box explicitly, the
                // others autobox.
                return ((View)array[0]).getNextClusterForwardId();
            case 21:
                return ((View)array[0]).getImportantForAutofill();
            case 72:
                ((View)array[0]).setFocusedByDefault(((Boolean)array[1]));
                return null;
            case 51:
                // array[1] is the current cluster and array[2] the search direction.
                return ((View)array[0]).keyboardNavigationClusterSearch(((View)array[1]), ((int)array[2]));
            case 81:
                ((View)array[0]).setNextClusterForwardId((int)array[1]);
                return null;
            case 46:
                return ((View)array[0]).isKeyboardNavigationCluster();
            case 36:
                return ((View)array[0]).hasExplicitFocusable();
            case 76:
                ((View)array[0]).setKeyboardNavigationCluster(((Boolean)array[1]));
                return null;
            case 75:
                ((View)array[0]).setImportantForAutofill((int)array[1]);
                return null;
            case 62:
                return ((View)array[0]).restoreDefaultFocus();
            case 87:
                ((View)array[0]).setTooltipText(((CharSequence)array[1]));
                return null;
            case 42:
                return Boolean.valueOf(((View)array[0]).isFocusedByDefault());
            case 65:
                ((View)array[0]).setAutofillHints(((String[])array[1]));
                return null;
            case 44:
                return Boolean.valueOf(((View)array[0]).isImportantForAutofill());
            case 1:
                ((View)array[0]).addKeyboardNavigationClusters(((Collection)array[1]), (int)array[2]);
                return null;
        }
        return super.dispatch(n, array);
    }

    @Override
    public Object dispatch(int n, Object... array) {
        return dispatchApi26(n, array);
    }

    @Override
    public void addKeyboardNavigationClusters2(@NonNull View view, @NonNull Collection<View> collection,
                                       int n) {
        // Arguments are packed in the order the cluster case reads them: view, collection, then
        // direction.
        dispatchApi26(72635, view, collection,  n);

    }

    @Override
    public int getImportantForAutofill2(@NonNull View view) {
        // The cast unboxes an Integer, so the selector must reach a case that returns an int.
        return (int)dispatchApi26(9495, view);

    }
}
