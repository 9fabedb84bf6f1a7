package app.ui;

/**
 * Told when the flags that a UriFlagCache holds have changed.
 */
public interface FlagChangeListener {
    void onChanged();
}
