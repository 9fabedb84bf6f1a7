package app.ui;

/**
 * A font request that runs away from the caller's thread. Its callback hears the outcome back on
 * the caller's thread: code 2 with the typeface that was built.
 */
public class FontFetchTask {

    public final Dispatchable callback;

    public FontFetchTask(Dispatchable callback) {
        this.callback = callback;
    }
}
