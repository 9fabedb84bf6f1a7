/*
 * CommandHandler holding a TestCommandDispatcher. On its one recognised branch it passes a Context
 * and a string from args to BluetoothUtils.dispatchBluetooth and returns null.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandHandler8 implements CommandHandler {

    public final TestCommandDispatcher dispatcher;

    public TestCommandHandler8(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object dispatchCommand(int code, Object... args) {
        switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604:
                // args must start with a Context and then a String, or the casts throw
                // ClassCastException.
                BluetoothUtils.dispatchBluetooth(281067, new Object[]{(Context)args[0], (String)args[1] });
                return null;
            default:
            return null;
        }
    }
    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchCommand(code, args);
    }
}
