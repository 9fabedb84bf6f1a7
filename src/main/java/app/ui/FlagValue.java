package app.ui;

/**
 * A flag whose value comes from SettingsReader.getBoolean, called with this flag's own name and
 * default.
 */
public final class FlagValue extends ConfigFlag {
    public FlagValue(String name, Boolean defaultValue) {
        super(name, defaultValue);
    }

    private Object lookup(int code, Object... args) {
        int opcode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (opcode) {
            case 5:
                return SettingsReader.getBoolean(this.name, (Boolean) this.defaultValue);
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
