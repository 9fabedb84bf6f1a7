package app.ui;

import java.lang.reflect.Type;

/**
 * Base of the standard serializers: the handled type and a plain JSON schema node.
 */
public abstract class SerializerBase<T> extends JsonSerializer<T> {
    public final Class<T> _handledType;

    public SerializerBase() {
        this((Class<T>) null);
    }

    public SerializerBase(Class<T> type) {
        _handledType = type;
    }

    /** For a class whose generic form can't be named; the flag has no effect. */
    public SerializerBase(Class<?> type, boolean dummy) {
        _handledType = (Class<T>) type;
    }

    @Override
    public Class<T> handledType() {
        return _handledType;
    }

    /** The schema of the values: a plain string node unless a subclass knows better. */
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint) throws CallException {
        return (JsonSchemaNode) handle(14, "string");
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 14: {
                // A schema node with the given "type".
                SchemaNode schema = new SchemaNode();
                schema.dispatch(12, "type", (String) args[0]);
                return schema;
            }
            case 15: {
                // The same node, with "optional" set when the value may be left out.
                SchemaNode schema = (SchemaNode) handle(14, args[0]);
                if ((Boolean) args[1]) {
                    schema.dispatch(1, "optional", BooleanValueNode.TRUE);
                }
                return schema;
            }
            default:
                return super.invoke(code, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
