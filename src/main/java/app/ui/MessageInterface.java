package app.ui;

import java.io.IOException;

/**
 * Parses one message of type T from a reader, resolving extensions through the registry.
 */
public interface MessageInterface<T> {
    T parse(CodedInputReader input, ExtensionRegistry registry) throws IOException;
}
