package app.ui;

/**
 * Settings shared by reading and writing: the enabled feature bits and the type factory.
 */
public abstract class BaseMapperConfig {
    public final int featureFlags;
    public final Engine typeFactory;

    public BaseMapperConfig(int featureFlags, Engine typeFactory) {
        this.featureFlags = featureFlags;
        this.typeFactory = typeFactory;
    }

    public JavaType constructType(Class<?> cls) {
        return typeFactory.constructType(cls);
    }
}
