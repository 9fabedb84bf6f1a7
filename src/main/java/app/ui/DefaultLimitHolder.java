/*
 * The constructor sends DEFAULT_SIZE through dispatch, which is overridden here, so code 82209 is
 * first reduced by dispatchGet. Remainder 1 returns the inherited value field.
 */
package app.ui;

public class DefaultLimitHolder extends BinaryStream {
    public static final int DEFAULT_SIZE = 9;

    public DefaultLimitHolder() {
        dispatch(82209, DEFAULT_SIZE);
    }

	private Object dispatchGet(int cmdId, Object... args) {
		int op = cmdId % (0xb0918c43 ^ OpcodeKey.value());
		switch (op) {
			default:
				return super.dispatch(op, args);
			case 1:
				return value;
		}
	}

	@Override
	public Object dispatch(int cmdId, Object... args) {
		return this.dispatchGet(cmdId, args);
	}

}
