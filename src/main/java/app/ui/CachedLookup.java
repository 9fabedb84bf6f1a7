/*
 * A ConfigFlag whose value loading and generic dispatch both go through one private lookup method.
 */
package app.ui;

public final class CachedLookup extends ConfigFlag {
	public CachedLookup(String name, Integer defaultValue) {
		super(name, defaultValue);
	}

	private Object lookup(int code, Object... args) {
		int opcode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch (opcode) {
			case 5:
				String name = (String) args[0];
				return ((SettingsReader) null).getInteger(this.name, (Integer) this.defaultValue);
			default:
				// Codes not handled here reach ConfigFlag's dispatch already reduced, not as the
				// original value.
				return super.dispatch(opcode, args);
		}
	}

	@Override
	public final Object loadValue(String value) {
		return lookup(195801, value);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return lookup(code, args);
	}
}
