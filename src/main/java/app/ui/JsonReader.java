package app.ui;

import java.io.Closeable;
import java.io.IOException;

/**
 * A source of JSON tokens, read one at a time; null marks the end of the input.
 */
public abstract class JsonReader implements Closeable {

    public abstract JsonToken next() throws IOException, JsonProcessingException;

    @Override
    public abstract void close() throws IOException;

    /** Codes that no subclass handles give null. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
