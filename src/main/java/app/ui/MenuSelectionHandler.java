/*
 * Relays menu selection and state changes to StateCallback objects that host, a ViewDelegate,
 * exposes through its dispatch. One case records the chosen item's id on host and returns the host
 * callback's answer; the answer is false when the menu or callback is null. Another case forwards
 * the state change to a second host callback.
 */
package app.ui;

public class MenuSelectionHandler
    implements StateCallback
{

    public MenuSelectionHandler(ViewDelegate viewdelegate)
    {
        host = viewdelegate;
    }

    private Object dispatchImpl(int i, Object... aobj)
    {
        Boolean result = null;
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
        default:
            return null;

        case 869:
            MenuBuilder menubuilder1 = (MenuBuilder)aobj[0];
            boolean flag = false;
            if(menubuilder1 != null)
            {
                // The id is stored before the callback is consulted, and it stays even when the
                // callback returns false.
                host.selectedId = ((MenuBaseView)menubuilder1).getItem().getItemId();
                StateCallback statecallback = (StateCallback)host.dispatch(138972);
                if(statecallback != null)
                    flag = ((Boolean)statecallback.dispatch(152453, menubuilder1)).booleanValue();
            }
            result = Boolean.valueOf(flag);
            break;

        case 2635:
            MenuBuilder menubuilder = (MenuBuilder)aobj[0];
            boolean flag1 = ((Boolean)aobj[1]).booleanValue();
            // Only MenuBaseView menus get this step: the menu reached from this one is sent false
            // through its dispatch before the host callback runs.
            if(menubuilder instanceof MenuBaseView)
            {
                MenuBuilder menubuilder2 = (MenuBuilder)menubuilder.dispatch(227403);
                menubuilder2.dispatch(138959, Boolean.valueOf(false));
            }
            StateCallback statecallback1 = (StateCallback)host.dispatch(271608);
            if(statecallback1 != null)
                statecallback1.onStateChanged(menubuilder, flag1);
            break;
        }
        // Null unless the selection case ran; the state-change case leaves it null.
        return result;
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }

    @Override
    public void onStateChanged(MenuBuilder menubuilder, boolean flag)
    {
        dispatchImpl(78427, menubuilder, Boolean.valueOf(flag));
    }

    public final ViewDelegate host;
}
