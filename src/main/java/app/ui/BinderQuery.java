package app.ui;

import android.os.IBinder;

/**
 * A parcelled query: a text, a binder to answer through and a flag; built by EntryParcelCreator.
 */
public final class BinderQuery {
    public final String text;
    public final IBinder binder;
    public final boolean flag;

    public BinderQuery(String text, IBinder binder, boolean flag) {
        this.text = text;
        this.binder = binder;
        this.flag = flag;
    }
}
