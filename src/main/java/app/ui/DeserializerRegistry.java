/*
 * Keeps a registry of ValueAdapter instances keyed by ClassKey and answers every build request
 * from it. Each public method packs its arguments into an Object array and calls dispatch with a
 * selector. Dispatch reduces the selector modulo a value formed by XORing a constant with
 * XorShiftRandom.nextInt(), and the remainder picks a branch. One branch stores an adapter in the
 * lazily created cache. The others wrap the raw class of their first argument in a ClassKey and
 * return the cached adapter, or null when nothing is stored; unmatched remainders also return
 * null.
 */
package app.ui;

import java.util.HashMap;

/**
 * Implements TypeResolver2 by lookup alone: the shown code never constructs an adapter, so a type
 * resolves only if an adapter was stored for its raw class beforehand.
 */
public class DeserializerRegistry implements TypeResolver2 {
    /**
     * Starts null and is created by the first store, and lookups treat a null map as empty. It is
     * public, so code outside this class can also replace or clear it.
     */
    public HashMap<ClassKey, ValueAdapter<?>> cache = null;

    /**
     * Callers must pass arguments in the order each branch casts them: a wrong type throws
     * ClassCastException, and too few arguments throw ArrayIndexOutOfBoundsException.
     */
    private Object dispatch(int method, Object... args) {
        // Java's % keeps the sign of the dividend, so the positive selectors passed in this class
        // give a non-negative remainder whatever the sign of the divisor.
        switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                Class<?> type = (Class<?>) args[0];
                ValueAdapter<?> deser = (ValueAdapter<?>) args[1];
                // The key is built from the Class object as passed, while lookups build theirs
                // from getRawClass(), so a stored adapter matches any requested type with that raw
                // class.
                ClassKey key = new ClassKey(type);
                // Creating the map here means a registry that never stores anything never
                // allocates one.
                if (cache == null) {
                    cache = new HashMap<ClassKey, ValueAdapter<?>>();
                }
                // HashMap.put replaces any adapter already stored under an equal key, so the
                // latest registration for a type wins.
                cache.put(key, deser);
                return null;
            case 273:
                MapType mapType = (MapType) args[0];
                BindRequest f = (BindRequest) args[1];
                TypeResolver3 tc = (TypeResolver3) args[2];
                CallOptions beanDesc = (CallOptions) args[3];
                AnnotatedMember property = (AnnotatedMember) args[4];
                AbstractFetcher keyDeserializer = (AbstractFetcher) args[5];
                BaseDispatcher5 elementTypeDeserializer = (BaseDispatcher5) args[6];
                ValueAdapter<?> elementDeserializer = (ValueAdapter<?>) args[7];
                // Map types are matched only by raw class, so two map types with different key or
                // value types but the same raw class get the same adapter.
                return cache == null ? null : cache.get(new ClassKey(mapType.getRawClass()));
            case 414:
                EnumType enumType = (EnumType) args[0];
                BindRequest f1 = (BindRequest) args[1];
                TypeResolver3 tc1 = (TypeResolver3) args[2];
                AnnotatedMember property1 = (AnnotatedMember) args[3];
                BaseDispatcher5 enumDeserializer = (BaseDispatcher5) args[4];
                ValueAdapter<?> fixedDeserializer = (ValueAdapter<?>) args[5];
                return cache == null ? null : cache.get(new ClassKey(enumType.getRawClass()));
            case 461:
                ArrayType arrayType = (ArrayType) args[0];
                BindRequest f2 = (BindRequest) args[1];
                TypeResolver3 tc2 = (TypeResolver3) args[2];
                CallOptions beanDesc1 = (CallOptions) args[3];
                AnnotatedMember property2 = (AnnotatedMember) args[4];
                BaseDispatcher5 elementTypeDeserializer1 = (BaseDispatcher5) args[5];
                ValueAdapter<?> elementDeserializer1 = (ValueAdapter<?>) args[6];
                return cache == null ? null : cache.get(new ClassKey(arrayType.getRawClass()));
            case 627:
                Class<?> type1 = (Class<?>) args[0];
                BindRequest f3 = (BindRequest) args[1];
                CallOptions beanDesc2 = (CallOptions) args[2];
                AnnotatedMember property3 = (AnnotatedMember) args[3];
                // The Class argument is used directly, with no getRawClass() step.
                return cache == null ? null : cache.get(new ClassKey(type1));
            case 743:
                MapLikeType mapLikeType = (MapLikeType) args[0];
                BindRequest f4 = (BindRequest) args[1];
                TypeResolver3 tc3 = (TypeResolver3) args[2];
                CallOptions beanDesc3 = (CallOptions) args[3];
                AnnotatedMember property4 = (AnnotatedMember) args[4];
                AbstractFetcher keyDeserializer1 = (AbstractFetcher) args[5];
                BaseDispatcher5 elementTypeDeserializer2 = (BaseDispatcher5) args[6];
                ValueAdapter<?> elementDeserializer2 = (ValueAdapter<?>) args[7];
                return cache == null ? null : cache.get(new ClassKey(mapLikeType.getRawClass()));
            case 858:
                Class<?> raw = (Class<?>) args[0];
                BindRequest f5 = (BindRequest) args[1];
                AnnotatedMember property5 = (AnnotatedMember) args[2];
                return cache == null ? null : cache.get(new ClassKey(raw));
            case 2412:
                JavaType javaType = (JavaType) args[0];
                BindRequest f6 = (BindRequest) args[1];
                TypeResolver3 tc4 = (TypeResolver3) args[2];
                CallOptions beanDesc4 = (CallOptions) args[3];
                AnnotatedMember property6 = (AnnotatedMember) args[4];
                return cache == null ? null : cache.get(new ClassKey(javaType.getRawClass()));
            case 2618:
                ReferenceType2 referenceType2 = (ReferenceType2) args[0];
                BindRequest f7 = (BindRequest) args[1];
                TypeResolver3 tc5 = (TypeResolver3) args[2];
                CallOptions beanDesc5 = (CallOptions) args[3];
                AnnotatedMember property7 = (AnnotatedMember) args[4];
                BaseDispatcher5 contentTypeDeserializer = (BaseDispatcher5) args[5];
                ValueAdapter<?> contentDeserializer = (ValueAdapter<?>) args[6];
                return cache == null ? null : cache.get(new ClassKey(referenceType2.getRawClass()));
        }
        // Reached when the remainder matches no case; the typed wrappers cast this null without
        // error, so their callers see null as "no adapter".
        return null;
    }

    @Override
    public Object invoke(int c, Object... args) {
        return dispatch(c, args);
    }

    @Override
    public ValueAdapter<?> buildFromMapType(MapType mapType, BindRequest f, TypeResolver3 tc, CallOptions beanDesc, AnnotatedMember property, AbstractFetcher keyDeserializer, BaseDispatcher5 elementTypeDeserializer, ValueAdapter<?> elementDeserializer) throws CallException {
        return (ValueAdapter<?>) dispatch(95013, mapType, f, tc, beanDesc, property, keyDeserializer, elementTypeDeserializer, elementDeserializer);
    }

    @Override
    public ValueAdapter<?> buildFromMapLikeType(MapLikeType mapLikeType, BindRequest f, TypeResolver3 tc, CallOptions beanDesc, AnnotatedMember property, AbstractFetcher keyDeserializer, BaseDispatcher5 elementTypeDeserializer, ValueAdapter<?> elementDeserializer) throws CallException {
        return (ValueAdapter<?>) dispatch(161801, mapLikeType, f, tc, beanDesc, property, keyDeserializer, elementTypeDeserializer, elementDeserializer);
    }

    @Override
    public ValueAdapter<?> buildFromEnumType(EnumType enumType, BindRequest f, TypeResolver3 tc, AnnotatedMember property, BaseDispatcher5 enumDeserializer, ValueAdapter<?> fixedDeserializer) throws CallException {
        return (ValueAdapter<?>) dispatch(208842, enumType, f, tc, property, enumDeserializer, fixedDeserializer);
    }

    @Override
    public ValueAdapter<?> buildFromArrayType(ArrayType arrayType, BindRequest f, TypeResolver3 tc, CallOptions beanDesc, AnnotatedMember property, BaseDispatcher5 elementTypeDeserializer, ValueAdapter<?> elementDeserializer) throws CallException {
        return (ValueAdapter<?>) dispatch(237311, arrayType, f, tc, beanDesc, property, elementTypeDeserializer, elementDeserializer);
    }

    @Override
    public ValueAdapter<?> buildFromJavaType(JavaType javaType, BindRequest f, TypeResolver3 tc, CallOptions beanDesc, AnnotatedMember property) throws CallException {
        return (ValueAdapter<?>) dispatch(232946, javaType, f, tc, beanDesc, property);
    }

    @Override
    public ValueAdapter<?> buildFromReferenceType(ReferenceType2 referenceType2, BindRequest f, TypeResolver3 tc, CallOptions beanDesc, AnnotatedMember property, BaseDispatcher5 contentTypeDeserializer, ValueAdapter<?> contentDeserializer) throws CallException {
        return (ValueAdapter<?>) dispatch(258416, referenceType2, f, tc, beanDesc, property, contentTypeDeserializer, contentDeserializer);
    }

    @Override
    public ValueAdapter<?> buildFromClass(Class<?> raw, BindRequest f, CallOptions beanDesc, AnnotatedMember property) throws CallException {
        return (ValueAdapter<?>) dispatch(117473, raw, f, beanDesc, property);
    }

    @Override
    public ValueAdapter<?> buildFromClassType(Class<? extends JsonSchemaNode> type, BindRequest f, AnnotatedMember neProp) throws CallException {
        return (ValueAdapter<?>) dispatch(124020, type, f, neProp);
    }

    /** Registers a custom deserializer for the given type */
    public <T> void cacheDeserializer(Class<T> type, ValueAdapter<? extends T> deser) {
        // The bound ValueAdapter<? extends T> ties the adapter to the class at compile time, but
        // the map stores it as ValueAdapter<?>, so that link is not kept after storage.
        dispatch(198955, type, deser);
    }
}
