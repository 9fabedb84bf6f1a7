/*
 * Adapts a TestCommandDispatcher to CommandHandler. On its matching code, dispatch passes a
 * Context and a command string to LoggingCommands, and every path returns null.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class DispatcherAdapter implements CommandHandler{

    public final TestCommandDispatcher dispatcher;

    public DispatcherAdapter(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object runCommand(int op, final Object... args){
        switch (op % (0xb0918c43 ^ KeyProvider.nextInt())){
            case 604:
                // The arguments must arrive as a Context followed by a String, or the casts throw
                // ClassCastException.
                Context context = (Context) args[0];
                String command = (String) args[1];
                LoggingCommands.invoke(224225, context, command);

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(final int i, Object... o) {
        return runCommand(i, o);
    }
}
