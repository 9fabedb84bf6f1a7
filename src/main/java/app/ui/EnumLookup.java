package app.ui;

import java.util.HashMap;

/**
 * Finds the constant of an enum by the name it is written under.
 */
@SuppressWarnings("rawtypes")
public final class EnumLookup {
    public final Class<Enum> enumClass;
    public final HashMap<String, Enum> byName;

    public EnumLookup(Class<Enum> enumClass, HashMap<String, Enum> byName) {
        this.enumClass = enumClass;
        this.byName = byName;
    }

    /** The lookup of the enum's constants, each under the name the mapper gives it. */
    public static EnumLookup construct(Class<?> enumClass, EnumNameMapper mapper) {
        HashMap<String, Enum> byName = new HashMap<>();
        for (Object constant : enumClass.getEnumConstants()) {
            Enum value = (Enum) constant;
            byName.put(mapper.findEnumName(value), value);
        }
        return new EnumLookup((Class<Enum>) enumClass, byName);
    }

    /** The constant written under the name, or null. */
    public Enum findEnum(String name) {
        return byName.get(name);
    }
}
