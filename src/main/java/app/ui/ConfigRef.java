package app.ui;

/**
 * The settings that one mapping direction reads while it builds serializers and deserializers:
 * the feature bits and type factory of {@link BaseMapperConfig}, and the introspection of bean
 * classes.
 */
public abstract class ConfigRef<T extends ConfigRef<T>> extends BaseMapperConfig {

    public ConfigRef(int featureFlags, Engine typeFactory) {
        super(featureFlags, typeFactory);
    }

    /** What introspection finds for the class. */
    public ClassDescriptor introspectClass(Class<?> cls) {
        return new ClassDescriptor(constructType(cls));
    }

    /** Codes: 17 gives the type factory; other codes give null. */
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 17:
                return typeFactory;
            default:
                return null;
        }
    }
}
