/*
 * Handles one test command by passing a Context and a file path to LoggingCommands; any other
 * remainder of the operation code returns null, with no superclass fallback. The dispatcher given
 * to the constructor is kept in a public final field.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandHandler4 implements CommandHandler {

    public final TestCommandDispatcher dispatcher;


    public TestCommandHandler4(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }


    private Object dispatchInternal(int operation, Object... args) {

        switch (operation % (0xb0918c43 ^ Hasher.customRandomIt())) {
            case 604: {
                Context context = (Context) args[0];
                String filePath = (String) args[1];
                // The LoggingCommands result is dropped, and the branch returns null.
                LoggingCommands.invoke(22114, context, filePath);
                return null;
            }
            default: {
                return null;
            }
        }

    }


    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }
}
