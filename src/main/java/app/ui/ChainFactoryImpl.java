/*
 * Implements NodeFactory by sending each bind method's arguments, in declaration order, into
 * dispatchFactoryOps with a fixed code. That method reduces the code modulo a divisor derived from
 * OpcodeKey.mask(). For six remainders it casts the positional arguments to the types the bind
 * methods pass. No case assigns retval, so every call returns null, dispatch included whatever its
 * code. Each bind method therefore hands back a null JsonSerializer.
 */
package app.ui;

public class ChainFactoryImpl implements NodeFactory {

    private Object dispatchFactoryOps(int code, Object... args) {
        Object retval = null;
        // Java's % keeps the sign of the dividend, so a negative code gives a remainder that
        // matches no case.
        int opcode = code % (0xb0918c43 ^ OpcodeKey.mask());
        switch(opcode) {

        // Six slots with an EnumType second, the same layout bindEnumNode passes. A shorter args
        // array throws ArrayIndexOutOfBoundsException, and a mismatched type throws
        // ClassCastException.
        case 343: {
            ReferenceType valueType7 = (ReferenceType)args[0];
            EnumType inst10 = (EnumType)args[1];
            CallOptions config10 = (CallOptions)args[2];
            AnnotatedMember property9 = (AnnotatedMember)args[3];
            ObjectSerializer vts10 = (ObjectSerializer)args[4];
            // The cast to JsonSerializer<Object> checks only the raw type at run time, because
            // generic arguments are erased.
            JsonSerializer<Object> valser10 = (JsonSerializer<Object>)args[5];
            break;
        }
        // The same six-slot layout, but with an ArrayType second, which fits what bindRefNode
        // passes.
        case 650: {
            ReferenceType valueType6 = (ReferenceType)args[0];
            ArrayType inst9 = (ArrayType)args[1];
            CallOptions config9 = (CallOptions)args[2];
            AnnotatedMember property8 = (AnnotatedMember)args[3];
            ObjectSerializer vts9 = (ObjectSerializer)args[4];
            JsonSerializer<Object> valser9 = (JsonSerializer<Object>)args[5];
            break;
        }
        // Seven slots. A key serializer sits at index 4, ahead of the value type serializer and
        // the value serializer. This is bindArrayNode's order, with a MapLikeType second.
        case 835: {
            ReferenceType valueType5 = (ReferenceType)args[0];
            MapLikeType inst8 = (MapLikeType)args[1];
            CallOptions config8 = (CallOptions)args[2];
            AnnotatedMember property7 = (AnnotatedMember)args[3];
            JsonSerializer<Object> keySer7 = (JsonSerializer<Object>)args[4];
            ObjectSerializer vts8  = (ObjectSerializer)args[5];
            JsonSerializer<Object> valSer7 = (JsonSerializer<Object>)args[6];
            break;
        }
        // Six slots with a ReferenceType2 second, which fits bindTypeNode.
        case 1968: {
            ReferenceType valueType3 = (ReferenceType)args[0];
            ReferenceType2 inst6 = (ReferenceType2)args[1];
            CallOptions config6 = (CallOptions)args[2];
            AnnotatedMember property5 = (AnnotatedMember)args[3];
            ObjectSerializer vts6 = (ObjectSerializer)args[4];
            JsonSerializer<Object> valser6 = (JsonSerializer<Object>)args[5];

            break;
        }
        // Seven slots like the MapLikeType case, but the second argument must be a MapType, as
        // bindBinaryNode passes.
        case 979: {
            ReferenceType valueType4 = (ReferenceType)args[0];
            MapType inst7 = (MapType)args[1];
            CallOptions config7 = (CallOptions)args[2];
            AnnotatedMember property6 = (AnnotatedMember)args[3];
            JsonSerializer<Object> keySer6 = (JsonSerializer<Object>)args[4];
            ObjectSerializer vts7  = (ObjectSerializer)args[5];
            JsonSerializer<Object> valSer6 = (JsonSerializer<Object>)args[6];
            break;
        }
        // Only four slots are read here. This is the layout bindLeafNode passes, with a plain
        // JavaType second and no serializers.
        case 3124: {
            ReferenceType valueType2 = (ReferenceType)args[0];
            JavaType inst5 = (JavaType)args[1];
            CallOptions config5 = (CallOptions)args[2];
            AnnotatedMember property4 = (AnnotatedMember)args[3];

            break;
        }

        }

        return retval;
    }

    @Override
    public JsonSerializer<?> bindRefNode(ReferenceType referenceType,
            ArrayType contentType,
            CallOptions config,
            AnnotatedMember property,
            ObjectSerializer vts,
            JsonSerializer<Object> valueSerializer) {
        // Arguments go in declaration order, and their positions must line up with the case that
        // reads them. An ArrayType sits second.
        return (JsonSerializer<?>) dispatchFactoryOps(193288,
                referenceType,
                contentType,
                config,
                property,
                vts,
                valueSerializer);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Raw entry point. Callers give a code and arguments in the positions the target case
        // casts them to.
        return dispatchFactoryOps(opcode, args);
    }

    @Override
    public JsonSerializer<?> bindEnumNode(ReferenceType referenceType,
            EnumType instantiatedType,
            CallOptions config,
            AnnotatedMember property,
            ObjectSerializer valueTypeSerializer,
            JsonSerializer<Object> valueSerializer) {
        // Passes six arguments with the EnumType second, ahead of the value type serializer and
        // the value serializer.
        return (JsonSerializer<?>) dispatchFactoryOps(129821,
                referenceType,
                instantiatedType,
                config,
                property,
                valueTypeSerializer,
                valueSerializer);
    }

    @Override
    public JsonSerializer<?> bindLeafNode(ReferenceType systemType,
            JavaType instantiatedType,
            CallOptions config,
            AnnotatedMember property) {
        // Passes only four arguments, with no serializers.
        return (JsonSerializer<?>) dispatchFactoryOps(309450,
                systemType,
                instantiatedType,
                config,
                property);
    }

    @Override
    public JsonSerializer<?> bindArrayNode(ReferenceType referenceType,
            MapLikeType keyType,
            CallOptions config,
            AnnotatedMember property,
            JsonSerializer<Object> keySerializer,
            ObjectSerializer valueTypeSerializer,
            JsonSerializer<Object> valueSerializer) {
        // Although it is named keyType, the second argument is a MapLikeType. The key serializer
        // goes before the value type serializer.
        return (JsonSerializer<?>) dispatchFactoryOps(149261,
                referenceType,
                keyType,
                config,
                property,
                keySerializer,
                valueTypeSerializer,
                valueSerializer);
    }

    @Override
    public JsonSerializer<?> bindTypeNode(ReferenceType referenceType,
            ReferenceType2 type,
            CallOptions config,
            AnnotatedMember property,
            ObjectSerializer valueTypeSerializer,
            JsonSerializer<Object> valueSerializer) {
        // Passes six arguments with the ReferenceType2 second.
        return (JsonSerializer<?>) dispatchFactoryOps(84076,
                referenceType,
                type,
                config,
                property,
                valueTypeSerializer,
                valueSerializer);
    }

    @Override
    public JsonSerializer<?> bindBinaryNode(ReferenceType referenceType,
            MapType keyType,
            CallOptions config,
            AnnotatedMember property,
            JsonSerializer<Object> keySerializer,
            ObjectSerializer valueTypeSerializer,
            JsonSerializer<Object> valueSerializer) {

        // Seven arguments in the same order as bindArrayNode, but with a MapType second.
        return (JsonSerializer<?>) dispatchFactoryOps(54665,
                referenceType,
                keyType,
                config,
                property,
                keySerializer,
                valueTypeSerializer,
                valueSerializer);
    }
}
