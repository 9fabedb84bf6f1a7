/*
 * Routes integer operation codes to Bluetooth RF head actions: starting and cancelling device
 * discovery, starting communication setup, checking for a QR code before connecting, reporting
 * completion through a Messenger, and turning device strings into JSON. Each code is reduced
 * modulo a key mixed with a runtime seed before the switch, so the case reached depends on that
 * seed. The shared fields tie the steps together: the plugin stored by one case is needed by the
 * QR check, and the messenger stored by another is needed by the completion report.
 */
package app.ui;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.pririrex.BTPlugin.BTPlugin;

import org.json.JSONArray;
import org.json.JSONException;

public class RFHeadConnector extends AppLogger2 {

    public static String TAG = "RFHeadConnectionSimulator";
    public static final String STATUS_MESSAGE_KEY = "statusMessage";
    public static final String ACTION_KEY = "action";
    public static final String AUTO_ID_COMPLETED = "AUTO_ID_COMPLETED";
    public static final String START_AUTO_ID = "startAutoId";

    public BTPlugin plugin;
    public RfHeadDiscoverTask discoveryTask = null;
    public Messenger messenger;

    /**
     * Static lookup that returns the tag, a connector's plugin, or the result of that connector's
     * handleOp on a string array in args[1]; unmatched codes give null.
     */
    public static Object resolveStatic(int op, Object... args) {
        Object result;
        // Operation codes are reduced by a runtime key before dispatch.
        switch (op % (0xb0918c43 ^ DispatchKey.seed())) {
            case 11:
                result = TAG;
                break;
            case 12:
                result = ((RFHeadConnector) args[0]).plugin;
                break;
            case 13:
                result = (JSONArray) ((RFHeadConnector) args[0]).handleOp(154756, new Object[]{(String[]) args[1]});
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the JSON array only from the device-list case; every other case returns null after
     * its side effect.
     */
    private Object handleOp(int op, Object... args)
    {
        JSONArray arr = null;
        // Operation codes are reduced by a runtime key before dispatch.
        switch (op % (0xb0918c43 ^ DispatchKey.seed()))
        {
        case 6:
        {
            AppLogger2.logger.logDebug(TAG,"Start of Device discovery initiated");
            // Replacing the field means a later cancel only reaches the most recent discovery
            // task.
            discoveryTask = new RfHeadDiscoverTask(this);
            discoveryTask.execute();
            break;
        }

        case 1:
        {
            // discoveryTask starts as null, so there is nothing to cancel if discovery was
            // never started.
            if (discoveryTask != null) {
                // Passing true allows the running task's thread to be interrupted.
                discoveryTask.cancel(true);
            }
            break;
        }

        case 3:
        {
            BTPlugin plugin = (BTPlugin) args[0];
            AppLogger2.logger.logDebug(TAG,"pgap_initBTComm invoked");
            // Stored before the init task starts, because the QR check case reads this field and
            // needs it set first.
            this.plugin = plugin;
            new BTCommInitTask(this, null).execute();
            break;
        }

        case 2:
        {
            boolean hasValidQrCode;
            try {
                AppLogger2.logger.logInfo(TAG, "Check if valid QR Code Exists");
                hasValidQrCode = plugin.getRfHeadEncryption().qrCodeExists();
            } catch (CryptoException e) {
                AppLogger2.logger.logError(TAG, "InterruptedException " + e.getMessage());
                // On either failure a false result is sent and the break skips creating the
                // connect task.
                plugin.sendPluginResult(false,
                        ((Integer) SessionResultCode.BT_ERROR_INVALID_QR_CODE.invoke(221061)).intValue());
                break;
            }
            if (!hasValidQrCode) {
                AppLogger2.logger.logInfo(TAG, "No valid QR Code Exists");
                plugin.sendPluginResult(false,
                        ((Integer) SessionResultCode.BT_ERROR_INVALID_QR_CODE.invoke(34739)).intValue());
                break;
            }
            AppLogger2.logger.logInfo(TAG, "Valid QR Code Exists");
            RFHeadConnectTask idTask = new RFHeadConnectTask(this, null);
            idTask.execute();
            break;
        }

        case 4:
        {
            // Reaching this case requires the messenger case to have stored a Messenger first.
            Message m = Message.obtain();
            Bundle msgBundle = new Bundle();
            msgBundle.putString(STATUS_MESSAGE_KEY, AUTO_ID_COMPLETED);
            msgBundle.putString(ACTION_KEY, START_AUTO_ID);
            m.setData(msgBundle);
            try {
                messenger.send(m);
            } catch (RemoteException e) {
                String tag = TAG;
                // A failed send is only printed and the completion message is lost.
                e.printStackTrace();
            }
            break;
        }

        case 5:
        {
            this.messenger = (Messenger) args[0];
            break;
        }

        case 14:
        {
               // Each non-empty entry is split on commas into a [name, address] pair, so
               // "Head1,00:11" becomes ["Head1","00:11"]; a null list gives an empty array.
               String[] deviceList = (String[]) args[0];
        	   arr = new JSONArray();
        		
        		if(deviceList==null) break;
        		// j advances with i even for skipped entries, so a null or empty entry leaves a
        		// gap at that index instead of compacting the array.
        		int j=0;
        		for(int i=0; i< deviceList.length; i++, j++)
        		{
        		    try {
                        if(deviceList[i] != null && deviceList[i].length() > 0) {

                            String devName = deviceList[i].split(",")[0];
                            String devAddress = deviceList[i].split(",")[1];

                            JSONArray arrDevice = new JSONArray();
                            arrDevice.put(0, devName);
                            arrDevice.put(1, devAddress);
                            arr.put(j, arrDevice);
                        }
                    } catch (JSONException e) {
                        logger.logError(TAG, e.toString());
                    }
        		}
               break;
        }

            default:
                return null;
        }
        return arr;
    }

    public Object dispatch(int op, Object... args)
    {
        // Public entry point that forwards the code and arguments unchanged to the private
        // dispatcher.
        return handleOp(op, args);
    }

  }
