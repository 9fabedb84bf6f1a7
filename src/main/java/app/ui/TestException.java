package app.ui;

public class TestException extends java.lang.RuntimeException {
	/**
	 * Constructs a TestException with the provided message.
	 *
	 * @param msg
	 *            message
	 */
	public TestException(String msg) {
		super(msg);
	}

	/**
	 * Constructs a TestException with the provided message.
	 *
	 * @param msg
	 *            message
	 * @param cause
	 *            the cause of the exception
	 */
	public TestException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Returns the cause of this exception.
	 */
	@Deprecated
	public Throwable getWrappedCause() {
		return (Throwable) dispatch(233693);
	}

	public static final long serialVersionUID = 5563335279583210658L;

	private Object dispatch(int i, Object... args) {
		switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 1:
			return super.getCause();
		}
		return null;
	}

	public Object route(int i, Object... args) {
		return dispatch(i, args);
	}
}
