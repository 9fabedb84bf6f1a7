package app.ui;

import java.io.IOException;

/**
 * Base of the serializers that write a bean as a JSON object of its properties, in order. With an
 * identity writer ({@link #typeInfo}) the bean's identity is written first.
 */
public abstract class BeanSerializerBase extends ValueSerializer<Object> {
    public static final BeanProperty[] EMPTY_PROPERTIES = new BeanProperty[0];

    public final Class<Object> handledType;

    public final BeanProperty[] props;
    public final BeanProperty[] filteredProps;
    public final TypeResolver typeInfo;
    public final Object containerFilters;

    public BeanSerializerBase(Class<?> handledType, BeanProperty[] props, BeanProperty[] filteredProps,
            TypeResolver typeInfo, Object containerFilters) {
        this.handledType = (Class<Object>) handledType;
        this.props = props;
        this.filteredProps = filteredProps;
        this.typeInfo = typeInfo;
        this.containerFilters = containerFilters;
    }

    public BeanSerializerBase(JavaType handledType, BeanProperty[] props, BeanProperty[] filteredProps,
            TypeResolver typeInfo, Object containerFilters) {
        this(handledType.getRawClass(), props, filteredProps, typeInfo, containerFilters);
    }

    public BeanSerializerBase(BeanSerializerBase src) {
        this(src.handledType(), src.props, src.filteredProps, src.typeInfo, src.containerFilters);
    }

    @Override
    public Class<Object> handledType() {
        return handledType;
    }

    /** Codes that no subclass handles go to {@link #invoke}. */
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public abstract void serializeValue(Object bean, JsonGenerator g, SerializerContext provider) throws IOException, ProbeException;

    /** The serializer that writes this bean's properties without the enclosing braces. */
    public abstract JsonSerializer<Object> getBeanSerializer();

    @Override
    public void serialize(Object bean, JsonGenerator g, SerializerContext provider) throws IOException, JsonProcessingException {
        serializeValue(bean, g, provider);
    }

    @Override
    public JsonSerializer<Object> toUnwrapping() {
        return getBeanSerializer();
    }

    /** Writes the bean's identity, then its properties. */
    public void serializeWithTyping(Object bean, JsonGenerator g, SerializerContext provider) throws IOException, ProbeException {
        typeInfo.writeId(bean, g, provider);
        serializeWithoutTyping(bean, g, provider);
    }

    /**
     * Writes each property in order. A failure names the property that failed; an IOException
     * passes unchanged.
     */
    public void serializeWithoutTyping(Object bean, JsonGenerator g, SerializerContext provider) throws IOException, ProbeException {
        for (BeanProperty prop : props) {
            try {
                prop.writeProperty(bean, g, provider);
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                ProbeException failure = new ProbeException("Failed to write property '" + prop.getName() + "' of "
                        + bean.getClass().getName() + ": " + e.getMessage());
                failure.initCause(e);
                throw failure;
            }
        }
    }
}
