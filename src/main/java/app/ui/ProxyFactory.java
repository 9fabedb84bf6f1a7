/*
 * Wraps a property in a view property object. One interface gives a single-view wrapper; any other
 * count, zero included, gives a multi-view wrapper.
 */
package app.ui;

public abstract class ProxyFactory {
	public static BeanProperty wrap(BeanProperty property, Class<?>[] interfaces) {
		return (BeanProperty) dispatchCreate(173692, property, interfaces);
	}

	public static Object dispatchCreate(int cmdId, Object... args) {
		switch (cmdId % (0xb0918c43 ^ OpcodeKey.value())) {
			default:
				// wrap returns null whenever its code's remainder is not 2.
				return null;
			case 2:
				BeanProperty obj = (BeanProperty) args[0];
				Class[] interfaces = (Class[]) args[1];
				if (interfaces.length == 1) {
					return new SingleViewProperty(obj, interfaces[0]);
				}
				return new MultiViewProperty(obj, interfaces);
		}
	}
}
