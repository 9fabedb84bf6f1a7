package app.ui;

/**
 * The enum class whose constants a deserializer reads.
 */
@SuppressWarnings("rawtypes")
public class EnumTypeInfo {
    public final Class<Enum> enumClass;

    public EnumTypeInfo(Class<Enum> enumClass) {
        this.enumClass = enumClass;
    }

    public Class<Enum> getEnumClass() {
        return enumClass;
    }
}
