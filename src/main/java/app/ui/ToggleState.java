/*
 * Abstract base with an active flag and abstract prepare and release steps. invoke and toString
 * route message ids through dispatch, whose branch depends on a divisor derived from
 * XorShiftRandom.nextInt().
 */
package app.ui;

public abstract class ToggleState {

	public boolean active;

	public ToggleState() {
	}

	private Object dispatch(int messageId, Object... args) {
		switch (messageId % (0xb0918c43^XorShiftRandom.nextInt())) {
		case 1: return 1;
		case 2909: return (String) invoke(3);
		case 3: return getClass().getName();
		case 4:
			// Reads args[0] as a Boolean, so callers reaching this case must pass one Boolean
			// argument.
			active = (Boolean) args[0];

			return this;
		case 5: return active;
		}
		return null;
	}

	public abstract void prepare() throws Exception;
	public abstract void release() throws Exception;

	@Override
	public String toString() {
		return (String) dispatch(94491);
	}

	public Object invoke(int messageId, Object... args) {
		return dispatch(messageId, args);
	}

}
