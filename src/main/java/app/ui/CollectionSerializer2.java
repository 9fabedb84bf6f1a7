/*
 * Serializes a container as a JSON array of its elements and describes it as an array schema,
 * leaving the writing of the elements to subclasses through serializeContents. Every public entry
 * point forwards an int code and its arguments to dispatch, and the switch there picks the case.
 * Codes that match no case go to the superclass invoke. The cases share the element type, typeInfo
 * and the dynamic flag. They also update two mutable fields: delegate is filled in lazily and
 * wrapperType is replaced after serializer resolution.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CollectionSerializer2<T> extends FilterableQuery<T> implements Emitter
{
    public final JavaType valueType;
    public final ObjectSerializer container;
    public final AnnotatedMember typeInfo;
    /**
     * True when the constructor flag b is set, or when valueType is non-null and its
     * invoke(230575) returns true. For example, b false with a null valueType gives false. Case
     * 632 resolves the delegate early only when this is true.
     */
    public final boolean dynamic;
    /**
     * Not final: case 632 assigns it only while it is still null, so a delegate passed to the
     * constructor is never replaced.
     */
    public JsonSerializer<Object> delegate;
    /**
     * Starts from ServiceResolver.dispatchStatic and is replaced by the resolution cases whenever
     * a lookup returns a resolver other than the one passed in.
     */
    public ServiceResolver wrapperType;
    
    @Deprecated
    public CollectionSerializer2(final Class<?> clazz, final JavaType valueType, final boolean b, final ObjectSerializer objectSerializer, final AnnotatedMember typeInfo) {
        // Passes a null delegate, so the element serializer is left for case 632 to look up.
        this(clazz, valueType, b, objectSerializer, typeInfo, null);
    }
    
    public CollectionSerializer2(final Class<?> clazz, final JavaType valueType, final boolean b, final ObjectSerializer container, final AnnotatedMember typeInfo, final JsonSerializer<Object> delegate) {
        super(clazz, false);
        this.valueType = valueType;
        this.dynamic = (b || (valueType != null && (boolean)valueType.invoke(230575, new Object[0])));
        this.container = container;
        this.typeInfo = typeInfo;
        this.delegate = delegate;
        this.wrapperType = (ServiceResolver)ServiceResolver.dispatchStatic(268436, new Object[0]);
    }
    
    public Object dispatch(int i, final Object... objects) {
        try {
            // The incoming code is reduced modulo 0xB0918C43 XOR XorShiftRandom.nextInt(), and the
            // remainder selects the case. The codes passed by the public methods are therefore not
            // case labels themselves.
            i %= 0xB0918C43 ^ XorShiftRandom.nextInt();
            switch (i) {
                case 5: {
                    final ServiceResolver serviceResolver = (ServiceResolver)objects[0];
                    // Resolves a serializer for a JavaType, passing typeInfo. The resolver in the
                    // result is compared by identity with the one supplied, and only a different
                    // resolver is stored in wrapperType.
                    final ResolveResult re = serviceResolver.resolveInstance((JavaType)objects[1], (SerializerContext)objects[2], this.typeInfo);
                    if (serviceResolver != re.resolver) {
                        this.wrapperType = (ServiceResolver)re.resolver;
                    }
                    return re.serializer;
                }
                case 4: {
                    final ServiceResolver serviceResolver2 = (ServiceResolver)objects[0];
                    // Same as the JavaType case, but resolution starts from a raw Class through
                    // resolveClass.
                    final ResolveResult re2 = serviceResolver2.resolveClass((Class)objects[1], (SerializerContext)objects[2], this.typeInfo);
                    if (serviceResolver2 != re2.resolver) {
                        this.wrapperType = (ServiceResolver)re2.resolver;
                    }
                    return re2.serializer;
                }
                case 8: {
                    final Object o2 = objects[0];
                    final JsonGenerator generator = (JsonGenerator)objects[1];
                    final SerializerContext baseAdapter3 = (SerializerContext)objects[2];
                    // Contents are bracketed by writeStartArray and writeEndArray. An exception from serializeContents
                    // skips the closing call.
                    generator.writeStartArray();
                    this.serializeContents((T)o2, generator, baseAdapter3);
                    generator.writeEndArray();
                    return null;
                }
                case 9: {
                    final Object o3 = objects[0];
                    final JsonGenerator generator2 = (JsonGenerator)objects[1];
                    final SerializerContext baseAdapter4 = (SerializerContext)objects[2];
                    // Typed form: writeInteger on the supplied ObjectSerializer runs before the
                    // contents and writeObjectValue runs after them, so that serializer sets the
                    // framing and no array brackets are written here. An exception from
                    // serializeContents skips the closing call.
                    final ObjectSerializer va = (ObjectSerializer)objects[3];
                    va.writeInteger(o3, generator2);
                    this.serializeContents((T)o3, generator2, baseAdapter4);
                    va.writeObjectValue(o3, generator2);
                    return null;
                }
                case 632: {
                    final SerializerContext baseAdapter5 = (SerializerContext)objects[0];
                    // Does nothing unless all three conditions hold. If the lookup yields null,
                    // delegate stays null and the same lookup runs again on a later call.
                    if (this.dynamic && this.valueType != null && this.delegate == null) {
                        this.delegate = baseAdapter5.getAdapterForTypeOrNull(this.valueType, this.typeInfo);
                    }
                    return null;
                }
                case 2481: {
                    // Array schema whose "items" entry comes from the element serializer when it provides one.
                    final SerializerContext baseAdapter6 = (SerializerContext)objects[0];
                    final Type type = (Type)objects[1];
                    final SchemaNode schemaNode = (SchemaNode)this.invoke(274761, "array", true);
                    JsonSchemaNode itemSchema = null;
                    JavaType javaType;
                    // The element type is taken from the context's conversion of the given type
                    // first. For a parameterized type with exactly one argument, such as
                    // List<String>, it then falls back to resolving String itself. A two-argument
                    // type like Map<K,V> skips that step, and valueType is the last fallback.
                    if (type != null) {
                        javaType = (JavaType)((JavaType)baseAdapter6.invoke(78962, type)).invoke(170556, new Object[0]);
                        if (javaType == null && type instanceof ParameterizedType) {
                            final Type[] a = ((ParameterizedType)type).getActualTypeArguments();
                            if (a.length == 1) {
                                javaType = (JavaType)baseAdapter6.invoke(82120, a[0]);
                            }
                        }
                    }
                    else {
                        javaType = null;
                    }
                    if (javaType == null && this.valueType != null) {
                        javaType = this.valueType;
                    }
                    if (javaType != null) {
                        // An element type whose raw class is Object skips the serializer lookup,
                        // so itemSchema stays null and the default schema is used.
                        if (javaType.getRawClass() != Object.class) {
                            final JsonSerializer<Object> elementSerializer = baseAdapter6.getAdapterForTypeOrNull(javaType, this.typeInfo);
                            // Only a ContextualSerializerImpl element serializer contributes its
                            // own schema; any other serializer, or none, leads to the default.
                            if (elementSerializer instanceof ContextualSerializerImpl) {
                                itemSchema = ((ContextualSerializerImpl)elementSerializer).getSchema(baseAdapter6, null);
                            }
                        }
                        // "items" is written whenever an element type is known. It falls back to
                        // the ObjectAdapter2 default when the element serializer offers no
                        // schema, and is left out when no element type is known.
                        schemaNode.invoke(240009, "items", (itemSchema == null) ? (JsonSchemaNode)ObjectAdapter2.dispatchStatic(60005, new Object[0]) : itemSchema);
                    }
                    return schemaNode;
                }
                default: {
                    return super.invoke(i, objects);
                }
            }
        }
        catch (final Throwable thrown) {
            // Rethrows the original Throwable unwrapped, so checked exceptions such as IOException
            // reach the caller unchanged.
            throw rethrow(thrown);
        }
    }
    
    public final JsonSerializer<Object> findContextualSerializer(final ServiceResolver serviceResolver, final Class<?> clazz, final SerializerContext baseAdapter3) throws CallException {
        return (JsonSerializer<Object>)this.dispatch(180010, serviceResolver, clazz, baseAdapter3);
    }
    
    @Override
    public void emit(final SerializerContext baseAdapter3) throws CallException {
        this.dispatch(168006, baseAdapter3);
    }
    
    @Override
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    public final JsonSerializer<Object> findSerializer(final ServiceResolver serviceResolver, final JavaType javaType, final SerializerContext baseAdapter3) throws CallException {
        return (JsonSerializer<Object>)this.dispatch(281067, serviceResolver, javaType, baseAdapter3);
    }
    
    /**
     * Must write only the elements: the array case adds the brackets, and the typed case leaves
     * the framing to the ObjectSerializer.
     */
    public abstract void serializeContents(final T p0, final JsonGenerator p1, final SerializerContext p2) throws IOException, ProbeException;
    
    @Override
    public final void serialize(final T t, final JsonGenerator generator, final SerializerContext baseAdapter3) throws IOException, ProbeException {
        this.dispatch(126328, t, generator, baseAdapter3);
    }
    
    @Override
    public JsonSchemaNode getSchema(final SerializerContext baseAdapter3, final Type type) throws CallException {
        return (JsonSchemaNode)this.dispatch(308807, baseAdapter3, type);
    }
    
    @Override
    public final void serializeWithType(final T t, final JsonGenerator generator, final SerializerContext baseAdapter3, final ObjectSerializer objectSerializer) throws IOException, ProbeException {
        this.dispatch(255807, t, generator, baseAdapter3, objectSerializer);
    }
    
    /**
     * The unchecked cast to the generic E lets a checked Throwable leave without being declared or
     * wrapped. The method never returns normally, and its return type only allows it to be used in
     * a throw statement.
     */
    private static <E extends Throwable> RuntimeException rethrow(final Throwable thrown) throws E {
        throw (E)thrown;
    }
}
