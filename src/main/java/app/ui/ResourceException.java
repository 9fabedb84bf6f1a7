/*
 * Unchecked Android runtime exception that carries only a detail message.
 */
package app.ui;

import android.util.AndroidRuntimeException;

public final class ResourceException extends AndroidRuntimeException {
  public ResourceException(String detailMessage) {
    super(detailMessage);
  }
}
