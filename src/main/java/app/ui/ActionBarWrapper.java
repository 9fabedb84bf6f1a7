/*
 * Pairs an ItemStep owner with a View. For remainder 371 it takes an AnimatorSetHost argument,
 * runs two ViewHelper2 routines on the view, and then registers itself as that host's listener.
 * Any other remainder goes to EventHandler2.invoke.
 */
package app.ui;

import android.view.View;

public class ActionBarWrapper extends EventHandler2 {
    public final ItemStep owner;
    public final View view;
    public Object dispatch(int id ,Object... array)
    {
        int index = id%(0xb0918c43^XorShiftRandom.nextInt());
        switch (index) {
            case 371:
                AnimatorSetHost pool = (AnimatorSetHost)array[0];
                ViewHelper2.dispatchStatic(138963,view,1.0f);
                ViewHelper2.dispatchStatic(249485,view);
                pool.addListener(this);
                break;
            default:

                // Passes the reduced index, not the original id, on to the superclass.
                return super.invoke(index, array);
        }
        return null;

    }
    @Override
    public Object invoke(int id ,Object... array)
    {
        return dispatch(id,array);
    }
    public ActionBarWrapper(ItemStep owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
