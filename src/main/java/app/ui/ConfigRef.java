package app.ui;

/**
 * The settings that one mapping direction reads while it builds serializers and deserializers:
 * the feature bits and type factory of {@link BaseMapperConfig}, and the introspection of bean
 * classes.
 */
public abstract class ConfigRef<T extends ConfigRef<T>> extends BaseMapperConfig {
    /** Reads the annotations of classes; null when annotations are not used. */
    public EnumNameMapper nameMapper;

    public ConfigRef(int featureFlags, Engine typeFactory) {
        super(featureFlags, typeFactory);
    }

    /** What introspection finds for the class. */
    public ClassDescriptor introspectClass(Class<?> cls) {
        return new ClassDescriptor(constructType(cls));
    }

    /** What introspection finds for the class of the type. */
    public ClassDescriptor introspectClass(JavaType type) {
        return new ClassDescriptor(type);
    }

    /**
     * Codes: 9 gives the name mapper, 17 the type factory, 23 tells whether annotations are used
     * (a name mapper is set), 55 whether the given feature is enabled; other codes give null.
     */
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9:
                return nameMapper;
            case 17:
                return typeFactory;
            case 23:
                return nameMapper != null;
            case 55:
                return (featureFlags & (Integer) ((DeserializationFeatureX) args[0]).dispatch(1068)) != 0;
            default:
                return null;
        }
    }
}
