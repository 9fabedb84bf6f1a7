/*
 * Passes a CommandHandler call on to a TestCommandDispatcher. The matching selector case takes a
 * Context and a String from the arguments and hands them, with the stored dispatcher, to
 * TestCommandDispatcher.dispatchEntry. Every path returns null.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandListener implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public TestCommandListener(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object sendCommand(int id, Object... args) {
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604:
                // args[0] must be a Context and args[1] a String; otherwise the casts throw
                // ClassCastException.
                TestCommandDispatcher.dispatchEntry(50540, this.dispatcher, (Context) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return sendCommand(id, args);
    }
}
