package app.ui;

import java.io.IOException;

/**
 * Reads one constant of an enum: a JSON string is the constant's name, a JSON integer its
 * ordinal. An unknown name or an ordinal out of range is an error, and so is any other token.
 */
@SuppressWarnings("rawtypes")
public class EnumValueDeserializer extends StdDeserializerBase<Enum> {
    public final EnumTypeInfo typeInfo;

    public EnumValueDeserializer(EnumTypeInfo typeInfo) {
        super(Enum.class);
        this.typeInfo = typeInfo;
    }

    public Enum deserializeValue(JsonParser jp, DeserializerContext ctxt) throws IOException, ApiException {
        Class<Enum> enumClass = typeInfo.getEnumClass();
        Enum[] constants = enumClass.getEnumConstants();
        JsonToken token = jp.getCurrentToken();
        if (token == JsonToken.VALUE_STRING) {
            String name = jp.getText();
            for (Enum constant : constants) {
                if (constant.name().equals(name)) {
                    return constant;
                }
            }
            throw ctxt.createConflictError(enumClass, name, "value not one of declared Enum instance names");
        }
        if (token == JsonToken.VALUE_NUMBER_INT) {
            int index = jp.getIntValue();
            if (index < 0 || index >= constants.length) {
                throw ctxt.createMappingError(enumClass, "index value outside legal index range [0.." + (constants.length - 1) + "]");
            }
            return constants[index];
        }
        throw ctxt.mappingException(enumClass);
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializerContext ctxt) throws IOException, ApiException {
        return deserializeValue(jp, ctxt);
    }
}
