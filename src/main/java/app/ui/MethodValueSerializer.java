/*
 * Serializes an object as the value returned by one no-argument method, invoked reflectively on
 * the bean. Public methods pass their arguments to dispatchInternal, which reduces the opcode. It
 * then runs plain or typed serialization, schema lookup, the toString text, serializer resolution
 * or the static-typing test, and sends other opcodes to SerializerBase. emit can resolve and cache
 * a serializer for the declared return type; without one, each call looks up a serializer by the
 * value's runtime class. Failures other than IOException and Error surface as CallException naming
 * the method.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public class MethodValueSerializer extends SerializerBase<Object>
    implements Emitter, ContextualSerializerImpl
{
    /**
     * Passed along with every serializer lookup made for the returned value.
     */
    public final AnnotatedMember serializerProvider;
    public final Method accessor;

    /**
     * Serializer for the returned value; when null it may be looked up in {@link #emit}.
     */
    public JsonSerializer<Object> valueSerializer;
    /**
     * Set by emit from the static-typing test; typed serialization then wraps the value in the
     * type serializer's writeString and writeDouble calls.
     */
    public boolean useTypeInfo;

    public MethodValueSerializer(Method accessMethod, JsonSerializer<Object> ser, AnnotatedMember serp) {
        super(Object.class);
        accessor = accessMethod;
        valueSerializer = ser;
        serializerProvider = serp;
    }

    public boolean isStaticallyTyped(JavaType type, JsonSerializer<?> valueSer) {
        return (Boolean) dispatchInternal(41055, type, valueSer);
    }

    @Override
    public void serialize(Object bean, JsonGenerator gen, SerializerContext provider)
            throws IOException, ProbeException {
        dispatchInternal(284228, bean, gen, provider);
    }

    @Override
    public void emit(SerializerContext property)
            throws CallException {
        dispatchInternal(149058, property);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext adapter, Type typeHint)
            throws CallException {
        return (JsonSchemaNode) dispatchInternal(138275, adapter, typeHint);
    }

    private Object dispatchInternal(int opCode, Object... params) {
        try {
            int reducedOpCode = opCode % (0xB0918C43 ^ XorShiftRandom.nextInt());
            switch (reducedOpCode) {
                case 0x1: {
                    boolean isStaticallyTyped = false;
                    JavaType paramJavaType = (JavaType) params[0];
                    JsonSerializer<?> paramjsonSerializer = (JsonSerializer<?>) params[1];
                    Class<?> typeClass = paramJavaType.getRawClass();
                    // The type's own dispatch picks the list: when it reports true only the
                    // primitive int, boolean and double classes qualify, otherwise String and
                    // boxed Integer, Boolean and Double do.
                    if ((Boolean) paramJavaType.dispatch(233736)) {
                        isStaticallyTyped = (((typeClass == Integer.TYPE) || (typeClass == Boolean.TYPE) || (typeClass == Double.TYPE)));
                    } else {
                        isStaticallyTyped = ((typeClass == String.class) || (typeClass == Integer.class) || (typeClass == Boolean.class) || (typeClass == Double.class));
                    }
                    // The serializer's class must also carry @JacksonStdImpl: Integer.class with
                    // such a serializer gives true, String with a serializer lacking the
                    // annotation gives false.
                    return isStaticallyTyped && paramjsonSerializer.getClass().getAnnotation(JacksonStdImpl.class) != null;
                }
                case 0x8: {
                    Object bean = params[0];
                    JsonGenerator jGen = (JsonGenerator) params[1];
                    SerializerContext provider = (SerializerContext) params[2];
                    try {
                        // Invokes the accessor with no arguments; an accessor needing parameters
                        // fails here and ends up as CallException.
                        Object value = accessor.invoke(bean);
                        if (value == null) {
                            provider.writeNull(jGen);
                        } else {
                            JsonSerializer<Object> ser = valueSerializer;
                            if (ser == null) {
                                Class<?> cls = value.getClass();
                                // The looked-up serializer serves this call only and is not
                                // stored, so each call without a resolved serializer repeats the
                                // lookup.
                                ser = provider.getAdapterForClassAnnotated(cls, true, serializerProvider);
                            }
                            ser.serialize(value, jGen, provider);
                        }
                    } catch (IOException e) {
                        // I/O failures pass through unwrapped, so the caller sees the generator's
                        // own exception.
                        throw e;
                    } catch (Exception e) {
                        Throwable t = e;
                        // Unwraps nested InvocationTargetException layers down to the innermost
                        // cause.
                        while ((t instanceof InvocationTargetException) && (t.getCause() != null)) {
                            t = t.getCause();
                        }
                        // Errors propagate as they are rather than being wrapped.
                        if (t instanceof Error) throw (Error) t;

                        // Wraps the failure with the bean and a label such as getValue() built
                        // from the method name.
                        throw (CallException) CallException.dispatchStatic(0xACC4, t, bean, accessor.getName() + "()");
                    }
                    break;
                }
                case 0x9: {
                    Object bean = params[0];
                    JsonGenerator jGen = (JsonGenerator) params[1];
                    SerializerContext provider = (SerializerContext) params[2];
                    ObjectSerializer typeSer = (ObjectSerializer) params[3];
                    try {
                        Object value = accessor.invoke(bean);
                        if (value == null) {
                            provider.writeNull(jGen);
                        } else {
                            JsonSerializer<Object> ser = valueSerializer;
                            if (ser != null) {
                                // The wrapping calls run only when a serializer has been resolved
                                // and useTypeInfo is set.
                                if (useTypeInfo) {
                                    typeSer.writeString(bean, jGen);
                                }
                                ser.serializeWithType(value, jGen, provider, typeSer);
                                if (useTypeInfo) {
                                    typeSer.writeDouble(bean, jGen);
                                }
                            } else {
                                // Without a resolved serializer the value is written through a
                                // runtime-class lookup, with no type information.
                                Class<?> cls = value.getClass();
                                ser = provider.getAdapterForClassAnnotated(cls, true, serializerProvider);
                                ser.serialize(value, jGen, provider);
                            }
                        }
                    } catch (IOException e) {
                        throw e;
                    } catch (Exception e) {
                        Throwable t = e;
                        while ((t instanceof InvocationTargetException) && (t.getCause() != null)) {
                            t = t.getCause();
                        }
                        if (t instanceof Error) throw (Error) t;

                        throw (CallException) CallException.dispatchStatic(0xACC4, t, bean, accessor.getName() + "()");
                    }
                    break;
                }
                case 0xb5d: {
                    // Produces text such as (@JsonValue serializer for method class Foo#getValue),
                    // since Class.toString adds the "class " prefix.
                    return "(@JsonValue serializer for method " + accessor.getDeclaringClass()
                            + "#" + accessor.getName() + ")";
                }
                case 0x9b1: {
                    JsonSchemaNode schemaNode = null;
                    SerializerContext adapter = (SerializerContext) params[0];
                    Type typeHint = (Type) params[1];
                    JsonSerializer<Object> ser = valueSerializer;
                    // Only a resolved serializer implementing ContextualSerializerImpl supplies
                    // the schema, and it gets a null hint; otherwise a default node comes from
                    // ObjectAdapter2.
                    if (ser instanceof ContextualSerializerImpl) {
                        schemaNode = ((ContextualSerializerImpl) ser).getSchema(adapter, null);
                    } else {
                        schemaNode = (JsonSchemaNode) ObjectAdapter2.dispatchStatic(0xEA65);
                    }
                    return schemaNode;
                }
                case 0x278: {
                    SerializerContext provider = (SerializerContext) params[0];
                    JsonSerializer<Object> ser = valueSerializer;
                    // Resolves only when no serializer is set and either static typing is enabled
                    // in the provider or the return type is final, so the declared type fixes the
                    // serializer.
                    if ((ser == null) && ((Boolean) provider.dispatch(0x1AFEA, SerializationFeature.USE_STATIC_TYPING) || (Modifier.isFinal(accessor.getReturnType().getModifiers())))) {
                        JavaType type = (JavaType) provider.dispatch(0x4A04C, accessor.getGenericReturnType());
                        ser = provider.getAdapterForType(type, false, serializerProvider);
                        valueSerializer = ser;
                        useTypeInfo = isStaticallyTyped(type, ser);
                    }
                    break;
                }
                default: {
                    return super.dispatch(reducedOpCode, params);
                }
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, checked or not.
            throw sneakyThrow(t);
        }
        return null;
    }

    @Override
    public Object dispatch(int opCode, Object... paramsArray) {
        return dispatchInternal(opCode, paramsArray);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(252391);
    }

    @Override
    public void serializeWithType(Object paramObject, JsonGenerator paramJsonGenerator, SerializerContext paramBaseAdapter3, ObjectSerializer paramObjectSerializer)
            throws IOException, ApiException {
        dispatchInternal(0xde15, paramObject, paramJsonGenerator, paramBaseAdapter3, paramObjectSerializer);
    }

    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
