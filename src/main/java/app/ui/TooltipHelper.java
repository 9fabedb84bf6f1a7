/*
 * Sets tooltip text on views, which needs API 26, where View.setTooltipText exists; the marker
 * passed to the constructor is not kept.
 */
package app.ui;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(26)
public class TooltipHelper implements TooltipApi {
    public TooltipHelper(AccessMarker marker) {
    }

    @Override
    public Object dispatch(int m, Object... __d) {
        switch (m % (0xb0918c43 ^ DispatchKey.seed())) {
            default:
                return null;

            case 984:
                View view = null;
                CharSequence contentDescription = null;
                view = (View) __d[0];
                contentDescription = (CharSequence) __d[1];
                // The description is passed to the view as given, null included.
                view.setTooltipText(contentDescription);
                return null;
        }
    }
}
