package app.ui;

import java.util.Collection;

/**
 * Base of the factories of type handlers, which read and write the type id of a polymorphic value
 * with the value. This base has no kind of type id set, so it builds no handler: values of the
 * type are read and written without a type id. A subclass decides which types get one.
 */
public class TypeAdapterFactoryBase {

    public TypeAdapterFactoryBase() {
    }

    /** The handler that reads type ids of values declared as the given type; none here. */
    public BaseDispatcher5 createAdapter(DeserializationConfig config, JavaType type, Collection<TypeFactory> factories, AnnotatedMember property) {
        return null;
    }

    /** The handler that writes type ids of values declared as the given type; none here. */
    public ObjectSerializer createFieldAdapter(ReferenceType forClass, JavaType refType, Collection<TypeFactory> factories, AnnotatedMember property) {
        return null;
    }

    /** Codes that no subclass handles give null. */
    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
