package app.ui;

/**
 * Base of the serializers that hand their values on to another mapper.
 */
public abstract class JacksonBaseSerializer {
}
