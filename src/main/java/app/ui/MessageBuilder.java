package app.ui;

/**
 * Builds a message of type M, starting from its default instance. B is the builder's own type.
 */
public abstract class MessageBuilder<M, B extends MessageBuilder<M, B>> {
    /** The default instance of the type built. */
    public final M defaultInstance;

    /** The message being built. */
    public M instance;

    protected MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    /** Codes that no builder handles give null. */
    public Object dispatch(int code, Object... args) {
        return null;
    }

    /** The default instance, when the type built is a lite message; null for any other kind. */
    public MessageBase2 getMessageInfo() {
        return defaultInstance instanceof MessageBase2 ? (MessageBase2) defaultInstance : null;
    }

    /** Asks the message being built when it can tell; a message that can't has no required field. */
    public boolean isInitialized() {
        return !(instance instanceof Initializable) || ((Initializable) instance).isInitialized();
    }
}
