/*
 * Runs a Bluetooth connect step off the UI thread and reports its outcome through the plugin that
 * the owning connector resolves. Both AsyncTask callbacks and the public Qqj method forward into
 * runStep, which picks a branch by reducing the call code modulo a value built from
 * DispatchKey.seed(). One branch sends a failure or success result to the plugin, and another
 * calls the superclass onPostExecute and logs.
 */
package app.ui;

import android.os.AsyncTask;

import com.pririrex.BTPlugin.BTPlugin;
import com.pririrex.bluetoothadapter.BTAdapter;

public class RFHeadConnectTask extends AsyncTask {
    /**
     * Used only to resolve the BTPlugin that receives the connection result.
     */
    public final RFHeadConnector owner;

    public RFHeadConnectTask(RFHeadConnector owner)
    {
        this.owner = owner;
    }

    public RFHeadConnectTask(RFHeadConnector owner, TaskAccessor accessor)
    {
        this(owner);
    }

    private Object runStep(int code, Object... args) {
        // Java's % keeps the sign of the dividend, so any code whose remainder is not 1, 2, 5 or 6
        // falls to default and yields null.
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2:
                Void result = (Void)args[0];
                String postTag = (String)RFHeadConnector.resolveStatic(167385);
                super.onPostExecute(result);
                AppLogger2.logger.logDebug((String)RFHeadConnector.resolveStatic(167385), "In PostExecute for the RFHeadConnectThread");
                break;
            case 5:
                // Wrapping in Object[] keeps the parameter array as one argument instead of spreading it
                // into varargs.
                return (Void)Qqj(180007, new Object[] {(Object[])args[0]});
            case 6:
                Qqj(88426, (Void)args[0]);
                break;
            case 1:
                Object[] params = (Object[])args[0];
                AppLogger2.logger.logDebug((String)RFHeadConnector.resolveStatic(167385), "RFHeadConnectThread started");
                String tag = (String)RFHeadConnector.resolveStatic(167385);
                // When the "BTInvalidQRCode" default is true, the branch waits one second and then
                // reports failure.
                if ((boolean)DefaultValues.defaultValue(211590, "BTInvalidQRCode")) {
                    try {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e) {
                        // An interrupted sleep is only logged, and the failure result is still
                        // sent afterward.
                        AppLogger2.logger.logError((String)RFHeadConnector.resolveStatic(167385),
                                              "Exception in Thread " + e.toString());
                    }
                    ((BTPlugin)RFHeadConnector.resolveStatic(151596, this.owner))
                    .sendPluginResult(false, BTAdapter.BTResultCodes.BT_ERROR_CONFIRM_ENCRYPTION_FAILED.getValue());
                }
                else {
                    // Any other default value counts as a valid code and reports success with the
                    // session-create code.
                    AppLogger2.logger.logDebug((String)RFHeadConnector.resolveStatic(167385), "Code Exists, send connection success");
                    ((BTPlugin)RFHeadConnector.resolveStatic(151596, this.owner))
                    .sendPluginResult(true,
                                      ((Integer)SessionResultCode.BT_SESSION_CREATE_SUCCESS.invoke(148427)).intValue());
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public Object Qqj(int code, Object... args) {
        return runStep(code, args);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Wrapping params lets runStep read the whole array as args[0].
        return ((Object)runStep(129483, new Object[] {params}));
    }

    @Override
    public void onPostExecute(Object result) {
        runStep(227382, result);
    }
}
