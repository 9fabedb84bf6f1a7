/*
 * Routes accessibility calls for a BoundsListener host. dispatch reduces each operation code
 * modulo a value mixed from DispatchKey.seed(), and codes with no case here go to the parent
 * delegate. For node info, the parent fills a copy, the copy's fields are copied onto the caller's
 * node, and then the class name, source, parent and visible children are set on that node.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityDelegate extends AccessibilityDelegateCompat
{
    /**
     * Supplies the children walked in the node-info case. Local variables named host shadow this
     * field in two cases, which is why the child loop reads this.host.
     */
    public final BoundsListener host;
    /**
     * One Rect reused for every bounds copy instead of a new one per node, so calls on one
     * instance must not interleave.
     */
    public final Rect bounds = new Rect();

    public AccessibilityDelegate(BoundsListener host)
    {
        this.host = host;
    }

    @Override
    public Object dispatch(int m, Object... __d)
    {
        int key = m % (0xb0918c43 ^ DispatchKey.seed());
        switch (key)
        {
            default:
                // Passes key, not m, so the parent receives the code already reduced.
                return super.dispatch(key, __d);

            case 1:
            {
                View ch;
                ch = (View) __d[0];
                return (Boolean) host.dispatch(180017, ch);
            }

            case 3:
            {
                // dsc comes from __d[0] and receives values, while nfo comes from __d[1] and
                // supplies them.
                NodeInfoCompat nfo, dsc = null;
                dsc = (NodeInfoCompat) __d[0];
                nfo = (NodeInfoCompat) __d[1];

                // The same Rect is handed first to nfo and then to dsc, once for each of two
                // bounds, so each pair must stay in this order.
                Rect r = bounds;
                nfo.dispatch(50540, r);
                dsc.dispatch(164284, r);
                nfo.dispatch(303181, r);
                dsc.dispatch(277973, r);
                dsc.dispatch(47485, (Boolean) nfo.dispatch(63219));
                dsc.dispatch(176946, (CharSequence) nfo.dispatch(3188));
                dsc.dispatch(47443, (CharSequence) nfo.dispatch(157916));
                dsc.dispatch(303245, (CharSequence) nfo.dispatch(31599));
                dsc.dispatch(6399, (Boolean) nfo.dispatch(243216));
                dsc.dispatch(31654, (Boolean) nfo.dispatch(45));
                dsc.dispatch(44297, (Boolean) nfo.dispatch(72685));

                dsc.dispatch(265358, (Boolean) nfo.dispatch(192690));
                dsc.dispatch(31647, (Boolean) nfo.dispatch(91624));

                dsc.dispatch(199059, (Boolean) nfo.dispatch(199012));

                dsc.dispatch(300104, (Boolean) nfo.dispatch(34792));
                dsc.dispatch(252641, (Integer) nfo.dispatch(3169));
                dsc.dispatch(240104, (Integer) nfo.dispatch(243195));
            }
            return null;

            case 26:
            {
                View host;
                AccessibilityEvent event;
                host = (View) __d[0];
                event = (AccessibilityEvent) __d[1];
                super.dispatch(205296, host, event);
                // Runs after the parent call, so this is the class name left on the event.
                event.setClassName(BoundsListener.class.getName());
            }
            return null;

            case 27: {
                View host = (View) __d[0];
                NodeInfoCompat nfo = (NodeInfoCompat) __d[1];
                // The parent works on a copy, so the node the caller passed is only changed by the
                // steps that follow; __d[1] still refers to the original.
                nfo = (NodeInfoCompat) NodeInfoCompat.copy(28543, nfo);
                super.dispatch(186349,
                        host, nfo);
                dispatch(60005, __d[1], nfo);
                nfo.dispatch(135856);

                ((NodeInfoCompat) __d[1]).dispatch(123235, BoundsListener.class.getName());
                ((NodeInfoCompat) __d[1]).dispatch(142216, host);

                ViewParent parent = (ViewParent) Cleaner.call(189522, host);
                if (parent instanceof View)
                    ((NodeInfoCompat) __d[1]).dispatch(145367, (View) parent);
                int ccount = this.host.getChildCount();
                for (int i = 0; i < ccount; ++i) {
                    View child = this.host.getChildAt(i);
                    // A child is skipped when the self-dispatch check returns true or when it is
                    // not VISIBLE, so INVISIBLE and GONE children both stay out.
                    if ((Boolean) dispatch(60003, child)) continue;
                    if (child.getVisibility() != View.VISIBLE) continue;

                    Cleaner.call(56951, child, 1);
                    ((NodeInfoCompat) __d[1]).dispatch(271591, child);
                }
            }
            return null;

            case 29: {
                boolean visible = false;
                ViewGroup host;
                View child;
                AccessibilityEvent event;
                host = (ViewGroup) __d[0];
                child = (View) __d[1];
                event = (AccessibilityEvent) __d[2];
                // When this check returns true, the case returns false and the parent delegate is
                // never asked.
                visible = (Boolean) dispatch(205271, child);
                return
                        !visible ?
                                ((Boolean) super.dispatch(195825, host, child, event)) :
                                false;
            }
        }
    }
}
