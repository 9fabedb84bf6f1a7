package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Command handler that forwards a context and a string to BluetoothUtils.dispatchBluetooth.
 */
public class ServiceCommandHandler implements CommandHandler {

    public final TestCommandDispatcher dispatcher;

    public ServiceCommandHandler(TestCommandDispatcher testCommandDispatcher) {
        this.dispatcher = testCommandDispatcher;
    }

    private Object handleCommand(int i, Object... objArray) {
        // The operation is selected by the call code modulo a runtime key.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604: {
                // Arguments must be a Context then a String, in that order. Any other types fail
                // with ClassCastException.
                BluetoothUtils.dispatchBluetooth(303175, (Context) objArray[0], (String) objArray[1]);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArray) {
        return handleCommand(i, objArray);
    }
}
