/*
 * Adapts pending Command results into Task objects, with every public method routed through
 * dispatchTask by id modulo a DispatchSeed-derived divisor. Case 4 registers a TransformCallback
 * on the command, holding the command, a new PendingTask, the mapper and defaultCallback, and
 * returns that PendingTask's task. Cases 3 and 5 call transform, wrapping a ValueHolder6 in
 * ValueCallback or supplying a NoOpHandler2 as the mapper.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ResultFutures {
  /**
   * The same instance is shared as the dispatcher for every TransformCallback that case 4 creates.
   */
  public static final Dispatcher12 defaultCallback = new AdapterWrapper();

  @KeepForSdk
  public static <R extends Result> Task<Void> asVoidTask(Command<R> pendingResult) {
    return (Task)dispatchTask(151589, pendingResult);
  }

  public static Object dispatchTask(int taskId, Object... parameters) {
    switch (taskId % (0xb0918c43 ^ DispatchSeed.value())) {
      case 3:
        Command commandA = (Command)parameters[0];
        ValueHolder6 holderA = (ValueHolder6)parameters[1];

        return transform(commandA, new ValueCallback(holderA));
      case 4:
        Command commandB = (Command)parameters[0];
        ResultMapper mapperB = (ResultMapper)parameters[1];
        Dispatcher12 dispatcher = defaultCallback;
        PendingTask pendingTask = new PendingTask();

        // The task is taken right after the listener is registered. How and when it completes is
        // up to TransformCallback.
        commandB.addStatusListener(new TransformCallback(commandB, pendingTask,
                mapperB, dispatcher));
        return pendingTask.getTask();
      case 5:
        return transform((Command) parameters[0],
                new NoOpHandler2());
      default: return null;
    }
  }

  @KeepForSdk
  public static <R extends Result, T extends ValueHolder6<R>> Task<T> chain(
          Command<R> pendingResult, T statusMapper) {
    return (Task)dispatchTask(107375, pendingResult, statusMapper);
  }

  @KeepForSdk
  public static <R extends Result, T> Task<T> transform(Command<R> pendingResult, ResultMapper<R, T> transform) {
    return (Task)dispatchTask(227380, pendingResult, transform);
  }
}
