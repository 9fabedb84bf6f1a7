package app.ui;

/**
 * A flag whose value comes from SettingsReader.getFloat, called with this flag's own name and
 * default.
 */
public final class FloatSetting extends ConfigFlag {
    public FloatSetting(String name, Float defaultValue) {
        super(name, defaultValue);
    }

    private Object lookup(int code, Object... args) {
        int opcode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (opcode) {
            case 5:
                return SettingsReader.getFloat(this.name, (Float) this.defaultValue);
            default:
                return super.dispatch(opcode, args);
        }
    }

    @Override
    public final Object loadValue(String name) {
        return lookup(5, name);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return lookup(code, args);
    }
}
