package app.ui;

import java.lang.reflect.Type;

/**
 * A serializer that can describe the JSON it writes as a schema node.
 */
public interface ContextualSerializerImpl {

    JsonSchemaNode getSchema(SerializerContext provider, Type typeHint) throws CallException;
}
