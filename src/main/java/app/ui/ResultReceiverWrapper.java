/*
 * Takes a result code and a result bundle and forwards them to a BundleHandler, together with the
 * request key and the bundle kept at construction. Calls enter through invoke. A remainder of 1 is
 * handled here, and every other remainder goes to ResultReceiver2's invoke.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;

/**
 * Result receiver that forwards each result to a {@link BundleHandler}.
 */
public class ResultReceiverWrapper extends ResultReceiver2 {
    public final String requestKey;
    public final Bundle resultData;
    public final BundleHandler receiver2;

    public ResultReceiverWrapper(String requestKey, Bundle resultData,
            BundleHandler receiver2, Handler handler) {
        super(handler);
        this.requestKey = requestKey;
        this.resultData = resultData;
        this.receiver2 = receiver2;
    }

    private Object dispatch(int opcode, Object... args) {
        // Computed once, so the same remainder is passed to super.invoke when no case here
        // matches.
        int op = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 1: {
                int resultCode = (Integer)args[0];
                // This local shadows the field: this.resultData is the bundle from construction
                // and the local is the one that arrived with the result, and the handler receives
                // both.
                Bundle resultData = (Bundle)args[1];
                // With no handler, the result is dropped and null is returned.
                if (receiver2 != null) {
                    // Codes -1, 0 and 1 each select a different handler code; any other code
                    // reaches the handler with nothing.
                    switch (resultCode) {
                        case -1:
                            receiver2.invoke(0x00002503, requestKey, this.resultData,
                                    resultData);
                            break;
                        case 0:
                            receiver2.invoke(0x000140BF, requestKey, this.resultData,
                                    resultData);
                            break;
                        case 1:
                            receiver2.invoke(0x00028DD0, requestKey, this.resultData,
                                    resultData);
                            break;
                        default:
                            String message = "Unknown result code: " + resultCode +
                                    " (extras=" + this.resultData + ", resultData=" + resultData
                                    + ")";
                            break;
                    }
                }
                return null;
            }
        }
        return super.invoke(op, args);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
