/*
 * Writes Object[] values as JSON arrays element by element, choosing between one fixed element
 * serializer, a type-serializer path and per-class lookup. Every public method forwards into one
 * private coded dispatcher, so they share one switch and one catch that rethrows any Throwable
 * unchanged. Per-class lookups go through serializerProvider, which is replaced whenever a resolve
 * returns a different resolver. One branch fills valueSerializer from the element type when static
 * typing is on. Another builds a copy with a new type serializer.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

/**
 * Serializer for <code>Object[]</code> values.
 */
@JacksonStdImpl
public class ObjectArraySerializer
    extends AbstractMessageWriter<Object[]>
    implements Emitter
{
    
    /**
     * Element type, used when element serializers need to be resolved.
     */
    public final JavaType typeFactory;
    
    /**
     * Element serializers resolved so far, looked up by element class.
     */
    public ServiceResolver serializerProvider;
    
    /**
     * Serializer used for all elements, if known.
     */
    public JsonSerializer<Object> valueSerializer;
    
    /**
     * Whether the element serializer is resolved up front from the element type.
     */
    public final boolean useTyping;

    /**
     * @param elemType Nominal element type
     * @param staticTyping Whether static types should be used (instead of dynamic)
     * @param elementTypeSerializer Type serializer to use for elements, if known statically.
     * @param property Property that owns the array being serialized, if known.
     */
    @Deprecated
    public ObjectArraySerializer(JavaType elemType, boolean staticTyping,
            ObjectSerializer elementTypeSerializer, AnnotatedMember property)
    {
        // Passes null as the element serializer, leaving elements to a later resolve or
        // per-element lookup.
        this(elemType, staticTyping, elementTypeSerializer, property, null);
    }
	
    /**
     * @param elemType Nominal element type
     * @param staticTyping Whether static types should be used (instead of dynamic)
     * @param elementTypeSerializer Type serializer to use for elements, if known statically.
     * @param property Property that owns the array being serialized, if known.
     * @param elementSerializer Serializer for elements, if statically known
     */
    public ObjectArraySerializer(JavaType elemType, boolean staticTyping, 
            ObjectSerializer elementTypeSerializer, AnnotatedMember property,
    		JsonSerializer<Object> elementSerializer)
    {
    	super(Object[].class, elementTypeSerializer, property);
        typeFactory = elemType;
        useTyping = staticTyping;
        // The resolver starts from the static dispatch and is later replaced as resolves return
        // new resolvers.
        serializerProvider = (ServiceResolver) ServiceResolver.dispatchStatic(268436);
        valueSerializer = elementSerializer;
    }

    @Override
    public void emit(SerializerContext provider)
        throws CallException
    {
        // Like every public method here, this forwards to dispatchInternal with a fixed code and
        // its arguments in order.
        dispatchInternal(297484, provider);
    }

    public void serializeContents(Object[] value, JsonGenerator jgen,
            SerializerContext provider)
        throws IOException, ProbeException
    {
        dispatchInternal(69479, value, jgen, provider);
    }

    public void serializeUntyped(Object[] value, JsonGenerator jgen, SerializerContext provider)
    		throws IOException, ProbeException
    {
        dispatchInternal(240013, value, jgen, provider);
    }

    /**
     * Serializes all elements with the given serializer.
     */
    public void serializeWithSerializer(Object[] value, JsonGenerator jgen, SerializerContext provider,
            JsonSerializer<Object> ser) 
        throws IOException, ProbeException
    {
        dispatchInternal(129482, value, jgen, provider, ser);
    }

    @Override
    public FilterableQuery<?> applyFilter(ObjectSerializer vts) {
        return (FilterableQuery) dispatchInternal(129489, vts);
    }

    @Override
    public void writeTo(Object value, JsonGenerator jgen, SerializerContext provider)
    		throws IOException, ProbeException
    {
        dispatchInternal(107393, value, jgen, provider);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint)
        throws CallException
    {
        return (JsonSchemaNode) dispatchInternal(207751, provider, typeHint);
    }

    public final JsonSerializer<Object> findValueSerializer(ServiceResolver provider,
            Class<?> cc, SerializerContext serializers)
        throws CallException
    {
        return (JsonSerializer) dispatchInternal(214745, provider, cc, serializers);
    }

    public final JsonSerializer<Object> findTypedSerializer(ServiceResolver provider,
            JavaType cc, SerializerContext serializers)
        throws CallException
    {
        return (JsonSerializer) dispatchInternal(217904, provider, cc, serializers);
    }

    @Override
    public Object dispatch(int plumbum4, Object... plumbum1) {
        // Overriding the inherited dispatch lets external coded calls reach the same private
        // switch.
        return dispatchInternal(plumbum4, plumbum1);
    }

    private Object dispatchInternal(int plumbum4, Object... plumbum1) {
        try {
            Object result = null;
            // Codes with no case here go to the superclass dispatch with this reduced code, not
            // the original.
            int code = (plumbum4) % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (code) {
                case 1: {
                    ServiceResolver provider = (ServiceResolver) plumbum1[0];
                    ResolveResult q = provider.resolveClass((Class) plumbum1[1], (SerializerContext) plumbum1[2], codec);
                    // When resolution returns a different resolver, it replaces serializerProvider
                    // so later lookups start from it. The caller still gets the resolved
                    // serializer.
                    if (provider != q.resolver) {
                        serializerProvider = q.resolver;
                    }
                    result = q.serializer;
                    break;
                }
                case 2: {
                    ServiceResolver provider = (ServiceResolver) plumbum1[0];
                    // Same as the class branch, but resolution starts from a JavaType.
                    ResolveResult q = provider.resolveInstance((JavaType) plumbum1[1], (SerializerContext) plumbum1[2], codec);
                    if (provider != q.resolver) {
                        serializerProvider = q.resolver;
                    }
                    result = q.serializer;
                    break;
                }
                case 3: {
                    Object[] value = (Object[]) plumbum1[0];
                    JsonGenerator jgen = (JsonGenerator) plumbum1[1];
                    SerializerContext provider = (SerializerContext) plumbum1[2];
                    final int len = value.length;
                    // An empty array writes no elements and skips every lookup.
                    if (len == 0) {
                        break;
                    }
                    // A fixed element serializer wins first, then a non-null type serializer, then
                    // per-element class lookup.
                    JsonSerializer<Object> ser = valueSerializer;
                    if (ser != null) {
                        serializeWithSerializer(value, jgen, provider, ser);
                        break;
                    }
                    if (typeSerializer != null) {
                        serializeUntyped(value, jgen, provider);
                        break;
                    }
                    int i = 0;
                    Object elem = null;
                    try {
                        // Captured once, so if a find call in the loop replaces
                        // serializerProvider, later elements in this call still look up through
                        // the old resolver.
                        final ServiceResolver prov = serializerProvider;
                        for (; i < len; ++i) {
                            elem = value[i];
                            // Null elements go through the context's null writer, not a looked-up
                            // serializer.
                            if (elem == null) {
                                provider.writeNull(jgen);
                            } else {
                                Class<?> cc = elem.getClass();
                                JsonSerializer<Object> serializer = prov.lookupProvider(cc);
                                if (serializer == null) {
                                    // When the element type reports true here, lookup uses a
                                    // JavaType built from the declared element type and the
                                    // runtime class. Otherwise the raw class is used.
                                    if ((Boolean) typeFactory.dispatch(252673)) {
                                        serializer = findTypedSerializer(prov,
                                                provider.resolveType(typeFactory, cc),
                                                provider);
                                    } else {
                                        serializer = findValueSerializer(prov, cc, provider);
                                    }
                                }
                                serializer.writeMessage(elem, jgen, provider);
                            }
                        }
                        break;
                    } catch (IOException ioe) {
                        throw ioe;
                    } catch (Exception e) {
                        // unwrap reflection wrappers before reporting the failing element
                        Throwable cause = e;
                        // Peels nested InvocationTargetException layers, stopping at one with no
                        // cause.
                        while (cause instanceof InvocationTargetException && cause.getCause() != null) {
                            cause = cause.getCause();
                        }
                        // Errors are rethrown as they are, never handed to the CallException
                        // factory.
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        // Other failures go to a CallException factory with the element and index
                        // being written. For example, a failure on value[2] passes value[2] and 2,
                        // since i advances only after the loop body completes.
                        throw (CallException) CallException.dispatchStatic(101071, cause, elem, i);
                    }
                }
                case 4: {
                    Object[] value = (Object[]) plumbum1[0];
                    JsonGenerator jgen = (JsonGenerator) plumbum1[1];
                    SerializerContext provider = (SerializerContext) plumbum1[2];
                    JsonSerializer ser = (JsonSerializer) plumbum1[3];
                    final int len = value.length;
                    final ObjectSerializer ts = typeSerializer;
                    int i = 0;
                    Object elem = null;
                    // The try sits inside the loop and i advances only after each successful
                    // write, so a failure carries the index being written.
                    while (i < len) {
                        try {
                            elem = value[i];
                            if (elem == null) {
                                provider.writeNull(jgen);
                            } else if (ts == null) {
                                ser.writeMessage(elem, jgen, provider);
                            } else {
                                ser.writeMessageWithExtensions(elem, jgen, provider, ts);
                            }
                            i++;
                        } catch (IOException ioe) {
                            throw ioe;
                        } catch (Exception e) {
                            // unwrap reflection wrappers before reporting the failing element
                            Throwable cause = e;
                            while (cause instanceof InvocationTargetException && cause.getCause() != null) {
                                cause = cause.getCause();
                            }
                            if (cause instanceof Error) {
                                throw (Error) cause;
                            }
                            throw (CallException) CallException.dispatchStatic(101071, cause, elem, i);
                        }
                    }
                    break;
                }
                case 5: {
                    Object[] value = (Object[]) plumbum1[0];
                    JsonGenerator jgen = (JsonGenerator) plumbum1[1];
                    SerializerContext provider = (SerializerContext) plumbum1[2];
                    final int len = value.length;
                    final ObjectSerializer ts = typeSerializer;
                    int i = 0;
                    Object elem = null;
                    try {
                        final ServiceResolver prov = serializerProvider;
                        for (; i < len; ++i) {
                            elem = value[i];
                            if (elem == null) {
                                provider.writeNull(jgen);
                            } else {
                                Class<?> cc = elem.getClass();
                                JsonSerializer<Object> serializer = prov.lookupProvider(cc);
                                if (serializer == null) {
                                    // Unlike the untyped-check branch above, this one has no typed
                                    // lookup; the runtime class alone is used.
                                    serializer = findValueSerializer(prov, cc, provider);
                                }
                                // ts was captured before the loop, so every non-null element uses
                                // the same type serializer.
                                serializer.writeMessageWithExtensions(elem, jgen, provider, ts);
                            }
                        }
                        break;
                    } catch (IOException ioe) {
                        throw ioe;
                    } catch (Exception e) {
                        // unwrap reflection wrappers before reporting the failing element
                        Throwable cause = e;
                        while (cause instanceof InvocationTargetException && cause.getCause() != null) {
                            cause = cause.getCause();
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw (CallException) CallException.dispatchStatic(101071, cause, elem, i);
                    }
                }
                case 11: {
                    ObjectSerializer vts = (ObjectSerializer) plumbum1[0];
                    // Builds a new instance rather than changing this one. The element type,
                    // typing flag, inherited codec and element serializer carry over, and the
                    // constructor starts the resolver fresh.
                    result = new ObjectArraySerializer(typeFactory, useTyping, vts, codec, valueSerializer);
                    break;
                }
                case 21: {
                    Object value = plumbum1[0];
                    JsonGenerator jgen = (JsonGenerator) plumbum1[1];
                    SerializerContext provider = (SerializerContext) plumbum1[2];
                    // The value is cast to Object[]; a non-array fails with ClassCastException,
                    // which the outer catch rethrows.
                    serializeContents((Object[]) value, jgen, provider);
                    break;
                }
                case 632: {
                    SerializerContext provider = (SerializerContext) plumbum1[0];
                    // Resolved only with static typing and only while no element serializer is
                    // set, so a serializer given to the constructor is kept.
                    if (useTyping && valueSerializer == null) {
                        valueSerializer = provider.getAdapterForTypeOrNull(typeFactory, codec);
                    }
                    break;
                }
                case 2481: {
                    SerializerContext provider = (SerializerContext) plumbum1[0];
                    Type typeHint = (Type) plumbum1[1];
                    // Starts from a generic array schema node.
                    JsonSchemaNode o = (JsonSchemaNode) dispatch(186337, "array", true);
                    result = o;
                    // 'items' is only added when the element type is known
                    if (typeHint != null) {
                        JavaType type = (JavaType) provider.dispatch(6328, typeHint);
                        if ((Boolean) type.dispatch(75828)) {
                            // The content type's raw class picks the items entry; Object gets the
                            // generic node at once.
                            Class<?> rawType = ((JavaType) type.dispatch(151608)).getRawClass();
                            if (rawType == Object.class) {
                                o.dispatch(230535, "items", (JsonSchemaNode) ObjectAdapter2.dispatchStatic(60005));
                                break;
                            }
                            JsonSerializer<Object> ser = provider.getAdapterForClass(rawType, codec);
                            // Only serializers that are ContextualSerializerImpl instances contribute
                            // their own schema; all others get the generic node.
                            o.dispatch(230535, "items", (ser instanceof ContextualSerializerImpl)
                                    ? ((ContextualSerializerImpl) ser).getSchema(provider, null)
                                    : (JsonSchemaNode) ObjectAdapter2.dispatchStatic(60005));
                        }
                    }
                    break;
                }
                default:
                    return super.dispatch(code, plumbum1);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type is never produced and only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
