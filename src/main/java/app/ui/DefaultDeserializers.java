package app.ui;

/**
 * The standard deserializer factory. For each kind of type it first asks the extra deserializer
 * sources of its config, in order, and takes the first one that has a deserializer; without one it
 * builds the standard deserializer of enums and arrays, and has none (null) for other classes.
 */
public class DefaultDeserializers {
    public final ItemSources config;

    /** A null config is replaced by one with no extra sources. */
    public DefaultDeserializers(ItemSources config) {
        this.config = (config == null) ? new DeserializerFactoryConfig() : config;
    }

    public ValueAdapter<Object> createClassDeserializer(DeserializationConfig deserializationConfig, TypeResolver3 typeResolver3, JavaType javaType, AnnotatedMember annotatedMember) throws CallException {
        return (ValueAdapter<Object>) dispatch(192640, deserializationConfig, typeResolver3, javaType, annotatedMember);
    }

    public ValueAdapter<?> createContainerDeserializer(DeserializationConfig deserializationConfig, TypeResolver3 typeResolver3, JavaType javaType, AnnotatedMember annotatedMember) throws CallException {
        return (ValueAdapter<?>) dispatch(262117, deserializationConfig, typeResolver3, javaType, annotatedMember);
    }

    public ValueAdapter<?> createEnumDeserializer(DeserializationConfig deserializationConfig, TypeResolver3 typeResolver3, EnumType enumType, AnnotatedMember annotatedMember) throws CallException {
        return (ValueAdapter<?>) dispatch(142111, deserializationConfig, typeResolver3, enumType, annotatedMember);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // The sources are asked in the form that takes the member itself; this factory has no bind
    // request to give them, and the ones it holds decide by the type alone.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object dispatch(int i, Object... objArr) {
        try {
            switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1: {
                    TypeResolver3 provider = (TypeResolver3) objArr[1];
                    EnumType enumType = (EnumType) objArr[2];
                    AnnotatedMember property = (AnnotatedMember) objArr[3];
                    for (TypeResolver2 source : config.getFourthItems()) {
                        ValueAdapter<?> found = source.buildFromEnumType(enumType, null, provider, property, null, null);
                        if (found != null) {
                            return found;
                        }
                    }
                    // A JSON string names the constant, a JSON integer gives its ordinal.
                    return new EnumValueDeserializer(new EnumTypeInfo((Class<Enum>) enumType.getRawClass()));
                }
                case 2: {
                    TypeResolver3 provider = (TypeResolver3) objArr[1];
                    JavaType javaType = (JavaType) objArr[2];
                    AnnotatedMember property = (AnnotatedMember) objArr[3];
                    for (TypeResolver2 source : config.getFourthItems()) {
                        ValueAdapter<?> found = source.buildFromJavaType(javaType, null, provider, null, property);
                        if (found != null) {
                            return found;
                        }
                    }
                    return null;
                }
                case 3: {
                    DeserializationConfig deserializationConfig = (DeserializationConfig) objArr[0];
                    TypeResolver3 provider = (TypeResolver3) objArr[1];
                    JavaType javaType = (JavaType) objArr[2];
                    AnnotatedMember property = (AnnotatedMember) objArr[3];
                    if (!(javaType instanceof ArrayType)) {
                        return dispatch(192640, objArr);
                    }
                    ArrayType arrayType = (ArrayType) javaType;
                    for (TypeResolver2 source : config.getFourthItems()) {
                        ValueAdapter<?> found = source.buildFromArrayType(arrayType, null, provider, null, property, null, null);
                        if (found != null) {
                            return found;
                        }
                    }
                    Class<?> rawClass = arrayType.getRawClass();
                    if (rawClass == boolean[].class) {
                        return new BooleanArrayDeserializer();
                    }
                    if (rawClass == long[].class) {
                        return new LongArrayDeserializer();
                    }
                    // Elements of other arrays are read by the provider's deserializer of the
                    // element type.
                    ValueAdapter<Object> elementDeserializer = provider.createNullableAdapter(deserializationConfig, arrayType.componentType, null);
                    return new ObjectArrayDeserializer(arrayType, elementDeserializer, null);
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Lets the checked CallException of a source pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
