/*
 * Adapts a TestCommandDispatcher to the CommandHandler dispatch entry. One case forwards a Context
 * and a String from the arguments to the dispatcher's static dispatchEntry with a fixed opcode.
 * That case and every other opcode return null.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandAdapter2 implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public TestCommandAdapter2(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object dispatchCommand(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604: {
                TestCommandDispatcher.dispatchEntry(107390, this.dispatcher, (Context) args[0], (String) args[1]);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCommand(opcode, args);
    }
}
