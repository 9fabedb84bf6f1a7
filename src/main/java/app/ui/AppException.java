/*
 * Checked exception whose four constructors pass a message, a cause, both or nothing unchanged to
 * Exception, so callers must catch or declare it.
 */
package app.ui;

/**
 * Application-level custom checked exception class
 */
public class AppException extends Exception {

	public static final long serialVersionUID = 1L;

	public AppException(String message) {
		super(message);
	}

	public AppException() {
		super();
	}

	public AppException(Throwable cause) {
		super(cause);
	}

	public AppException(String message, Throwable cause) {
		super(message, cause);
	}

}
