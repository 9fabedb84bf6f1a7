package app.ui;

import java.io.IOException;

/**
 * Writes the identity of an object that is written more than once.
 */
public abstract class TypeResolver {

    /** Writes the identity field of the bean into the object that is open. */
    public abstract void writeId(Object bean, JsonGenerator generator, SerializerContext provider) throws IOException;
}
