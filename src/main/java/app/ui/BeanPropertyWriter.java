package app.ui;

import java.io.IOException;
import java.lang.annotation.Annotation;

/**
 * A bean property that is set while a bean is read: its name, declared type, the adapter that
 * reads its value and the type handler of a polymorphic value. Each pair of entries of the same
 * meaning (setValue and assignValue, writeTo and writeProperty, bind and withSerializer) leads one
 * to the other, and a subclass overrides one of each pair.
 */
public abstract class BeanPropertyWriter {
    public final String propertyName;
    public final JavaType type;
    public final BaseDispatcher5 typeHandler;
    public final AnnotationSet contextAnnotations;
    public ValueAdapter<Object> valueAdapter;
    /** Gives the value of a JSON null, when the adapter has one other than null. */
    public NullProvider nullProvider;

    public BeanPropertyWriter(String propertyName, JavaType type, BaseDispatcher5 typeHandler, AnnotationSet contextAnnotations) {
        this.propertyName = propertyName;
        this.type = type;
        this.typeHandler = typeHandler;
        this.contextAnnotations = contextAnnotations;
    }

    public BeanPropertyWriter(BeanPropertyWriter src) {
        this.propertyName = src.propertyName;
        this.type = src.type;
        this.typeHandler = src.typeHandler;
        this.contextAnnotations = src.contextAnnotations;
        this.valueAdapter = src.valueAdapter;
        this.nullProvider = src.nullProvider;
    }

    /** A copy that reads its value with the given adapter. */
    public BeanPropertyWriter(BeanPropertyWriter src, ValueAdapter<Object> adapter) {
        this(src);
        this.valueAdapter = adapter;
        Object nullValue = adapter == null ? null : adapter.getDefault();
        this.nullProvider = nullValue == null ? null : new NullProvider(nullValue);
    }

    public String getName() {
        return propertyName;
    }

    public abstract <A extends Annotation> A getAnnotation(Class<A> acls);

    /** The member that code 323 of {@link #dispatch} gives, when it is one. */
    public MemberProperty getMember() {
        Object member = dispatch(323);
        return member instanceof MemberProperty ? (MemberProperty) member : null;
    }

    public void setValue(Object bean, Object value) throws IOException {
        assignValue(bean, value);
    }

    public void assignValue(Object bean, Object value) throws IOException {
        setValue(bean, value);
    }

    /** Reads the value from the parser and sets it on the bean. */
    public void writeTo(JsonParser p, DeserializerContext ctxt, Object bean) throws IOException, ApiException {
        setValue(bean, deserialize(p, ctxt));
    }

    public void writeProperty(JsonParser p, DeserializerContext ctxt, Object bean) throws IOException, ApiException {
        writeTo(p, ctxt, bean);
    }

    public BeanPropertyWriter bind(ValueAdapter adapter) {
        return withSerializer((ValueAdapter<Object>) adapter);
    }

    public BeanPropertyWriter withSerializer(ValueAdapter<Object> adapter) {
        return bind(adapter);
    }

    /**
     * Reads the property's value: a JSON null gives the null provider's value (or null), a
     * polymorphic value goes through the type handler, any other through the adapter.
     */
    public final Object deserialize(JsonParser p, DeserializerContext ctxt) throws IOException, ApiException {
        if (p.getCurrentToken() == JsonToken.VALUE_NULL) {
            return nullProvider == null ? null : nullProvider.nullValue(ctxt);
        }
        if (typeHandler != null) {
            return valueAdapter.readWith(p, ctxt, typeHandler);
        }
        return valueAdapter.readFrom(p, ctxt);
    }

    /**
     * Reports a setter that failed for the value: an IOException or unchecked exception passes
     * unchanged, except an IllegalArgumentException, which becomes a CallException naming the
     * property and the types; any other exception is wrapped in a CallException.
     */
    public void reportSetterFailure(Exception e, Object value) throws IOException {
        if (e instanceof IllegalArgumentException) {
            String actual = value == null ? "[NULL]" : value.getClass().getName();
            throw new CallException("Problem deserializing property '" + propertyName + "' (expected type: " + type
                    + "; actual type: " + actual + ")", null, e);
        }
        if (e instanceof IOException) {
            throw (IOException) e;
        }
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        throw new CallException(cause.getMessage(), null, cause);
    }

    /** Codes that no subclass handles give null. */
    public Object dispatch(int code, Object... args) {
        return null;
    }

    /** The value that a JSON null stands for. */
    public static final class NullProvider {
        public final Object nullValue;

        public NullProvider(Object nullValue) {
            this.nullValue = nullValue;
        }

        public Object nullValue(DeserializerContext ctxt) {
            return nullValue;
        }
    }
}
