/*
 * Handles one test command by passing a Context and a string from the args array to
 * BluetoothUtils; every other reduced code returns null.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandHandler3  implements  CommandHandler{
public final TestCommandDispatcher dispatcher ;


    public TestCommandHandler3(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;

    }

    private Object dispatchCommand(int code, Object... args) {
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 604:
                // The casts need a Context at index 0 and a String at index 1, and the call's
                // result is discarded.
                BluetoothUtils.dispatchBluetooth(211598,(Context) args[0], (String) args[1]);
        }

        return null;
    }

     @Override public Object dispatch(int code, Object... args) {
        return dispatchCommand(code, args);
    }
}
