package app.ui;

/**
 * Source of the current day/night setting; calls are selected by code.
 */
public interface SettingsSource {

    Object dispatch(int code, Object... args);
}
