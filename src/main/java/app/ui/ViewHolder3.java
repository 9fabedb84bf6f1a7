/*
 * View holder that passes its view to BaseViewHolder and adds nothing else.
 */
package app.ui;

import android.view.View;

public class ViewHolder3 extends BaseViewHolder {
    public ViewHolder3(View view) {
        super(view);
    }
}
