/*
 * Wraps a TestCommandDispatcher so it can be driven through the CommandHandler dispatch call,
 * which reduces each message modulo a seed-derived value.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Adapts CommandHandler onto a TestCommandDispatcher. Only one key is handled; every other
 * message returns null.
 */
public class TestCommandAdapter3 implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public TestCommandAdapter3(TestCommandDispatcher testCommandDispatcher) {
        this.dispatcher = testCommandDispatcher;
    }

    private Object dispatchInternal(int message, Object... value) {
        switch (message % (0xb0918c43 ^ DispatchKey.seed())) {
            case 604:
                // value[0] must be a Context and value[1] a String or the casts throw; the stored
                // dispatcher is passed explicitly to the static entry.
                TestCommandDispatcher.dispatchEntry(151608, this.dispatcher, (Context) value[0], (String) value[1]);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int message, Object... value) {
        return dispatchInternal(message, value);
    }
}
