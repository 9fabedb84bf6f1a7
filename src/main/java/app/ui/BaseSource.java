package app.ui;

import java.io.IOException;

/**
 * A reader that passes every call on to the reader it currently wraps.
 */
public class BaseSource extends JsonReader {
    public JsonReader current;

    public BaseSource(JsonReader current) {
        this.current = current;
    }

    @Override
    public JsonToken next() throws IOException, JsonProcessingException {
        return current.next();
    }

    @Override
    public void close() throws IOException {
        current.close();
    }
}
