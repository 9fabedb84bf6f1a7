package app.ui;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** The values captured from one view at the start or end of a transition, keyed by name. */
public class ViewHolder4 {

    public final Map<String, Object> values = new HashMap<>();
    public View view;

    public ViewHolder4() {
    }

    public ViewHolder4(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewHolder4 && this.view == ((ViewHolder4) other).view
                && this.values.equals(((ViewHolder4) other).values);
    }

    @Override
    public int hashCode() {
        return 31 * (this.view == null ? 0 : this.view.hashCode()) + this.values.hashCode();
    }
}
