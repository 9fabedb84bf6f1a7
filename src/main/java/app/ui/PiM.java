package app.ui;

import java.lang.reflect.Type;

/**
 * Base of the serializers of one handled type whose schema is given by
 * {@link #readValue(SerializerContext, Type)}; {@link #getSchema} is the same entry, and a
 * subclass overrides one of them.
 */
public abstract class PiM<T> extends SerializerBase<T> {

    public PiM(Class<T> type) {
        super(type);
    }

    public JsonSchemaNode readValue(SerializerContext ctxt, Type typeHint) throws CallException {
        return super.getSchema(ctxt, typeHint);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext ctxt, Type typeHint) throws CallException {
        return readValue(ctxt, typeHint);
    }
}
