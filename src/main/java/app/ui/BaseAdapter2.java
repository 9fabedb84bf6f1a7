package app.ui;

/**
 * Base of the factories that build serializers from one configuration.
 */
public abstract class BaseAdapter2 {
    public final ConfigContext config;

    public BaseAdapter2(ConfigContext config) {
        this.config = config;
    }
}
