package app.ui;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

/**
 * Writes a Map as a JSON object, one field per entry in the map's order. Entries whose key is in
 * the ignored set, or is null, are left out. A key is written by the key serializer, or as its
 * text; a value by the value serializer, or by the one the provider finds for its class, with its
 * type id when a type serializer is set; a null value is written as null.
 */
public class BeanSerializerBase2 extends SerializerBase<Map<?, ?>> {
    /** The key type when none is given: String. */
    public static final JavaType DEFAULT_KEY_TYPE = Engine.INSTANCE.constructType(String.class);

    public final HashSet<String> ignoredKeys;
    public final JavaType keyType;
    public final JavaType valueType;
    public final boolean staticTyping;
    public final ObjectSerializer valueTypeSerializer;
    public final JsonSerializer<Object> keySerializer;
    public final JsonSerializer<Object> valueSerializer;
    public final AnnotatedMember property;

    public BeanSerializerBase2(HashSet<String> ignoredKeys, JavaType keyType, JavaType valueType, boolean staticTyping,
            ObjectSerializer valueTypeSerializer, JsonSerializer<Object> keySerializer,
            JsonSerializer<Object> valueSerializer, AnnotatedMember property) {
        super(Map.class, false);
        this.ignoredKeys = ignoredKeys;
        this.keyType = keyType;
        this.valueType = valueType;
        this.staticTyping = staticTyping;
        this.valueTypeSerializer = valueTypeSerializer;
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.property = property;
    }

    @Override
    public void serialize(Map<?, ?> value, JsonGenerator generator, SerializerContext provider)
            throws IOException, JsonProcessingException {
        generator.writeStartObject();
        for (Map.Entry<?, ?> entry : value.entrySet()) {
            Object key = entry.getKey();
            if (key == null || (ignoredKeys != null && ignoredKeys.contains(String.valueOf(key)))) {
                continue;
            }
            if (keySerializer != null) {
                keySerializer.serialize(key, generator, provider);
            } else {
                generator.writeName(String.valueOf(key));
            }
            Object item = entry.getValue();
            if (item == null) {
                provider.writeNull(generator);
                continue;
            }
            JsonSerializer<Object> serializer = valueSerializer != null
                    ? valueSerializer : provider.getAdapterForClass(item.getClass(), property);
            if (valueTypeSerializer == null) {
                serializer.serialize(item, generator, provider);
            } else {
                serializer.serializeWithType(item, generator, provider, valueTypeSerializer);
            }
        }
        generator.writeEndObject();
    }
}
