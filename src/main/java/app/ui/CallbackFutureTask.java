/*
 * Runs a Callable as a FutureTask and, once it finishes, hands the outcome to a callback. Both
 * done() and the public dispatch go through handleDone, whose switch picks a case from the call id
 * modulo a divisor built from DispatchSeed.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class CallbackFutureTask extends FutureTask {
  public final Key callback;

  public CallbackFutureTask(Key callback, Callable c) {
    super(c);
    this.callback = callback;
  }

  private Object handleDone(int callId, Object... params) {
    switch (callId % (0xb0918c43 ^ DispatchSeed.value())) {
      case 2:
        try {
          // When reached from done(), get() returns without blocking, because FutureTask calls
          // done() only after the task has completed.
          final Object res = get();
          callback.deliver(res);
        } catch (final InterruptedException ignored) {
        } catch (final ExecutionException e) {
          // A failure inside the Callable is rethrown unchecked, carrying the Callable's own
          // exception as the cause rather than the ExecutionException wrapper.
          throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (final CancellationException e) {
          // Cancellation is not treated as an error: the callback still runs, with null.
          callback.deliver(null);
        } catch (final Throwable t) {
          throw new RuntimeException("An error occurred while executing doInBackground()", t);
        }

        return null;
      default: return null;
    }
  }

  @Override
  public void done() {
    handleDone(214746);
  }

  public Object dispatch(int methodId, Object... arguments) {
    return handleDone(methodId, arguments);
  }
}
