package app.ui;

/**
 * Reads an enum map key: the key is the name a constant is written under.
 */
public final class EnumKeyDecoder extends BaseConverter {
    public final EnumLookup lookup;

    public EnumKeyDecoder(EnumLookup lookup) {
        super(lookup.enumClass);
        this.lookup = lookup;
    }

    /** The constant, or null when no constant has the name. */
    @Override
    public Object parse(String key, DeserializerContext context) throws Exception {
        return lookup.findEnum(key);
    }
}
