package app.ui;

/**
 * A source of extra deserializers, asked for each kind of type before the standard ones. Each
 * build method gives the deserializer that the source has for the type, or null when it has none;
 * a source answers null for every kind it doesn't override. The methods come in two forms, one
 * for a bind request and one for a deserialization config.
 */
public interface TypeResolver2 {

    Object invoke(int code, Object... args);

    default ValueAdapter<?> buildFromMapType(MapType type, BindRequest request, TypeResolver3 resolver, CallOptions beanDesc, AnnotatedMember property, AbstractFetcher keyDeserializer, BaseDispatcher5 elementTypeDeserializer, ValueAdapter<?> elementDeserializer) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromMapLikeType(MapLikeType type, BindRequest request, TypeResolver3 resolver, CallOptions beanDesc, AnnotatedMember property, AbstractFetcher keyDeserializer, BaseDispatcher5 elementTypeDeserializer, ValueAdapter<?> elementDeserializer) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromEnumType(EnumType type, BindRequest request, TypeResolver3 resolver, AnnotatedMember property, BaseDispatcher5 enumDeserializer, ValueAdapter<?> fixedDeserializer) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromArrayType(ArrayType type, BindRequest request, TypeResolver3 resolver, CallOptions beanDesc, AnnotatedMember property, BaseDispatcher5 elementTypeDeserializer, ValueAdapter<?> elementDeserializer) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromJavaType(JavaType type, BindRequest request, TypeResolver3 resolver, CallOptions beanDesc, AnnotatedMember property) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromReferenceType(ReferenceType2 type, BindRequest request, TypeResolver3 resolver, CallOptions beanDesc, AnnotatedMember property, BaseDispatcher5 contentTypeDeserializer, ValueAdapter<?> contentDeserializer) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromClass(Class<?> type, BindRequest request, CallOptions beanDesc, AnnotatedMember property) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromClassType(Class<? extends JsonSchemaNode> type, BindRequest request, AnnotatedMember property) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromMapType(MapType type, DeserializationConfig config, TypeResolver3 resolver, CallOptions beanDesc, AnnotatedProperty property, AbstractFetcher keyDeserializer, TypeAdapter elementTypeDeserializer, ValueAdapter<?> elementDeserializer) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromMapLikeType(MapLikeType type, DeserializationConfig config, TypeResolver3 resolver, CallOptions beanDesc, AnnotatedProperty property, AbstractFetcher keyDeserializer, TypeAdapter elementTypeDeserializer, ValueAdapter<?> elementDeserializer) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromType(JavaType type, DeserializationConfig config, TypeResolver3 resolver, CallOptions beanDesc, AnnotatedProperty property) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromClassType(Class<? extends JsonSchemaNode> type, DeserializationConfig config, AnnotatedProperty property) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromClass(Class<?> type, DeserializationConfig config, CallOptions beanDesc, AnnotatedProperty property) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromReferenceType(ReferenceType2 type, DeserializationConfig config, TypeResolver3 resolver, CallOptions beanDesc, AnnotatedProperty property, TypeAdapter contentTypeDeserializer, ValueAdapter<?> contentDeserializer) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromEnumType(EnumType type, DeserializationConfig config, TypeResolver3 resolver, AnnotatedProperty property, TypeAdapter enumDeserializer, ValueAdapter<?> fixedDeserializer) throws CallException {
        return null;
    }

    default ValueAdapter<?> buildFromArrayType(ArrayType type, DeserializationConfig config, TypeResolver3 resolver, CallOptions beanDesc, AnnotatedProperty property, TypeAdapter elementTypeDeserializer, ValueAdapter<?> elementDeserializer) throws CallException {
        return null;
    }
}
