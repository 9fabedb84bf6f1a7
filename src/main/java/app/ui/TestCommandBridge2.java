package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandBridge2 implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public TestCommandBridge2(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    // Selects the operation from the id reduced modulo the runtime key.
    private Object handleCommand(int id, Object... args) {
        int key = XorShiftRandom.nextInt() ^ 0xb0918c43;
        int commandId;
        // Only a remainder of 604 acts: it expects a Context in args[0] and a String in args[1].
        // Every path returns null.
        switch(id % key) {
            case 604:
                commandId = 224224;
                LoggingCommands.invoke(commandId, (Context)args[0], (String)args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.handleCommand(id, args);
    }
}
