package app.ui;

/**
 * Gives the override text of a named setting for an app, or null when the app has none.
 */
public interface Translator {
    String translate(String appId, String key);
}
