/*
 * Builder for ConfigMessage that starts from an instance obtained through ConfigMessage's static
 * dispatch.
 */
package app.ui;

public final class ConfigBuilder extends MessageBuilder<ConfigMessage, ConfigBuilder> implements Initializable {

    public ConfigBuilder() {
        super((ConfigMessage) ConfigMessage.staticDispatch(183170));
    }

    public ConfigBuilder(BuilderMarker marker) {
        this();
    }
}
