/*
 * Watches an AbsListView for its ItemOwner. When the user starts dragging the list,
 * owner.dispatch(120023) reports false and the owner's popup has content, the owner's pending task
 * is taken off its handler queue and run at once.
 */
package app.ui;

import android.widget.AbsListView;

public class ListScrollListener implements AbsListView.OnScrollListener 
{
    public final ItemOwner owner;

    public ListScrollListener(ItemOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        dispatchCase(14966, view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        dispatchCase(254976, view, scrollState);
    }

    public Object dispatch(int i, Object... args)
    {
        return dispatchCase(i, args);
    }

    private Object dispatchCase(int i, Object... args)
    {
        switch(i % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2334: {
                // Arguments arrive boxed after the view in args[0], which is why positions are
                // read from index 1 on.
                int firstVisibleItem = ((Integer)args[1]).intValue();
                int visibleItemCount = ((Integer)args[2]).intValue();
                int totalItemCount = ((Integer)args[3]).intValue();
            } break;
            case 2336: {
                int scrollState = ((Integer)args[1]).intValue();
                boolean isTouchScroll = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                // Once the user drags the list, the pending task runs at once instead of waiting
                if (isTouchScroll && !(Boolean)owner.dispatch(120023) && owner.popup.getContentView() != null) {
                    // Removing the queued callback first keeps the task from running a second time
                    // when its scheduled time arrives.
                    owner.handler.removeCallbacks(owner.pendingTask);
                    owner.pendingTask.run();
                }
            } break;
        }
        return null;
    }

}
