/*
 * Forwards a test command, given as a context and a command name, to a TestCommandDispatcher
 * through its static dispatchEntry. Request codes whose key does not match do nothing and return
 * null.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandForwarder implements CommandHandler {
    public final TestCommandDispatcher  dispatcher;

    public TestCommandForwarder(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object runTestCommand(int requestCode, Object... passedArguments) {
        switch (requestCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604:
                // Arguments must come as the context first and the command name second; any other
                // order fails the casts with a ClassCastException.
                Context context = (Context) passedArguments[0];
                String commandName = (String) passedArguments[1];

                TestCommandDispatcher.dispatchEntry(173711, dispatcher, context, commandName);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int requestCode, Object... passedArguments) {
        return runTestCommand(requestCode, passedArguments);
    }
}
