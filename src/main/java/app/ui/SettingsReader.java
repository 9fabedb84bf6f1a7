package app.ui;

/**
 * Reads a named setting from the process's system properties; an absent or unparsable value
 * gives the caller's default.
 */
public final class SettingsReader {
    private SettingsReader() {
    }

    public static String getString(String name, String defaultValue) {
        String value = System.getProperty(name);
        return value == null ? defaultValue : value;
    }

    public static Integer getInteger(String name, Integer defaultValue) {
        String value = System.getProperty(name);
        try {
            return value == null ? defaultValue : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static Long getLong(String name, Long defaultValue) {
        String value = System.getProperty(name);
        try {
            return value == null ? defaultValue : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** "true" and "false" in any case; any other value gives the default. */
    public static Boolean getBoolean(String name, Boolean defaultValue) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        value = value.trim();
        if (value.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (value.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        return defaultValue;
    }

    public static Float getFloat(String name, Float defaultValue) {
        String value = System.getProperty(name);
        try {
            return value == null ? defaultValue : Float.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
