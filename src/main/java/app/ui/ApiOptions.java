package app.ui;

/**
 * The type of the options that an API is used with; options classes carry their own members.
 */
public interface ApiOptions {
}
