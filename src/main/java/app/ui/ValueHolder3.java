/*
 * An ObjectPool subclass whose getValue and setValue go through a dispatch method. Codes 1 and 3
 * return null here without changing any state, and all other codes are handed to ObjectPool's
 * dispatch with the key already reduced.
 */
package app.ui;

public final class ValueHolder3 extends ObjectPool {
	
	private Object dispatchHolder(int n, Object... args) {
		int key = n % (0xb0918c43 ^ DispatchKey.value());
		switch (key) {
			case 1: return null;
			case 3: {
				Object value = args[0];
			} return null;
			default: return super.invoke(key, args);
		}
	}
	@Override
	public Object invoke(int n, Object... args) {
		return dispatchHolder(n, args);
	}
	
	@Override
	public Object getValue() {
		return (Object) dispatchHolder(230535);
	}
	@Override
	public void setValue(Object value) {
		dispatchHolder(53689, value);
	}
}
