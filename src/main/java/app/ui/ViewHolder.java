package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * One request to inflate a layout off the main thread: the layout, the parent it is inflated for,
 * the view once made, who is told, and the inflater that asked.
 */
public class ViewHolder {
    public ViewGroup container;
    public View itemView;
    public InflateCallback contentHolder;
    public InflateOwner stateHolder;
    public int viewType;
}
