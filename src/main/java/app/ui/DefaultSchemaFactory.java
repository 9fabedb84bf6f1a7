package app.ui;

import java.io.IOException;

/**
 * SchemaRegistry's fallback factory: the schema hands sizing and writing to the message itself,
 * which must be a MessageBase2.
 */
public final class DefaultSchemaFactory implements SchemaFactory {

    @Override
    public <T> MessageParser<T> createSchema(Class<T> messageType) {
        return new MessageParser<T>() {
            @Override
            public int getSerializedSize(T message) {
                return ((MessageBase2) message).getSerializedSize();
            }

            @Override
            public void writeTo(T message, Object writer) throws IOException {
                ((MessageBase2) message).writeTo((Sizes) writer);
            }
        };
    }
}
