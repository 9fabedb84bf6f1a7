package app.ui;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collection;

/**
 * Reads a JSON array into a new collection of the container type, one element at a time with
 * the element deserializer; JSON null elements are added as null.
 */
public class CollectionDeserializerBase extends StdDeserializerBase<Collection<Object>> {
    public final JavaType containerType;
    public final ValueAdapter<Object> valueDeserializer;
    public final BaseDispatcher5 valueTypeDeserializer;
    public final ValueCreator valueInstantiator;
    public final Constructor<Collection<Object>> defaultConstructor;

    public CollectionDeserializerBase(JavaType containerType, ValueAdapter<Object> valueDeser,
            BaseDispatcher5 valueTypeDeser, ValueCreator valueInstantiator) {
        super(containerType.getRawClass());
        this.containerType = containerType;
        this.valueDeserializer = valueDeser;
        this.valueTypeDeserializer = valueTypeDeser;
        this.valueInstantiator = valueInstantiator;
        this.defaultConstructor = null;
    }

    public CollectionDeserializerBase(JavaType containerType, ValueAdapter<Object> valueDeser,
            BaseDispatcher5 valueTypeDeser, Constructor<Collection<Object>> ctor) {
        super(containerType.getRawClass());
        this.containerType = containerType;
        this.valueDeserializer = valueDeser;
        this.valueTypeDeserializer = valueTypeDeser;
        this.valueInstantiator = null;
        this.defaultConstructor = ctor;
    }

    public CollectionDeserializerBase(CollectionDeserializerBase src) {
        super(src.valueClass);
        this.containerType = src.containerType;
        this.valueDeserializer = src.valueDeserializer;
        this.valueTypeDeserializer = src.valueTypeDeserializer;
        this.valueInstantiator = src.valueInstantiator;
        this.defaultConstructor = src.defaultConstructor;
    }

    /** A new, empty collection: through the given constructor, else the class's no-argument one. */
    private Collection<Object> createCollection(DeserializerContext context) throws CallException {
        try {
            if (defaultConstructor != null) {
                return defaultConstructor.newInstance();
            }
            return (Collection<Object>) containerType.getRawClass().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw context.wrapInstantiationError(containerType.getRawClass(), e);
        }
    }

    @Override
    public Collection<Object> readFrom(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
            throw context.mappingException(containerType.getRawClass());
        }
        Collection<Object> result = createCollection(context);
        JsonToken token;
        while ((token = parser.nextToken()) != JsonToken.END_ARRAY) {
            if (token == JsonToken.VALUE_NULL) {
                result.add(null);
            } else if (valueTypeDeserializer == null) {
                result.add(valueDeserializer.readFrom(parser, context));
            } else {
                result.add(valueDeserializer.readWith(parser, context, valueTypeDeserializer));
            }
        }
        return result;
    }
}
