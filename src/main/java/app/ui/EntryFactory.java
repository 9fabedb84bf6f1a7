package app.ui;

/**
 * Builds the typed sources of feature flags. Each source reads the system property named by the
 * flag's key and parses it as the flag's type.
 */
public final class EntryFactory {

    public AbstractEntry<Boolean> booleanEntry(String key, Boolean defaultValue) {
        return new AbstractEntry<Boolean>(key, defaultValue) {
            @Override
            protected Boolean parse(String text) {
                return Boolean.valueOf(text);
            }
        };
    }

    public AbstractEntry<String> stringEntry(String key, String defaultValue) {
        return new AbstractEntry<String>(key, defaultValue) {
            @Override
            protected String parse(String text) {
                return text;
            }
        };
    }

    public AbstractEntry<Long> longEntry(String key, Long defaultValue) {
        return new AbstractEntry<Long>(key, defaultValue) {
            @Override
            protected Long parse(String text) {
                return Long.valueOf(text);
            }
        };
    }

    public AbstractEntry<Integer> intEntry(String key, Integer defaultValue) {
        return new AbstractEntry<Integer>(key, defaultValue) {
            @Override
            protected Integer parse(String text) {
                return Integer.valueOf(text);
            }
        };
    }

    public AbstractEntry<Double> doubleEntry(String key, Double defaultValue) {
        return new AbstractEntry<Double>(key, defaultValue) {
            @Override
            protected Double parse(String text) {
                return Double.valueOf(text);
            }
        };
    }
}
