package app.ui;

/**
 * Makes the schema of a message type for SchemaRegistry.
 */
public interface SchemaFactory {

    <T> MessageParser<T> createSchema(Class<T> messageType);
}
