package app.ui;

/**
 * The override source used until a remote config store is set: no app has overrides, so every
 * flag keeps its own default.
 */
public final class DefaultTranslator implements Translator {
    public static final DefaultTranslator INSTANCE = new DefaultTranslator();

    private DefaultTranslator() {
    }

    @Override
    public String translate(String appId, String key) {
        return null;
    }
}
