/*
 * Writes a collection of strings as a JSON array. Each entry point packs its arguments into an int
 * key and goes through handle, which either writes items directly or runs an optional per-element
 * serializer held in elementSerializer. Resolution stores that serializer only when the context
 * returns a non-default one for String, and the writing branches check the field to choose between
 * direct writes and the custom serializer. Keys not matched here go to the superclass dispatcher,
 * and any throwable is rethrown unchanged.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public class StringCollectionSerializer extends CollectionTypeAdapter implements Emitter {
    /**
     * Null means strings are written directly with writeString; only the resolution branch sets
     * it, and only with a non-default String serializer.
     */
    public JsonSerializer<String> elementSerializer;

    /**
     * Registers Collection as the handled type, together with the annotated member, with the
     * superclass.
     */
    public StringCollectionSerializer(AnnotatedMember annotatedMember) {
        super(Collection.class, annotatedMember);
    }

    private void serializeWithElementSerializer(Collection<String> value, JsonGenerator jsonGenerator, SerializerContext cntxt) throws IOException, ProbeException {
        handle(151596, value, jsonGenerator, cntxt);
    }

    // Runs the member picked by the key (reduced by a runtime modulus); other keys go to the superclass.
    private Object handle(int code, Object... args) {
        try {
            SchemaNode result = null;
            // The divisor must be nonzero, and the default branch passes this reduced key upward,
            // not the original code.
            int key = code % (0xb0918c43 ^ DispatchKey.seed());
            switch (key) {
                case 1:
                    // Returns a schema node built by a further dispatch with the type name
                    // "string" and a true flag.
                    result = (SchemaNode) dispatch(85281, "string", true);
                    break;
                case 2:
                    {
                        Collection collection = (Collection) args[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                        SerializerContext context = (SerializerContext) args[2];
                        // The element branches write no array markers themselves, so this branch
                        // brackets their output with start and end array.
                        jsonGenerator.writeStartArray();
                        if (this.elementSerializer == null) {
                            serializeContents(collection, jsonGenerator, context);
                        } else {
                            serializeWithElementSerializer(collection, jsonGenerator, context);
                        }
                        jsonGenerator.writeEndArray();
                        break;
                    }
                case 3:
                    {
                        Collection collection = (Collection) args[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                        SerializerContext context = (SerializerContext) args[2];
                        ObjectSerializer objectSerializer = (ObjectSerializer) args[3];
                        // In place of array markers, objectSerializer writes before the elements
                        // and again after them.
                        objectSerializer.writeInteger(collection, jsonGenerator);
                        if (this.elementSerializer == null) {
                            serializeContents(collection, jsonGenerator, context);
                        } else {
                            serializeWithElementSerializer(collection, jsonGenerator, context);
                        }
                        objectSerializer.writeObjectValue(collection, jsonGenerator);
                        break;
                    }
                case 8:
                    {
                        Object value = args[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                        SerializerContext cntxt = (SerializerContext) args[2];
                        serializeItems((Collection) value, jsonGenerator, cntxt);
                        break;
                    }
                case 9:
                    {
                        Object value = args[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                        SerializerContext cntxt = (SerializerContext) args[2];
                        ObjectSerializer ser = (ObjectSerializer) args[3];
                        serializeItemsWithTypeId((Collection) value, jsonGenerator, cntxt, ser);
                        break;
                    }
                case 11:
                    {
                        Collection value = (Collection) args[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                        SerializerContext cntxt = (SerializerContext) args[2];
                        if (this.elementSerializer != null) {
                            serializeWithElementSerializer(value, jsonGenerator, cntxt);
                            break;
                        }
                        // Counts only successful writes, so if the second of three elements fails,
                        // index 1 is reported and a successful third element brings the count to
                        // 2.
                        int i = 0;
                        for (String str : (Collection<String>) value) {
                            try {
                                // Null elements are written through the context's null handling
                                // instead of as strings.
                                if (str == null) {
                                    cntxt.writeNull(jsonGenerator);
                                } else {
                                    jsonGenerator.writeString(str);
                                }
                                i++;
                            } catch (Exception e) {
                                // The failure is reported and the loop continues with the next
                                // element.
                                reportElementFailure(cntxt, e, value, i);
                            }
                        }
                        break;
                    }
                case 12:
                    {
                        Collection value = (Collection) args[0];
                        JsonGenerator jsonGenerator = (JsonGenerator) args[1];
                        SerializerContext cntxt = (SerializerContext) args[2];
                        // Relies on elementSerializer being set, since non-null elements call it
                        // without a check.
                        JsonSerializer<String> binding = this.elementSerializer;
                        int i = 0;
                        for (String str : (Collection<String>) value) {
                            try {
                                if (str == null) {
                                    cntxt.writeNull(jsonGenerator);
                                } else {
                                    binding.serialize(str, jsonGenerator, cntxt);
                                }
                            } catch (Exception e) {
                                // Failures are reported with the index of the failing element.
                                reportElementFailure(cntxt, e, value, i);
                            }
                            // Unlike the direct-write loop, the index advances for every element,
                            // so it always matches the element's position.
                            i++;
                        }
                        break;
                    }
                case 632:
                    {
                        // Looks up the context's serializer for String, passing the superclass's
                        // elementAdapter.
                        JsonSerializer binding = ((SerializerContext) args[0]).getAdapterForClass(String.class, super.elementAdapter);
                        // A default serializer is not stored, so the direct writeString path stays
                        // in use.
                        if (!isDefaultSerializer(binding)) {
                            this.elementSerializer = binding;
                        }
                        break;
                    }
                default:
                    // Other reduced keys are left for the superclass to handle.
                    return super.dispatch(key, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from any branch pass out unwrapped, without being declared on
            // handle.
            throw rethrow(thrown);
        }
    }

    private final void serializeContents(Collection<String> value, JsonGenerator jsonGenerator, SerializerContext cntxt) throws IOException, ProbeException {
        handle(167385, value, jsonGenerator, cntxt);
    }

    public void serializeItems(Collection<String> collection, JsonGenerator jsonGenerator, SerializerContext context) throws IOException, ProbeException {
        handle(296854, collection, jsonGenerator, context);
    }

    @Override
    public void emit(SerializerContext context) throws CallException {
        handle(63792, context);
    }

    public void serializeItemsWithTypeId(Collection<String> value, JsonGenerator jsonGenerator, SerializerContext cntxt, ObjectSerializer ser) throws IOException, ProbeException {
        handle(303171, value, jsonGenerator, cntxt, ser);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void serialize(Object item, JsonGenerator jsonGenerator, SerializerContext cntxt) throws IOException, ProbeException {
        handle(227384, item, jsonGenerator, cntxt);
    }

    @Override
    public void serializeWithType(Object value, JsonGenerator jsonGenerator, SerializerContext cntxt, ObjectSerializer ser) throws IOException, ApiException {
        handle(306335, value, jsonGenerator, cntxt, ser);
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without callers having to declare
     * it; the method never returns, and its RuntimeException return type only lets call sites
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
