package app.ui;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

/**
 * Base of the serializers for collections of strings: the property that holds the collection,
 * its schema, and the wrapping of an element's failure with the element's index.
 */
public abstract class CollectionTypeAdapter<T> extends SerializerBase<T> {
    public final AnnotatedMember elementAdapter;

    public CollectionTypeAdapter(Class<?> type, AnnotatedMember property) {
        super(type, false);
        this.elementAdapter = property;
    }

    /** Whether the serializer is one of the library's own standard serializers. */
    public boolean isDefaultSerializer(JsonSerializer<?> serializer) {
        return serializer != null && serializer.getClass().getAnnotation(JacksonStdImpl.class) != null;
    }

    /**
     * Rethrows the failure of the element at the index: errors and plain I/O failures as they
     * are, anything else as a mapping failure with the collection and index in its path.
     */
    public void reportElementFailure(SerializerContext provider, Throwable thrown, Object collection, int index)
            throws IOException {
        while (thrown instanceof InvocationTargetException && thrown.getCause() != null) {
            thrown = thrown.getCause();
        }
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
        if (thrown instanceof IOException && !(thrown instanceof CallException)) {
            throw (IOException) thrown;
        }
        throw (CallException) CallException.dispatchStatic(15, thrown, collection, index);
    }

    /** The same as {@link #reportElementFailure}. */
    public void handleElementFailure(SerializerContext provider, Throwable thrown, Object collection, int index)
            throws IOException {
        reportElementFailure(provider, thrown, collection, index);
    }

    /** An array of strings: "type" is "array" and "items" a string node. */
    @Override
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint) throws CallException {
        SchemaNode schema = (SchemaNode) invoke(15, "array", true);
        schema.dispatch(1, "items", (SchemaNode) invoke(14, "string"));
        return schema;
    }
}
