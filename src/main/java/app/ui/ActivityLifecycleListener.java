package app.ui;

/**
 * Receives lifecycle callbacks, each given the saved-state DataSource, plus a generic invoke entry
 * point taking an integer key and arguments.
 */
public interface ActivityLifecycleListener extends ObserverBase {
    void onCreate(DataSource savedInstanceState);

    void onDestroy(DataSource savedInstanceState);

    void onPause(DataSource savedInstanceState);

    void onResume(DataSource savedInstanceState);

    void onStart(DataSource savedInstanceState);

    void onStop(DataSource savedInstanceState);

    Object invoke(int key, Object... args);
}
