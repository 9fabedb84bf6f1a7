/*
 * Defines a config flag whose loadValue sends a fixed code through dispatch27. dispatch27 handles
 * remainder 5 itself and forwards every other remainder, not the original code, to the dispatch in
 * ConfigFlag.
 */
package app.ui;

public final class StringResourceLookup extends ConfigFlag {
    public StringResourceLookup(String debugTag, String defaultValue) {
        super(debugTag, defaultValue);
    }

    private Object dispatch27(int i, Object... os) {
        int op = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 5:
                String key = (String) os[0];
                return ((SettingsReader) null).getString(name, (String) defaultValue);
        }
        // The parent switch receives the code already reduced by the first modulo.
        return super.dispatch(op, os);
    }

    @Override
    public final Object loadValue(String key) {
        return dispatch27(107377, key);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatch27(i, os);
    }
}
