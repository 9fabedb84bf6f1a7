package app.ui;

/**
 * Deserialization settings: the enabled features, the base64 variant for binary values and the
 * factory for tree nodes.
 */
public class DeserializationConfig extends BaseMapperConfig {
    public final BinaryStream2 base64Variant;
    public final ValueFactory nodeFactory;

    /** Settings where only access modifiers may be overridden, with the default variant and nodes. */
    public DeserializationConfig() {
        this((Integer) DeserializationFeatureX.CAN_OVERRIDE_ACCESS_MODIFIERS.dispatch(1068),
                BinaryStreamFactory.DEFAULT, ValueFactory.INSTANCE);
    }

    public DeserializationConfig(int featureFlags, BinaryStream2 base64Variant, ValueFactory nodeFactory) {
        super(featureFlags, Engine.INSTANCE);
        this.base64Variant = base64Variant;
        this.nodeFactory = nodeFactory;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 17:
                return typeFactory;
            case 50:
                return base64Variant;
            case 51:
                return nodeFactory;
            default:
                return null;
        }
    }
}
