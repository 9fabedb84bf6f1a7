package app.ui;

import android.content.Context;

/** The application context, published by MainApplication before its base setup runs. */
public final class AppContextHolder {

    public static Context context;

    private AppContextHolder() {
    }
}
