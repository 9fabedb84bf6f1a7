package app.ui;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Writes one property of a bean: its name, then its value read through the getter or field, with
 * the serializer set for it or found for the value's class.
 */
public class BeanProperty implements AnnotatedMember {
    /** The member the annotations come from. */
    public final AnnotatedMember member;
    public final Method accessor;
    public final Field field;
    /** The property's name, written before its value. */
    public final NameKey nullValue;
    public final JavaType declaredType;
    public JsonSerializer<Object> serializer;
    public final ObjectSerializer typeSerializer;
    public ServiceResolver resolver;
    /** A value that is left out instead of written, if any. */
    public final Object suppressedValue;

    public BeanProperty(AnnotatedMember member, NameKey name, JavaType declaredType,
            JsonSerializer<Object> serializer, ObjectSerializer typeSerializer,
            Method accessor, Field field, Object suppressedValue) {
        this.member = member;
        this.nullValue = name;
        this.declaredType = declaredType;
        this.serializer = serializer;
        this.typeSerializer = typeSerializer;
        this.accessor = accessor;
        this.field = field;
        this.suppressedValue = suppressedValue;
        this.resolver = DefaultResolver.INSTANCE;
    }

    public BeanProperty(BeanProperty base) {
        this(base, base.serializer);
    }

    public BeanProperty(BeanProperty base, JsonSerializer<Object> serializer) {
        this(base.member, base.nullValue, base.declaredType, serializer, base.typeSerializer,
                base.accessor, base.field, base.suppressedValue);
        this.resolver = base.resolver;
    }

    @Override
    public <A extends Annotation> A getAnnotation(Class<A> cls) {
        return member == null ? null : member.getAnnotation(cls);
    }

    @Override
    public <A extends Annotation> A getDeclaredAnnotation(Class<A> cls) {
        return member == null ? null : member.getDeclaredAnnotation(cls);
    }

    @Override
    public String getName() {
        return nullValue.getValue();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    /** Codes that no subclass handles give null. */
    public Object invoke(int code, Object... args) {
        return null;
    }

    /** The property's value in the bean. */
    public Object getValue(Object bean) throws Exception {
        if (accessor != null) {
            return accessor.invoke(bean);
        }
        return field.get(bean);
    }

    /** A property whose value is the bean itself would be written without end. */
    public void handleSelfReference(Object bean) throws CallException {
        throw new CallException("Direct self-reference leading to cycle");
    }

    /** A copy of this property that writes with the given serializer. */
    public BeanProperty withSerializer2(JsonSerializer<Object> serializer) {
        if (getClass() != BeanProperty.class) {
            throw new IllegalStateException("BeanPropertyWriter sub-class does not override 'withSerializer()'; needs to!");
        }
        return new BeanProperty(this, serializer);
    }

    /** Writes the name and the value; a suppressed value writes nothing. */
    public void writeProperty(Object bean, JsonGenerator generator, SerializerContext provider) throws Exception {
        Object value = getValue(bean);
        if (value == null) {
            if (suppressedValue == null) {
                generator.writeFieldName(nullValue);
                provider.writeNull(generator);
            }
            return;
        }
        if (value == bean) {
            handleSelfReference(bean);
        }
        if (suppressedValue != null && suppressedValue.equals(value)) {
            return;
        }
        JsonSerializer<Object> ser = serializer;
        if (ser == null) {
            Class<?> cls = value.getClass();
            ser = resolver.lookupProvider(cls);
            if (ser == null) {
                ser = findSerializer(resolver, cls, provider);
            }
        }
        generator.writeFieldName(nullValue);
        if (typeSerializer == null) {
            ser.serialize(value, generator, provider);
        } else {
            ser.serializeWithType(value, generator, provider, typeSerializer);
        }
    }

    /** Finds the serializer for values of the class and keeps it for the next value. */
    public JsonSerializer<Object> findSerializer(ServiceResolver current, Class<?> type, SerializerContext provider)
            throws CallException {
        ResolveResult result;
        if (declaredType != null) {
            result = current.resolveInstance(provider.resolveType(declaredType, type), provider, this);
        } else {
            result = current.resolveClass(type, provider, this);
        }
        if (current != result.resolver) {
            resolver = result.resolver;
        }
        return result.serializer;
    }

    @Override
    public String toString() {
        return "property '" + getName() + "' (" + (accessor != null ? "via method " + accessor.getName()
                : "field \"" + (field == null ? "?" : field.getName()) + "\"") + ")";
    }
}
