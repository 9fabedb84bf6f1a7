/*
 * Deserializes JSON into schema nodes through a shared deprecated singleton. newHandle, newSession
 * and newRequest each pass the parser and context to invokeImpl with a code. invokeImpl reduces
 * that code modulo a value derived from XorShiftRandom and switches on the remainder. Cases 2, 3
 * and 4 each fetch a ValueFactory from the context and call deserializeValue, deserializeArray or
 * deserializeObject. Any other remainder goes to the superclass's dispatch.
 */
package app.ui;

import java.io.IOException;

@Deprecated
public class SignInService extends JsonNodeDeserializer {
    @Deprecated
    public static final SignInService INSTANCE = new SignInService();

    @Deprecated
    public final SchemaNode newHandle(JsonParser jp, DeserializerContext ctxt) throws IOException, ApiException {
        return (SchemaNode) invokeImpl(4, jp, ctxt);
    }

    @Deprecated
    public final JsonSchemaNode newSession(JsonParser jp, DeserializerContext ctxt) throws IOException, ApiException {
        return (JsonSchemaNode) invokeImpl(211588, jp, ctxt);
    }

    @Deprecated
    public final SchemaArrayNode newRequest(JsonParser jp, DeserializerContext ctxt) throws IOException, ApiException {
        return (SchemaArrayNode) invokeImpl(240011, jp, ctxt);
    }

    // Maps an encoded operation code to its implementation.
    private final Object invokeImpl(int method, Object... args) {
        try {
            int op = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (op) {
                case 2:
                    // Every case expects args to hold the parser first and the context second; a
                    // different order or type fails at the cast.
                    JsonParser jp = (JsonParser) args[0];
                    DeserializerContext ctxt = (DeserializerContext) args[1];
                    // Each case sends its own code to ctxt.dispatch, so each deserializer gets the
                    // factory that code selects.
                    return this.deserializeValue(jp, ctxt, (ValueFactory) ctxt.dispatch(284228));
                case 3:
                    JsonParser jp2 = (JsonParser) args[0];
                    DeserializerContext ctxt2 = (DeserializerContext) args[1];
                    return this.deserializeArray(jp2, ctxt2, (ValueFactory) ctxt2.dispatch(236858));
                case 4:
                    JsonParser jp3 = (JsonParser) args[0];
                    DeserializerContext ctxt3 = (DeserializerContext) args[1];
                    return this.deserializeObject(jp3, ctxt3, (ValueFactory) ctxt3.dispatch(75800));
                default:
                    return super.dispatch(op, args);
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, propagates unchanged; rethrow always throws, so no
            // RuntimeException is ever returned here.
            throw rethrow(t);
        }
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return this.invokeImpl(command, args);
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
