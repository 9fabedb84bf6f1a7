/*
 * Looks up value adapters registered per raw class before falling back to the DefaultDeserializers
 * behaviour. Registrations fill two HashMaps keyed by ClassKey, and each map is created on first
 * use. The enum, class and container factory methods all route through dispatch. Its lookup cases
 * return the adapter registered for the requested type's raw class when there is one, and
 * otherwise call the matching superclass method. Another case builds a fresh factory around a
 * given ItemSources, but only when the receiver is exactly this class.
 */
package app.ui;

import java.util.HashMap;

@Deprecated
public class CustomDeserializerFactory extends DefaultDeserializers {
    /**
     * Stays null until the first adapter registration, so every lookup checks for null before
     * calling get; a null map means nothing is registered.
     */
    public HashMap<ClassKey, ValueAdapter<Object>> deserializers;
    /**
     * Also created lazily on first registration; it maps a ClassKey built from the source class to
     * a second class.
     */
    public HashMap<ClassKey, Class<?>> rawClassMappings;

    public CustomDeserializerFactory() {
        // Delegates with a null ItemSources; the cast selects the one-argument constructor for the
        // null literal.
        this((ItemSources) null);
    }

    public CustomDeserializerFactory(ItemSources deserializerProvider) {
        super(deserializerProvider);
        // With no map to start with, every lookup falls straight through to the superclass until
        // something is registered.
        this.deserializers = null;
    }

    public <T> void addDeserializer(Class<T> cls, ValueAdapter<? extends T> deserItemSet) {
        // The class and the adapter reach dispatch as an Object array, in that order.
        dispatch(195853, cls, deserItemSet);
    }

    public void addRawClassMapping(Class<?> cls, Class<?> cls2) {
        dispatch(205326, cls, cls2);
    }

    @Override
    public ValueAdapter<Object> createClassDeserializer(DeserializationConfig deserializationConfig, TypeResolver3 typeResolver3, JavaType javaType, AnnotatedMember annotatedMember) throws CallException {
        // The raw cast is unchecked; whatever dispatch returns is handed back as the adapter.
        return (ValueAdapter) dispatch(25281, deserializationConfig, typeResolver3, javaType, annotatedMember);
    }

    @Override
    public ValueAdapter<?> createContainerDeserializer(DeserializationConfig deserializationConfig, TypeResolver3 typeResolver3, JavaType javaType, AnnotatedMember annotatedMember) throws CallException {
        return (ValueAdapter) dispatch(312662, deserializationConfig, typeResolver3, javaType, annotatedMember);
    }

    @Override
    public ValueAdapter<?> createEnumDeserializer(DeserializationConfig deserializationConfig, TypeResolver3 typeResolver3, EnumType enumType, AnnotatedMember annotatedMember) throws CallException {
        return (ValueAdapter) dispatch(135810, deserializationConfig, typeResolver3, enumType, annotatedMember);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // A caller-supplied code goes through the same reduction as the fixed codes used by the
        // methods above.
        return dispatch(i, objArr);
    }

    // The operation code is reduced by a runtime key before dispatch; unknown codes go to the superclass.
    @SuppressWarnings("unchecked")
    private Object dispatch(int i, Object... objArr) {
        ValueAdapter<Object> valueAdapter;
        ItemSources deserializerSet;
        // Which case runs depends on the remainder of the code by this runtime value, not on the
        // code alone.
        int index = i % (XorShiftRandom.nextInt() ^ 0xb0918c43);
        try {
            switch (index) {
                case 16:
                    DeserializationConfig deserializationConfig = (DeserializationConfig) objArr[0];
                    TypeResolver3 typeResolver3 = (TypeResolver3) objArr[1];
                    EnumType enumType = (EnumType) objArr[2];
                    AnnotatedMember annotatedMember = (AnnotatedMember) objArr[3];
                    // The key is built only from the raw class, so types that share a raw class
                    // share one registration.
                    ClassKey classKey = new ClassKey(enumType.getRawClass());
                    // A registered adapter takes precedence; the superclass is consulted only when
                    // the map is null or has no entry for that key.
                    if (this.deserializers != null && (valueAdapter = (ValueAdapter<Object>) this.deserializers.get(classKey)) != null) {
                        return valueAdapter;
                    }
                    return super.createEnumDeserializer(deserializationConfig, typeResolver3, enumType, annotatedMember);
                case 17:
                    DeserializationConfig deserializationConfig2 = (DeserializationConfig) objArr[0];
                    TypeResolver3 typeResolver32 = (TypeResolver3) objArr[1];
                    JavaType javaType = (JavaType) objArr[2];
                    AnnotatedMember annotatedMember2 = (AnnotatedMember) objArr[3];
                    Class<?> rawClass = javaType.getRawClass();
                    ClassKey classKey2 = new ClassKey(rawClass);
                    if (this.deserializers != null && (valueAdapter = (ValueAdapter<Object>) this.deserializers.get(classKey2)) != null) {
                        return valueAdapter;
                    }
                    return super.createClassDeserializer(deserializationConfig2, typeResolver32, javaType, annotatedMember2);
                case 20:
                    DeserializationConfig deserializationConfig3 = (DeserializationConfig) objArr[0];
                    TypeResolver3 typeResolver33 = (TypeResolver3) objArr[1];
                    JavaType javaType2 = (JavaType) objArr[2];
                    AnnotatedMember annotatedMember3 = (AnnotatedMember) objArr[3];
                    if (this.deserializers != null && (valueAdapter = (ValueAdapter<Object>) this.deserializers.get(new ClassKey(javaType2.getRawClass()))) != null) {
                        return valueAdapter;
                    }
                    return super.createContainerDeserializer(deserializationConfig3, typeResolver33, javaType2, annotatedMember3);
                case 32:
                    deserializerSet = (ItemSources) objArr[0];
                    // The check is on the exact runtime class, so a subclass reaching this case
                    // fails instead of being quietly replaced by a plain
                    // CustomDeserializerFactory.
                    if (CustomDeserializerFactory.class != getClass()) {
                        throw new IllegalStateException("Subtype of CustomDeserializerFactory (" + getClass().getName() + ") has not properly overridden method 'withAdditionalDeserializers': can not instantiate subtype with additional deserializer definitions");
                    }
                    // The new instance starts with both maps null, so adapters and mappings
                    // registered on this factory are not carried over.
                    return new CustomDeserializerFactory(deserializerSet);
                case 56:
                    Class<?> cls = (Class) objArr[0];
                    Class<?> cls2 = (Class) objArr[1];
                    // Created here on first use; later calls reuse the same map.
                    if (this.rawClassMappings == null) {
                        this.rawClassMappings = new HashMap<>();
                    }
                    // HashMap.put replaces any earlier mapping for an equal key, so the last
                    // registration for a class wins.
                    this.rawClassMappings.put(new ClassKey(cls), cls2);
                    return null;
                case 57:
                    Class<?> cls3 = (Class) objArr[0];
                    ValueAdapter deserItemSet2 = (ValueAdapter) objArr[1];
                    ClassKey classKey3 = new ClassKey(cls3);
                    if (this.deserializers == null) {
                        this.deserializers = new HashMap<>();
                    }
                    // As with the mapping case, registering the same class twice keeps only the
                    // later adapter.
                    this.deserializers.put(classKey3, deserItemSet2);
                    return null;
                default:
                    // The superclass receives the reduced index, not the original code.
                    return super.invoke(index, objArr);
            }
        } catch (Throwable throwable) {
            // Every throwable propagates unchanged rather than wrapped, including the
            // IllegalStateException above and a checked CallException from a superclass call.
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions from the superclass pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler treats that branch as ending.
        throw (T) throwable;
    }
}
