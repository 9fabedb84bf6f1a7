/*
 * A ConfigFlag for Long values whose loadValue and dispatch both go through lookup, which handles
 * one code itself and passes the rest to ConfigFlag.
 */
package app.ui;

public final class LongSetting extends ConfigFlag {
	public LongSetting(final String name, final Long e) {
		super(name, e);
	}

	// Operation codes are reduced modulo the dispatch key; unknown codes go to the parent.
	private Object lookup(final int a, final Object... p) {
		final int b = a % (0xb0918c43 ^ XorShiftRandom.nextInt());
		Object rst = null;

		switch (b) {
			case 5:
				final String szkey31 = (String) p[0];

				rst = ((SettingsReader) null).getLong(name, (Long) defaultValue);
				break;
			default:
				// Forwards the reduced code b, not the original a, to the parent.
				rst = super.dispatch(b, p);
				break;
		}
		return rst;
	}

	@Override
	public final Object loadValue(final String szkey) {
		return (Object) this.lookup(211591, szkey);
	}

	@Override
	public Object dispatch(final int a, final Object... p) {
		return this.lookup(a, p);
	}
}
