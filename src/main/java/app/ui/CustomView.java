/*
 * A plain Android View subclass that adds only the context constructor.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public class CustomView extends View{

    public CustomView(Context context) {
        super(context);
    }
}
