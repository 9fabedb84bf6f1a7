/*
 * Adapts AdapterView selection callbacks to a NavigationListener: a selection is forwarded with
 * its position and id, while losing the selection does nothing. Both callbacks pass a code and
 * their arguments to route, which picks a case by the remainder of the code divided by a value
 * derived from TransactionHandle1.id().
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class NavigationSelectionListener implements AdapterView.OnItemSelectedListener  {

    public NavigationSelectionListener(NavigationListener listener) {
        this.listener = listener;
    }

    public final NavigationListener listener;
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position and id are boxed to Integer and Long here, matching the casts route applies.
        route(33845, parent, view, ((position)), ((id)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        route(103361, parent);
    }

    private Object route(int code, Object... v) {
        switch (code % (0xb0918c43 ^ TransactionHandle1.id())) {
            case 2305: {
                AdapterView<?> parent= (AdapterView<?>) v[0]; 
                // do nothing
                return null;
            }
            case 2265: {
                AdapterView<?> parent= (AdapterView<?>) v[0]; 
                View view= (View) v[1]; 
                int position= (Integer) v[2]; 
                long id= (Long) v[3]; 

                // A null listener is allowed; selections are then dropped silently.
                if (listener != null) {
                    listener.onNavigationItemSelected(position, id);
                }
                return null;
            }


        }
        return null;
    }
    public Object dispatch(int code, Object... v) {
        return route(code, v);
    }
}
