package app.ui;

/**
 * Configuration handed to a list filter when it is built.
 */
public class FilterConfig {
}
