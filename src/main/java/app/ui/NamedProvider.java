/*
 * Leaves getName to subclasses. Its private dispatch answers two reduced keys with whether
 * invoking another key returns a non-null MemberProperty, and returns null for all other keys.
 */
package app.ui;

public abstract class NamedProvider implements Requirement {
	@Override
	public abstract String getName();

	private Object dispatch(int key, Object... args) {
		Boolean result;
		switch(key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 16:
			result = (MemberProperty)this.invoke(50551) != null;
			break;
		case 17:
			result = (MemberProperty)this.invoke(262132) != null;
			break;
		default:
			return null;
		}
		return result;
	}

	@Override
	public Object invoke(int key, Object... args) {
		return this.dispatch(key, args);
	}
}
