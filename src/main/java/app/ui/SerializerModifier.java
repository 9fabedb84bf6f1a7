package app.ui;

/**
 * A hook that can change the serializers a factory builds.
 */
public abstract class SerializerModifier {
}
