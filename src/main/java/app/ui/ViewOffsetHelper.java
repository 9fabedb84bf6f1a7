/*
 * Keeps a view at a target offset from the position it had at its last layout capture. One case
 * snapshots the view's top and left into layoutTop and layoutLeft and then re-enters dispatchImpl
 * with a fixed selector. The setter cases store a new target, re-enter only when the value
 * changed, and return whether it changed. Another case shifts the view by the gap between the
 * target and its current displacement from the snapshot, through ViewOffsetCompat.
 */
package app.ui;

import android.view.View;

public class ViewOffsetHelper
{

    public ViewOffsetHelper(View view)
    {
        this.view = view;
    }

    private Object dispatchImpl(int i, Object... aobj)
    {
        boolean flag;
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
            default:
                return null;

            case 5: // '\005'
                layoutTop = view.getTop();
                layoutLeft = view.getLeft();
                dispatchImpl(268439);
                return null;

            case 9: // '\t'
                // Worked example: with layoutTop 100, the view now at top 110 and targetTop 5, the
                // current displacement is 10, so 5 - 10 = -5 is passed to ViewOffsetCompat.
                ViewOffsetCompat.dispatchStatic(176928, view, targetTop - (view.getTop() - layoutTop));
                ViewOffsetCompat.dispatchStatic(63239, view, targetLeft - (view.getLeft() - layoutLeft));
                return null;

            case 7: // '\007'
                int j1 = ((Integer)aobj[0]).intValue();
                // An equal value returns false without re-entering, so repeated sets with the same
                // value cause no further work.
                if (targetTop != j1)
                {
                    targetTop = j1;
                    dispatchImpl(268439);
                    flag = true;
                } else
                {
                    flag = false;
                }
                return Boolean.valueOf(flag);

            case 6: // '\006'
                int i1 = ((Integer)aobj[0]).intValue();
                if (targetLeft != i1)
                {
                    targetLeft = i1;
                    dispatchImpl(268439);
                    flag = true;
                } else
                {
                    flag = false;
                }
                return Boolean.valueOf(flag);

            case 4: // '\004'
                return Integer.valueOf(targetTop);

            case 3: // '\003'
                return Integer.valueOf(targetLeft);

            case 2: // '\002'
                return Integer.valueOf(layoutTop);

            case 1: // '\001'
                return Integer.valueOf(layoutLeft);
            }
    }

    public Object dispatch(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }

    public int layoutLeft;
    public int targetTop;
    public int targetLeft;
    public int layoutTop;
    public final View view;
}
