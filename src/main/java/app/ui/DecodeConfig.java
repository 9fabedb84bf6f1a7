package app.ui;

/**
 * The settings read while key deserializers are made; {@link #dispatch} answers the codes of
 * {@link ConfigRef#invoke}.
 */
public class DecodeConfig extends ConfigRef<DecodeConfig> {

    public DecodeConfig(int featureFlags, Engine typeFactory) {
        super(featureFlags, typeFactory);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
