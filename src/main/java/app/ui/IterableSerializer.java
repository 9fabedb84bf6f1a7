/*
 * Serializes an Iterable as a sequence of its elements, writing nulls through the provider and
 * other elements through serializers looked up by runtime class. Each public method passes its
 * arguments to dispatchInternal3. After reducing the opcode, it runs the element loop, an entry
 * taking the value as Object, or the creation of a copy bound to another type serializer, and
 * sends other opcodes to the superclass. Checked exceptions raised inside are rethrown unchanged.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public class IterableSerializer extends CollectionSerializer2 {
    public IterableSerializer(JavaType elemType, boolean staticTyping, ObjectSerializer vts, AnnotatedMember property) {
        // Fixes the handled type to Iterable and passes null as the final superclass argument.
        super(Iterable.class, elemType, staticTyping, vts, property, null);
    }

    private Object dispatchInternal3(int opCode, Object... params) {
        try {
            int reducedOpCode = opCode % (0xB0918C43 ^ XorShiftRandom.nextInt());
            switch (reducedOpCode) {
                case 0x1: {
                    Iterable<?> value = (Iterable<?>) params[0];
                    JsonGenerator jgen = (JsonGenerator) params[1];
                    SerializerContext provider = (SerializerContext) params[2];
                    Iterator<?> it = value.iterator();
                    if (it.hasNext()) {
                        // With no container type serializer elements are written plainly; with
                        // one, each element is written with type information.
                        ObjectSerializer typeSer = container;
                        JsonSerializer<Object> ser = null;
                        // prevClass and ser cache the last lookup: a serializer is fetched only
                        // when an element's class differs from the previous non-null element's, so
                        // String, String, Integer costs two lookups.
                        Class<?> prevClass = null;
                        do {
                            Object elem = it.next();
                            if (elem == null) {
                                // Null elements leave the cache untouched, so String, null, String
                                // still needs only one lookup.
                                provider.writeNull(jgen);
                            } else if (typeSer == null) {
                                Class<?> cc = elem.getClass();
                                // prevClass starts null and getClass never returns null, so the
                                // first non-null element always takes the lookup path and ser is
                                // set before reuse.
                                if (cc == prevClass) {
                                    ser.serialize(elem, jgen, provider);
                                    // Inside a do-while, continue jumps to the hasNext test,
                                    // skipping the lookup below.
                                    continue;
                                }
                                ser = provider.getAdapterForClass(cc, typeInfo);
                                prevClass = cc;
                                ser.serialize(elem, jgen, provider);
                            } else {
                                Class<?> cc = elem.getClass();
                                if (cc == prevClass) {
                                    ser.serializeWithType(elem, jgen, provider, typeSer);
                                } else {
                                    ser = provider.getAdapterForClass(cc, typeInfo);
                                    prevClass = cc;
                                    ser.serializeWithType(elem, jgen, provider, typeSer);
                                }
                            }
                        } while (it.hasNext());
                    }
                    break;
                }
                case 0x15: {
                    Object value = params[0];
                    JsonGenerator jgen = (JsonGenerator) params[1];
                    SerializerContext provider = (SerializerContext) params[2];
                    // The Object value is cast to Iterable, so any other type fails with
                    // ClassCastException.
                    serializeIterable((Iterable<?>) value, jgen, provider);
                    break;
                }
                case 0xb: {
                    ObjectSerializer vts = (ObjectSerializer) params[0];
                    // Builds a serializer with the same element type, typing flag and property,
                    // differing only in its type serializer.
                    return new IterableSerializer(valueType, dynamic, vts, typeInfo);
                }
                default: {
                    return super.dispatch(reducedOpCode, params);
                }
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(t);
        }
        return null;
    }

    public void serializeIterable(Iterable<?> value, JsonGenerator jgen, SerializerContext provider)
            throws IOException, ProbeException {
        dispatchInternal3(0x449E7, value, jgen, provider);
    }

    @Override
    public FilterableQuery<?> applyFilter(ObjectSerializer typeSer) {
        return (FilterableQuery<?>) dispatchInternal3(0x493F5, typeSer);
    }

    @Override
    public Object dispatch(int opCode, Object... paramsArray) {
        return dispatchInternal3(opCode, paramsArray);
    }

    @Override
    public void serializeContents(Object value, JsonGenerator jgen, SerializerContext provider)
            throws IOException, ProbeException {
        dispatchInternal3(0x22B33, value, jgen, provider);
    }

    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
