package app.ui;

/**
 * The description of a bean type that serializers and deserializers are built from.
 */
public abstract class CallOptions {
    public final JavaType type;

    public CallOptions(JavaType type) {
        this.type = type;
    }
}
