package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Changes the lowest level that the log keeps (ChangeLogLevelMin).
 */
public class ChangeLogLevelMinHandler implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public ChangeLogLevelMinHandler(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object handleCommand(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604: {
                Context context = (Context) args[0];
                String level = (String) args[1];
                LoggingCommands.invoke(176853, context, level);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCommand(code, args);
    }
}
