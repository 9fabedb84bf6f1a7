package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A list item view and its place in a RecyclerView. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
