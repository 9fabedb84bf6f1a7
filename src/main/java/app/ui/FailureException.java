/*
 * A checked IOException subtype that can be built with or without a message.
 */
package app.ui;

import java.io.IOException;

public final class FailureException extends IOException {

  public static final long VERSION_ID = 626520434326660627L;

  public FailureException(String message) { super(message); }

  public FailureException() {}
}
