package app.ui;

/**
 * The settings store that a JsonStore writes its JSON object for.
 */
public interface SettingsStore2 {
}
