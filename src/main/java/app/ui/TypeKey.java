package app.ui;

/**
 * A class as introspection sees it: the class, with the name mapper and settings that its
 * annotations are read with.
 */
public final class TypeKey {
    public final Class<?> type;
    public final EnumNameMapper mapper;
    public final ConfigRef<?> config;

    public TypeKey(Class<?> type, EnumNameMapper mapper, ConfigRef<?> config) {
        this.type = type;
        this.mapper = mapper;
        this.config = config;
    }

    public static TypeKey forClass(Class<?> type, EnumNameMapper mapper, ConfigRef<?> config) {
        return new TypeKey(type, mapper, config);
    }

    public Class<?> getRawType() {
        return type;
    }
}
