/*
 * Runs a filter step over menu item data through the source task, after giving the primary's
 * cancel box a chance to stop it. applyChanges funnels into route, whose case is picked by the
 * remainder of the code divided by a value derived from TransactionHandle1.id(). The group,
 * threshold and flags fixed at construction go unchanged to applyFilter.
 */
package app.ui;

import java.util.ArrayList;

public class SearchFilter implements ActionDispatcher {

    public final String mGroup;
    public final int mThreshold;
    public final int flags;
    public final Task2 mSource;

    public SearchFilter(Task2 source, String group, int threshold, int flags) {
        mSource = source;
        mGroup = group;
        mThreshold = threshold;
        this.flags = flags;
    }

    @Override
    public boolean applyChanges(ArrayList<MenuItemData> dataSet, ArrayList<Boolean> changes) {
        return (Boolean)route(19714, dataSet, changes);
    }

    private Object route(int code, Object... v) {
        switch (code % (0xb0918c43 ^ TransactionHandle1.id())) {
            case 766: {

                ArrayList<MenuItemData>  dataSet= (ArrayList<MenuItemData>) v[0]; 
                ArrayList<Boolean>  changes= (ArrayList<Boolean>) v[1]; 

                // An unnamed request with a negative threshold is first offered to the primary's box
                CancelBox cb;
                // All five checks must pass to return false without filtering; evaluation stops at
                // the first failing one, so getCancelBox is only called after the first three
                // pass. E.g. threshold -1 with a group set goes straight to applyFilter.
                if (mSource.primary != null && mThreshold < 0 && mGroup == null
                        && (cb = mSource.primary.getCancelBox()) != null
                        && (Boolean) cb.dispatch(31671)) {
                    return false;
                }
                return mSource.applyFilter(dataSet, changes, mGroup, mThreshold, flags);
            }


        }
        return null;
    }
    @Override
    public Object dispatch(int code, Object... v) {
        return route(code, v);
    }
}
