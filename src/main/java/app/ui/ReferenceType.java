package app.ui;

/**
 * Serialization settings: the enabled features, the active view, the filter provider and the
 * type factory that serializers share.
 */
public class ReferenceType {
    public final int featureFlags;
    public final Class<?> view;
    public final DispatchBase6 filterProvider;
    public final Engine typeFactory = Engine.INSTANCE;

    /** Settings with each feature in its default state, no view and no filters. */
    public ReferenceType() {
        this(defaultFlags(), null, null);
    }

    public ReferenceType(int featureFlags, Class<?> view, DispatchBase6 filterProvider) {
        this.featureFlags = featureFlags;
        this.view = view;
        this.filterProvider = filterProvider;
    }

    private static int defaultFlags() {
        int flags = 0;
        for (SerializationFeature feature : SerializationFeature.values()) {
            if (feature.enabledByDefault) {
                flags |= feature.getMask();
            }
        }
        return flags;
    }

    /** The view whose properties are written, or null for all properties. */
    public Class<?> getRawType() {
        return view;
    }

    /** The type of a value of the given class where a value of the base type is declared. */
    public JavaType resolveType(JavaType baseType, Class<?> subclass) {
        if (baseType.getRawClass() == subclass) {
            return baseType;
        }
        if (baseType.getRawClass().isAssignableFrom(subclass)) {
            return baseType.narrowTo(subclass);
        }
        return typeFactory.constructType(subclass);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 17:
                return typeFactory;
            case 47:
                return filterProvider;
            case 51:
                return (featureFlags & ((SerializationFeature) args[0]).getMask()) != 0;
            default:
                return null;
        }
    }
}
