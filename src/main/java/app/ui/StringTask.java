/*
 * A Runnable that hands messageText to the SdkHelper when run. run sends a fixed code to dispatch.
 * That branch calls sdk.dispatch with the text, and other remainders do nothing.
 */
package app.ui;

public class StringTask implements Runnable {
    public final String messageText;
    public final Owner pollute;
    public final SdkHelper sdk;

    public StringTask(Owner polluteHelper, SdkHelper sdk, String text) {
        this.pollute = polluteHelper;
        this.sdk = sdk;
        this.messageText = text;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0xb0918c43 ^ DispatchKey.get())) {
            case 2626 /*2626*/:
                // Only messageText is passed on, and the call's result is discarded.
                this.sdk.dispatch(9475, this.messageText);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public void run() {
        dispatch(119472, new Object[0]);
    }
}
