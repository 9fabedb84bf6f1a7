package app.ui;

import android.support.annotation.Nullable;

public interface TabCallbacks {
    /**
     * May return null, so callers must check before passing the result to addTab.
     */
    @Nullable
    TabView createTab(TabSource source);
    void addTab(TabView view);
    void removeTab(TabView view);
    Object dispatch(int code, Object... objects);
}
