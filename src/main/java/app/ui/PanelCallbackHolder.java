package app.ui;

import android.support.v7.widget.Toolbar;
import android.view.Window;

/** The same toolbar action bar, seen from its panel menu: the toolbar flags and the callback. */
public class PanelCallbackHolder extends CallbackHolder2 {
    public final CodeDispatcher flags;
    public final Window.Callback callback;

    public PanelCallbackHolder(Toolbar toolbar, Window.Callback windowCallback) {
        super(toolbar, windowCallback);
        this.flags = host;
        this.callback = windowCallback;
    }
}
