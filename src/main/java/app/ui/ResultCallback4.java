/*
 * Wraps an API call so a RemoteCallHandler can run it against a connection manager, turning
 * runtime failures into an error Status on the call.
 */
package app.ui;

import android.os.DeadObjectException;

/**
 * Result callback.
 *
 * @param <A> the API call type
 */

public final class ResultCallback4<A extends BaseApiCall<? extends app.ui.Result, KeepMarker>> extends RemoteCallHandler {
  /**
   * Every case except the default acts on this call. It receives the error status, is executed, or
   * is handed to ClientSettings3.trackCall.
   */
  public final A callback;

  public ResultCallback4(int apiLevel, A API1) {
    super(apiLevel);
    this.callback = API1;
  }

  @Override
  public final void sendRequest(ClientConnectionManager<?> connectionManager) throws DeadObjectException {
    this.dispatch(85268, connectionManager);
  }

  @Override public Object dispatch(int method, Object... args) {
    try {
      switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 1:
          this.callback.setErrorStatus((Status)args[0]);
          return null;
        case 2: {
          ClientConnectionManager<?> connectionManager = (ClientConnectionManager<?>)args[0];
          try {
            // The client object comes from the manager's dispatch and is cast to KeepMarker, which
            // is the call's second type parameter.
            this.callback.execute((KeepMarker)connectionManager.dispatch(113696));
          } catch (RuntimeException e) {
            // A RuntimeException from execute becomes an error status through dispatch instead of
            // propagating. A checked DeadObjectException instead reaches the outer catch and is
            // rethrown unchanged, which is how sendRequest can throw it.
            this.dispatch(88428,(RuntimeException)e);
          }
          return null;
        }
        case 3:
          ((ClientSettings3)args[0]).trackCall(this.callback, (boolean)(Boolean)args[1]);
          return null;
        case 4: {
          RuntimeException e = (RuntimeException)args[0];
          String simpleName = e.getClass().getSimpleName();
          String localizedMessage = e.getLocalizedMessage();
          // The capacity is both string lengths plus 2 for ": ". String.valueOf turns null into
          // "null", so an IllegalStateException with no message gives 21 + 2 + 4 = 27.
          int capacity = String.valueOf(simpleName).length() + 2 + String.valueOf(localizedMessage).length();
          StringBuilder sb = (new StringBuilder(capacity)).append(simpleName).append(": ").append(localizedMessage);

          // The status carries code 10 and the "Name: message" text, for example
          // "IllegalStateException: null".
          this.callback.setErrorStatus(new Status(10, sb.toString()));
          return null;
        }
        default:
          // Unknown remainders are ignored and return null, without reaching any superclass.
          return null;
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
