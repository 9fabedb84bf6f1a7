/*
 * Contract for factories that build JsonSerializer instances. Each bind method receives a
 * ReferenceType, a type object of a specific kind (MapLikeType, MapType, EnumType, JavaType,
 * ArrayType or ReferenceType2), CallOptions and an AnnotatedMember. Five of them also take an
 * ObjectSerializer and one or two JsonSerializer<Object> values. dispatch is the generic entry
 * that takes an id and an argument array.
 */
package app.ui;

public interface NodeFactory {
    Object dispatch(int i, Object... objArr);

    JsonSerializer<?> bindArrayNode(ReferenceType referenceType, MapLikeType mapLikeType, CallOptions callOptions, AnnotatedMember annotatedMember, JsonSerializer<Object> jsonSerializer, ObjectSerializer objectSerializer, JsonSerializer<Object> jsonSerializer2);

    JsonSerializer<?> bindBinaryNode(ReferenceType referenceType, MapType mapType, CallOptions callOptions, AnnotatedMember annotatedMember, JsonSerializer<Object> jsonSerializer, ObjectSerializer objectSerializer, JsonSerializer<Object> jsonSerializer2);

    JsonSerializer<?> bindEnumNode(ReferenceType referenceType, EnumType enumType, CallOptions callOptions, AnnotatedMember annotatedMember, ObjectSerializer objectSerializer, JsonSerializer<Object> jsonSerializer);

    JsonSerializer<?> bindLeafNode(ReferenceType referenceType, JavaType javaType, CallOptions callOptions, AnnotatedMember annotatedMember);

    JsonSerializer<?> bindRefNode(ReferenceType referenceType, ArrayType arrayType, CallOptions callOptions, AnnotatedMember annotatedMember, ObjectSerializer objectSerializer, JsonSerializer<Object> jsonSerializer);

    JsonSerializer<?> bindTypeNode(ReferenceType referenceType, ReferenceType2 referenceType2, CallOptions callOptions, AnnotatedMember annotatedMember, ObjectSerializer objectSerializer, JsonSerializer<Object> jsonSerializer);
}
