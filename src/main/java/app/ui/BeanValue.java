package app.ui;

import java.io.IOException;

/**
 * A value that writes its own JSON through the generator.
 */
public interface BeanValue {

    void writeHeader(JsonGenerator generator) throws IOException, JsonProcessingException;
}
