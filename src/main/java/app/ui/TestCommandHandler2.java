/*
 * Routes a CommandHandler call to a single action when its reduced code matches. Every call
 * returns null, whether or not the action runs.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/** Forwards a context and a string to the test command dispatcher. */
public class TestCommandHandler2 implements CommandHandler {
  public final TestCommandDispatcher dispatcher;
  public TestCommandHandler2(TestCommandDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  private Object dispatchCommand(int code, Object... args) {
    // The code is reduced modulo a value that depends on KeyProvider at run time. Only a remainder
    // of 604 acts; any other falls through to null.
    switch (code % (0xb0918c43 ^ KeyProvider.value())) {
      case 604: {
        // args must hold a Context at index 0 and a String at index 1, or the cast or indexing
        // throws.
        Context context = (Context) args[0];
        String val = (String) args[1];
        TestCommandDispatcher.dispatchEntry(180021, dispatcher, context, val);
        return null;
      }

    }

    return null;
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchCommand(code ,args);
  }
}
