package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

/**
 * Removes the bond of every paired RF head (RemoveAllBondedRfHeads).
 */
public class RemoveAllBondedRfHeadsHandler implements CommandHandler {
    public final TestCommandDispatcher dispatcher;

    public RemoveAllBondedRfHeadsHandler(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object handleCommand(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 604: {
                Context context = (Context) args[0];
                String rfHeadName = (String) args[1];
                BluetoothUtils.dispatchBluetooth(246334, context, rfHeadName);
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
