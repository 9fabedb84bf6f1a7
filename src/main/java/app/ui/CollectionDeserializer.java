/*
 * Deprecated subclass whose constructors pass every argument straight to
 * CollectionDeserializerBase; all behavior lives in the base class.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.util.Collection;

@Deprecated
public class CollectionDeserializer extends CollectionDeserializerBase {
    public CollectionDeserializer(JavaType containerType, ValueAdapter<Object> valueDeser, BaseDispatcher5 valueTypeDeser, ValueCreator valueInstantiator) {
        super(containerType, valueDeser, valueTypeDeser, valueInstantiator);
    }

    /**
     * Builds from an existing instance through the base class's own constructor.
     */
    public CollectionDeserializer(CollectionDeserializer src) {
        super(src);
    }

    @Deprecated
    public CollectionDeserializer(JavaType containerType, ValueAdapter<Object> valueDeser, BaseDispatcher5 valueTypeDeser, Constructor<Collection<Object>> ctor) {
        super(containerType, valueDeser, valueTypeDeser, ctor);
    }
}
