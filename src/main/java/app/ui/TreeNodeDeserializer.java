/*
 * Deserializes JSON into a SchemaNode through one shared instance. An object is accepted when the
 * parser is at its opening brace or already at a field name; the object is built with a value
 * factory taken from the context. Any other token is rejected as an abstract type. All throwables
 * from these steps are rethrown unchecked.
 */
package app.ui;

import java.io.IOException;

public final class TreeNodeDeserializer
        extends AbstractTreeDeserializer
{
        /**
         * Set once by the static initializer and returned by dispatchStatic.
         */
        public static final TreeNodeDeserializer INSTANCE;
        
        public TreeNodeDeserializer() {
            super(SchemaNode.class);
        }

        // Routes a method id to the matching deserialization step.
        private Object dispatchDeserialize(int methodId, Object... arguments) {
            try {
                int id = methodId % (0xb0918c43 ^ XorShiftRandom.nextInt());
                SchemaNode node = null;
                switch (id) {
                    case 1:
                        JsonParser parser = (JsonParser) arguments[0];
                        DeserializerContext ctxt = (DeserializerContext) arguments[1];
                        if ((JsonToken) parser.dispatch(82149) == JsonToken.START_OBJECT) {
                            // Steps past the opening brace so deserializeObject starts at the
                            // first field, the same as the field-name branch.
                            parser.nextToken();
                            node = deserializeObject(parser, ctxt, (ValueFactory) ctxt.dispatch(120012));
                        } else if ((JsonToken) parser.dispatch(138993) == JsonToken.FIELD_NAME) {
                            node = deserializeObject(parser, ctxt, (ValueFactory) ctxt.dispatch(9482));
                        } else {
                            // Arrays, scalars and nulls are not accepted here and raise the
                            // context's abstract-type error.
                            throw ctxt.createAbstractTypeError(SchemaNode.class);
                        }
                        break;
                    case 53:
                        node = deserializeTree((JsonParser) arguments[0], (DeserializerContext) arguments[1]);
                        break;
                    default:
                        return super.dispatch(id, arguments);
                }
                return node;
            } catch (Throwable thrown) {
                // Lets IOException and other checked exceptions leave dispatch unwrapped.
                throw sneakyThrow(thrown);
            }
        }

        public static Object dispatchStatic(int methodId, Object... arguments) {
            switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 4:
                    return INSTANCE;
                default:
                    return null;
            }
        }

        @Override
        public Object dispatch(int methodId, Object... arguments) {
            return dispatchDeserialize(methodId, arguments);
        }

        @Override
        public Object deserialize(JsonParser parser, DeserializerContext ctxt) throws IOException, ApiException {
            return (Object) dispatchDeserialize(44265, parser, ctxt);
        }

        public SchemaNode deserializeTree(JsonParser parser, DeserializerContext ctxt) throws IOException, ApiException {
            return (SchemaNode) dispatchDeserialize(268431, parser, ctxt);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so any Throwable is thrown as is. The RuntimeException
            // return type only lets callers write throw.
            throw (T) thrown;
        }
    static {
        // Built when the class first loads, so every caller shares one deserializer.
        INSTANCE = new TreeNodeDeserializer();
    }
}
