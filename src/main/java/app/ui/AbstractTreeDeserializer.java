/*
 * Builds a tree of schema nodes from a streaming JSON parser. deserializeValue reads the parser's
 * current token and sends objects to deserializeObject, arrays to deserializeArray, and scalars
 * straight to the ValueFactory. The two container methods pull further tokens and call back into
 * deserializeValue for anything they do not handle inline. All three share one parser position, so
 * each container call leaves the parser on its closing token. A repeated object key goes to the
 * overridable mergeDuplicateField hook, and dispatch maps reduced operation codes onto these
 * methods and rethrows any failure unchanged.
 */
package app.ui;

import java.io.IOException;

public abstract class AbstractTreeDeserializer<N extends JsonSchemaNode>
        extends StdDeserializerBase<N> {

    // Operation codes are reduced modulo this value to select a handler
    private static final int OPCODE_MODULUS = 3158;

    public AbstractTreeDeserializer(Class<N> paramClass)
    {
        super(paramClass);
    }

    public final JsonSchemaNode deserializeValue(JsonParser p, DeserializerContext ctxt, ValueFactory nodeFactory) throws IOException, ApiException
    {
        switch ((JsonToken) p.dispatch(249523))
        {
            case START_OBJECT:
                return deserializeObject(p, ctxt, nodeFactory);
            case START_ARRAY:
                return deserializeArray(p, ctxt, nodeFactory);
            case VALUE_STRING:
                return (TextValueNode) nodeFactory.dispatch(227398, p.getText());
            // A parser already inside an object, past its START_OBJECT, lands here.
            // deserializeObject accepts a current FIELD_NAME and reads the fields from there.
            case FIELD_NAME:
                return deserializeObject(p, ctxt, nodeFactory);
            case VALUE_EMBEDDED_OBJECT:
                return (EmbeddedValueNode) nodeFactory.dispatch(186323, p.getEmbeddedObject());
            case VALUE_NUMBER_INT:
            {
                // Integers take the big-integer path when the parser reports BIG_INTEGER or the
                // USE_BIG_INTEGER_FOR_INTS feature is on. Otherwise INT values take the int path
                // and every other kind falls through to the long path. With the feature on, even
                // an INT token becomes a big integer.
                NumberKind numberType = p.getNumberType();
                if (numberType == NumberKind.BIG_INTEGER
                        || ((Boolean) ctxt.dispatch(224232, DeserializationFeatureX.USE_BIG_INTEGER_FOR_INTS)).booleanValue())
                {
                    return (BaseNumber) nodeFactory.dispatch(37909, p.getBigIntegerValue());
                }
                if (numberType == NumberKind.INT)
                {
                    return (BaseNumber) nodeFactory.dispatch(15800, Integer.valueOf(p.getIntValue()));
                }
                return (BaseNumber) nodeFactory.dispatch(309495, Long.valueOf(p.getLongValue()));
            }
            case VALUE_NUMBER_FLOAT:
                // Floats default to double. The decimal path is taken only when the parser reports
                // BIG_DECIMAL or USE_BIG_DECIMAL_FOR_FLOATS is enabled.
                if (p.getNumberType() != NumberKind.BIG_DECIMAL
                        && !((Boolean) ctxt.dispatch(72648, DeserializationFeatureX.USE_BIG_DECIMAL_FOR_FLOATS)).booleanValue())
                {
                    return (BaseNumber) nodeFactory.dispatch(18956, Double.valueOf(p.getDoubleValue()));
                }
                return (BaseNumber) nodeFactory.dispatch(97910, p.getDecimalValue());
            case VALUE_TRUE:
                return (BooleanValueNode) nodeFactory.dispatch(18953, true);
            case VALUE_FALSE:
                return (BooleanValueNode) nodeFactory.dispatch(183169, false);
            case VALUE_NULL:
                return (NullValue) nodeFactory.dispatch(309490);
            // Closing tokens such as END_OBJECT or END_ARRAY are not values, so they end up here
            // as a mapping exception for handledType().
            default:
                throw ctxt.mappingException(handledType());
        }
    }

    public final SchemaArrayNode deserializeArray(JsonParser p, DeserializerContext ctxt, ValueFactory nodeFactory) throws IOException, ApiException
    {
        SchemaArrayNode node = (SchemaArrayNode) nodeFactory.dispatch(189482);
        // Each pass advances the parser one token, so a nested container is read completely by the
        // recursive call before the loop advances again. Only END_ARRAY ends the loop; for [] the
        // first token is END_ARRAY and the new, empty node is returned.
        while (true)
        {
            switch (p.nextToken())
            {
                case START_OBJECT:
                    node.dispatch(47384, deserializeObject(p, ctxt, nodeFactory));
                    break;
                case START_ARRAY:
                    node.dispatch(290550, deserializeArray(p, ctxt, nodeFactory));
                    break;
                case VALUE_STRING:
                    node.dispatch(110544, (TextValueNode) nodeFactory.dispatch(202134, p.getText()));
                    break;
                case END_ARRAY:
                    return node;
                // Numbers, booleans, nulls and embedded objects go through deserializeValue, which
                // reads them from the token just consumed.
                default:
                    node.dispatch(306340, deserializeValue(p, ctxt, nodeFactory));
                    break;
            }
        }
    }

    public final SchemaNode deserializeObject(JsonParser p, DeserializerContext ctxt, ValueFactory nodeFactory) throws IOException, ApiException
    {
        SchemaNode node = (SchemaNode) nodeFactory.dispatch(44233);
        JsonToken token = (JsonToken) p.dispatch(132677);
        // The parser is either on START_OBJECT, and is moved to the first field, or already on a
        // FIELD_NAME when called from deserializeValue. For {} the advance yields END_OBJECT, the
        // loop body never runs and an empty node is returned.
        if (token == JsonToken.START_OBJECT)
        {
            token = p.nextToken();
        }
        for (; token == JsonToken.FIELD_NAME; token = p.nextToken())
        {
            // The name must be read before nextToken moves the parser onto the field's value.
            String fieldName = p.getCurrentName();
            JsonSchemaNode value;
            switch (p.nextToken())
            {
                case START_OBJECT:
                    value = deserializeObject(p, ctxt, nodeFactory);
                    break;
                case START_ARRAY:
                    value = deserializeArray(p, ctxt, nodeFactory);
                    break;
                case VALUE_STRING:
                    value = (TextValueNode) nodeFactory.dispatch(132658, p.getText());
                    break;
                default:
                    value = deserializeValue(p, ctxt, nodeFactory);
                    break;
            }
            // The return of this call is treated as the value previously held under the key, so it
            // is non-null only for a repeat. For {"a":1,"a":2} the second field yields the node
            // for 1, and the hook receives both values.
            JsonSchemaNode oldValue = (JsonSchemaNode) node.dispatch(268431, fieldName, value);
            if (oldValue != null)
            {
                mergeDuplicateField(fieldName, node, oldValue, value);
            }
        }
        return node;
    }

    /**
     * Called once per repeated key with the displaced and the new value. An override that throws
     * ApiException aborts deserializeObject.
     */
    public void mergeDuplicateField(String key, SchemaNode object, JsonSchemaNode oldValue, JsonSchemaNode newValue) throws ApiException
    {
        // Duplicate keys are accepted by default; the new value has already replaced the old one
    }

    public void throwUnknownProperty(JsonParser jp, String propName) throws CallException
    {
        // Always throws, carrying the property name and the location object the parser returns.
        throw new CallException(propName, (TokenLocation) jp.dispatch(227434));
    }

    @Override
    public Object deserializeWithTypeInfo(JsonParser p, DeserializerContext ctxt, BaseDispatcher5 typeDeserializer) throws IOException, ApiException
    {
        // Typed values are handed wholly to the type deserializer, which reads from the current
        // parser position.
        return typeDeserializer.deserializeTypedValue(p, ctxt);
    }

    @Override
    public Object dispatch(int sig, Object... args)
    {
        try
        {
            // The signature is reduced once, and unmatched codes pass the reduced value, not the
            // original, to super.dispatch. Cases 25 and 26 repeat mergeDuplicateField's default
            // and throwUnknownProperty inline. Cases 27 to 29 expect parser, context and factory
            // in args[0..2], and case 55 expects the type deserializer in args[2].
            int op = sig % OPCODE_MODULUS;
            switch (op)
            {
                case 25:
                    return null;
                case 26:
                    throw new CallException((String) args[1], (TokenLocation) ((JsonParser) args[0]).dispatch(227434));
                case 27:
                    return deserializeValue((JsonParser) args[0], (DeserializerContext) args[1], (ValueFactory) args[2]);
                case 28:
                    return deserializeArray((JsonParser) args[0], (DeserializerContext) args[1], (ValueFactory) args[2]);
                case 29:
                    return deserializeObject((JsonParser) args[0], (DeserializerContext) args[1], (ValueFactory) args[2]);
                case 55:
                    return ((BaseDispatcher5) args[2]).deserializeTypedValue((JsonParser) args[0], (DeserializerContext) args[1]);
                default:
                    return super.dispatch(op, args);
            }
        }
        catch (Throwable thrown)
        {
            // Every Throwable, including case 26's CallException and checked IOException or
            // ApiException, is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatcher without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown with its own
        // type. The RuntimeException return type only lets callers write throw sneakyThrow(...);
        // nothing is ever returned.
        throw (T) thrown;
    }

}
