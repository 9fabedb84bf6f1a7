package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Adapts the dispatcher to CommandHandler. The one handled request passes a Context and a string
 * through; any other request returns null.
 */
public class TestCommandHandler10 implements CommandHandler {

    public final TestCommandDispatcher dispatcher;

    public TestCommandHandler10(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object handle(int request, Object... args) {
        switch (request % (0xb0918c43 ^ RuntimeKey.value())) {
            case 604: {
                Context context = (Context) args[0];
                String stringValue = (String) args[1];
                TestCommandDispatcher.dispatchEntry(44225, dispatcher, context, stringValue);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }
}
