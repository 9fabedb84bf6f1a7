/*
 * Handles dismiss callbacks for an AnimatedView holder. One case hides the given view with GONE
 * and then passes 0 to the holder. The other case maps a state int to a Registry call on the
 * holder's managerCallback: 0 uses one Registry id, 1 and 2 share another, and any other value
 * does nothing. The Registry is looked up again on every call.
 */
package app.ui;

import android.view.View;

public class GoneViewBinder implements DismissListener {
    public final AnimatedView holder;

    public GoneViewBinder(AnimatedView holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(int className, Object... d) {
        switch (className % (0xb0918c43 ^ DispatchSeed.value())) {
            case 543: {
                View view = (View) d[0];
                view.setVisibility(View.GONE);
                holder.invoke(268434, 0);
                return null;
            }
            case 2074: {
                switch ((int) d[0]) {
                    case 0: {
                        Registry registry = (Registry) Registry.staticInvoke(208440);
                        registry.invoke(281070, holder.managerCallback);
                        break;
                    }
                    case 1:
                    case 2: {
                        Registry registry = (Registry) Registry.staticInvoke(208440);
                        registry.invoke(9481, holder.managerCallback);
                        break;
                    }
                }
                return null;
            }
        }
        return null;
    }

}
