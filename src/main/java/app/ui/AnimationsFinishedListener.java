package app.ui;

/**
 * Callback informed when the last animation has completed.
 */
public interface AnimationsFinishedListener {

    /**
     * Takes a command code and its arguments; the meaning of each code is up to the
     * implementation.
     */
    Object dispatch(int receiver, Object... parameters);

    /**
     * Notification that the last animation has ended.
     */
    void onAnimationsFinished();

}
