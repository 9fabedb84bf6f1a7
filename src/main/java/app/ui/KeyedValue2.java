/*
 * Returns the flag-map entry stored under key.id in the table, either directly or through invoke
 * when the reduced code selects case 270.
 */
package app.ui;

/**
 * Supplies the entry of the table's flag map stored under the key's id.
 */
public final class KeyedValue2 implements ValueProvider {

    public final AbstractParameter key;
    public final UriFlagCache table;

    public KeyedValue2(AbstractParameter key, UriFlagCache table) {
        this.key = key;
        this.table = table;
    }

    @Override
    public final Object getValue() {
        // An entry that is not a String fails the cast, and a null entry passes through as null.
        return (String) table.getFlags().get(this.key.id);
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ DispatchKey.value())) {
            case 270:
                return getValue();
            default:
                return null;
        }
    }
}
