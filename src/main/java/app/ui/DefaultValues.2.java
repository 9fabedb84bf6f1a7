package app.ui;

public class DefaultValues {

    /**
     * Returns a fixed default for each selector remainder, and null for unknown ones. String
     * arguments are cast but not used, so a non-String argument there throws ClassCastException.
     */
    public static Object defaultValue(final int n, final Object... array) {
        switch (n % (0xb0918c43 ^ DispatchKey.mask())) {
            default: {
                return null;
            }
            case 6: {
                final String s = (String) array[0];
                return 0;
            }
            case 3: {
                return null;
            }
            case 12: {
                return false;
            }
            case 8: {
                final String s = (String) array[0];
                return false;
            }
            case 11: {
                return false;
            }
            case 13: {
                return false;
            }
            case 10: {
                // This is the only case whose answer comes from settings rather than a constant.
                return (boolean) SettingsDispatcher.query(246326);
            }
            case 2: {
                final String s = (String) array[0];
                final String s2 = (String) array[1];
                final Object[] array2 = (Object[]) array[2];
                return null;
            }
            case 9: {
                return false;
            }
            case 5: {
                final String s = (String) array[0];
                return 0;
            }
            case 7: {
                final String s = (String) array[0];
                return null;
            }
            case 4: {
                final String s = (String) array[0];
                return false;
            }
        }
    }

}
