package app.ui;

import java.io.IOException;

/**
 * Base of the readers that build a value of one class from its text with
 * {@link #deserialize(String, DeserializerContext)}.
 */
public abstract class StringDeserializerBase extends AbstractFetcher {
    public final Class<?> valueClass;

    public StringDeserializerBase(Class<?> valueClass) {
        this.valueClass = valueClass;
    }

    public abstract Object deserialize(String text, DeserializerContext context) throws IOException, JsonProcessingException;

    /** Operation codes that no subclass handles give null. */
    public Object invoke(int code, Object... args) {
        return null;
    }
}
