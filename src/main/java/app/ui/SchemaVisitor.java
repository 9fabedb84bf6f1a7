/*
 * Implements every TypeResolver2 build method by returning null, whatever type, configuration or
 * element adapters are passed in, so callers always receive no ValueAdapter from it. invoke offers
 * the same by selector: each case casts its arguments in the order of one build method and then
 * returns null, and every other selector also returns null.
 */
package app.ui;

public class SchemaVisitor implements TypeResolver2 {
//<editor-fold desc="Public Methods">
    @Override
    public ValueAdapter<?> buildFromMapType(MapType type, DeserializationConfig config, TypeResolver3 originator, CallOptions callOptions, AnnotatedProperty property, AbstractFetcher elementTypeAdapter, TypeAdapter elementDeserializer, ValueAdapter<?> elementTypeDeserializer) throws CallException {
        // The inputs are not read; the result is null for any map type.
        return null;
    }

    @Override
    public ValueAdapter<?> buildFromMapLikeType(MapLikeType type, DeserializationConfig config, TypeResolver3 originator, CallOptions callOptions, AnnotatedProperty property, AbstractFetcher serializers, TypeAdapter elementTypeAdapter, ValueAdapter<?> _elementDeserializer) throws CallException {
        return null;
    }

    @Override
    public ValueAdapter<?> buildFromType(JavaType type, DeserializationConfig config, TypeResolver3 originator, CallOptions callOptions, AnnotatedProperty property) throws CallException {
        return null;
    }

    @Override
    public ValueAdapter<?> buildFromClassType(Class<? extends JsonSchemaNode> type, DeserializationConfig config, AnnotatedProperty property) throws CallException {
        return null;
    }

    @Override
    public ValueAdapter<?> buildFromClass(Class<?> type, DeserializationConfig config, CallOptions callOptions, AnnotatedProperty property) throws CallException {
        return null;
    }

    @Override
    public ValueAdapter<?> buildFromReferenceType(ReferenceType2 type, DeserializationConfig config, TypeResolver3 originator, CallOptions callOptions, AnnotatedProperty property, TypeAdapter elementTypeAdapter, ValueAdapter<?> elementDeserializer) throws CallException {
        return null;
    }

    @Override
    public ValueAdapter<?> buildFromEnumType(EnumType type, DeserializationConfig config, TypeResolver3 originator, AnnotatedProperty property, TypeAdapter elementTypeAdapter, ValueAdapter<?> elementDeserializer) throws CallException {
        return null;
    }

    @Override
    public ValueAdapter<?> buildFromArrayType(ArrayType type, DeserializationConfig config, TypeResolver3 originator, CallOptions callOptions, AnnotatedProperty property, TypeAdapter elementTypeAdapter, ValueAdapter<?> elementDeserializer) throws CallException {
        return null;
    }
//</editor-fold>
	
//<editor-fold desc="Dispatch">
    @Override
    public Object invoke(int procedure, Object... arguments) {
        // The case depends on procedure modulo 0xb0918c43 XORed with XorShiftRandom.nextInt(). Any
        // result that matches no case, negative ones included, falls to default and returns null.
        switch (procedure % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            // Case 273 takes buildFromMapType's eight arguments in the same order. A wrong type
            // throws ClassCastException and fewer than eight arguments throw
            // ArrayIndexOutOfBoundsException, both before null is returned.
            case 273: {
                MapType type = (MapType) arguments[0];
                DeserializationConfig config = (DeserializationConfig) arguments[1];
                TypeResolver3 originator = (TypeResolver3) arguments[2];
                CallOptions callOptions = (CallOptions) arguments[3];
                AnnotatedProperty property = (AnnotatedProperty) arguments[4];
                AbstractFetcher elementTypeAdapter = (AbstractFetcher) arguments[5];
                TypeAdapter elementDeserializer = (TypeAdapter) arguments[6];
                ValueAdapter<?> elementTypeDeserializer = (ValueAdapter<?>) arguments[7];
                return null;
            }
            // Case 414 takes buildFromEnumType's six arguments. There is no CallOptions, so the
            // property sits at index 3.
            case 414: {
                EnumType type = (EnumType) arguments[0];
                DeserializationConfig config = (DeserializationConfig) arguments[1];
                TypeResolver3 originator = (TypeResolver3) arguments[2];
                AnnotatedProperty property = (AnnotatedProperty) arguments[3];
                TypeAdapter elementTypeAdapter = (TypeAdapter) arguments[4];
                ValueAdapter<?> elementDeserializer = (ValueAdapter<?>) arguments[5];
                return null;
            }
            // Case 461 follows buildFromArrayType with seven arguments: element adapter at index
            // 5, element deserializer at 6.
            case 461: {
                ArrayType type = (ArrayType) arguments[0];
                DeserializationConfig config = (DeserializationConfig) arguments[1];
                TypeResolver3 originator = (TypeResolver3) arguments[2];
                CallOptions callOptions = (CallOptions) arguments[3];
                AnnotatedProperty property = (AnnotatedProperty) arguments[4];
                TypeAdapter elementTypeAdapter = (TypeAdapter) arguments[5];
                ValueAdapter<?> elementDeserializer = (ValueAdapter<?>) arguments[6];
                return null;
            }
            // Case 627 follows buildFromClass with four arguments: type, config, call options,
            // property.
            case 627: {
                Class<?> type = (Class<?>) arguments[0];
                DeserializationConfig config = (DeserializationConfig) arguments[1];
                CallOptions callOptions = (CallOptions) arguments[2];
                AnnotatedProperty property = (AnnotatedProperty) arguments[3];
                return null;
            }
            // Case 743 follows buildFromMapLikeType, and its eight arguments include the
            // AbstractFetcher at index 5.
            case 743: {
                MapLikeType type = (MapLikeType) arguments[0];
                DeserializationConfig config = (DeserializationConfig) arguments[1];
                TypeResolver3 originator = (TypeResolver3) arguments[2];
                CallOptions callOptions = (CallOptions) arguments[3];
                AnnotatedProperty property = (AnnotatedProperty) arguments[4];
                AbstractFetcher serializers = (AbstractFetcher) arguments[5];
                TypeAdapter elementTypeAdapter = (TypeAdapter) arguments[6];
                ValueAdapter<?> _elementDeserializer = (ValueAdapter<?>) arguments[7];
                return null;
            }
            // Case 858 takes three arguments like buildFromClassType, but the cast to Class<?>
            // accepts any Class.
            case 858: {
                Class<?> type = (Class<?>) arguments[0];
                DeserializationConfig config = (DeserializationConfig) arguments[1];
                AnnotatedProperty property = (AnnotatedProperty) arguments[2];
                return null;
            }
            // Case 2412 follows buildFromType with five arguments, JavaType first.
            case 2412: {
                JavaType type = (JavaType) arguments[0];
                DeserializationConfig config = (DeserializationConfig) arguments[1];
                TypeResolver3 originator = (TypeResolver3) arguments[2];
                CallOptions callOptions = (CallOptions) arguments[3];
                AnnotatedProperty property = (AnnotatedProperty) arguments[4];
                return null;
            }
            // Case 2618 follows buildFromReferenceType with seven arguments, ReferenceType2 first.
            case 2618: {
                ReferenceType2 type = (ReferenceType2) arguments[0];
                DeserializationConfig config = (DeserializationConfig) arguments[1];
                TypeResolver3 originator = (TypeResolver3) arguments[2];
                CallOptions callOptions = (CallOptions) arguments[3];
                AnnotatedProperty property = (AnnotatedProperty) arguments[4];
                TypeAdapter elementTypeAdapter = (TypeAdapter) arguments[5];
                ValueAdapter<?> elementDeserializer = (ValueAdapter<?>) arguments[6];
                return null;
            }
            default:
                return null;
        }
    }
//</editor-fold>
	
}
