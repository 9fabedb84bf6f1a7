/*
 * Runs a staged firmware update against a ServicePluginAsync callback, taking every decision from
 * DefaultValues lookups keyed by setting name. The only working branch is chosen by reducing the
 * selector modulo a XorShiftRandom-derived value, and any other result returns null. A NotTrusted
 * status returns 101 after a pause. Otherwise the method sends a start event and ten progress
 * steps, which can include simulated connection loss and a planned failure point. It then sends a
 * complete event or returns a failure code. Sleeps throughout block the calling thread.
 */
package app.ui;

import com.pririrex.ServicePlugin.ServicePluginAsync;
import com.pririrex.softwareupdate.SoftwareUpdateAdapter;

/**
 * Simulates a firmware update driven by test settings and reports its
 * progress through the service plugin callback.
 **/
public class FirmwareUpdateAspect extends AppLogger2 {

    public static final String TAG = "ServicePluginAspect";

    public static Object runFirmwareUpdate(final int microProbeId, Object... args) {
        switch (microProbeId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                // 100 is the value returned on success. 101 is returned for NotTrusted, and a
                // configured code or 8218 is returned on failure.
                int errorCode = 100;
                ServicePluginAsync obj = (ServicePluginAsync) args[0];
                String txtCommand = (String) DefaultValues.defaultValue(75799, "FirmwareUpdateStatus");
                boolean result = true;

                if ((txtCommand != null) && (txtCommand.equalsIgnoreCase("NotTrusted"))) {
                    logger.logInfo(TAG, "App Not trusted in FW update");
                    errorCode = 101;
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        logger.logError(TAG, "Exception in Thread " + e.toString());

                    }
                    // Returns before any progress callback is sent.
                    return errorCode;
                } else {
                    int failAt = -1;
                    // A null status counts as success. Any other status must be "fail " followed
                    // by a step number. For example, "fail 40" gives failAt 40. The first five
                    // characters are dropped whatever they are, and a non-numeric remainder makes
                    // parseInt throw NumberFormatException.
                    if ((txtCommand == null) || (txtCommand.equalsIgnoreCase("success"))) {
                        result = true;
                    } else {
                        result = false;
                        String failureString = (txtCommand.substring("fail ".length()));
                        failAt = Integer.parseInt(failureString);
                    }

                    //send started update message
                    obj.onFirmwareUpdateProgressCb(SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_STARTED,
                            0);
                    // Runs ten steps at 10, 20 and so on up to 100. Each step checks for
                    // connection loss, then the failure point, then reports progress and sleeps
                    // 1.5 s, so a full run takes about 15 s.
                    for (int i = 10; i <= 100; i = i + 10) {
                        // The same key is read twice with different selectors: first as a Boolean
                        // that enables loss, then as the Integer step at which loss happens.
                        if ((Boolean) DefaultValues.defaultValue(138960, "FWUpdateBTLostAtProgress")) {
                            Integer btLostAt = (Integer) DefaultValues.defaultValue(9479, "FWUpdateBTLostAtProgress");
                            // Integer compared with int unboxes, so a null step value throws
                            // NullPointerException.
                            if (btLostAt == i) {
                                obj.onFirmwareUpdateProgressCb(
                                        SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_CONNECTION_LOST, i);
                                try {
                                    Thread.sleep(10000L);
                                } catch (InterruptedException e) {
                                    logger.logError(TAG, "Exception in Thread "
                                            + e.toString());
                                }

                                // When the timeout setting is true, the update ends as failed at
                                // this step without a progress report. Otherwise a restored event
                                // is sent and the step carries on.
                                if ((Boolean) DefaultValues.defaultValue(211590, "FWUpdateBTLostTimeout")) {
                                    result = false;
                                    break;
                                } else {
                                    obj.onFirmwareUpdateProgressCb(
                                            SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_CONNECTION_RESTORED,
                                            i);
                                }

                            }
                        }

                        // -1 means no planned failure. The check comes before the report, so "fail
                        // 30" reports 10 and 20 and then stops. A value that is not a multiple of
                        // 10 between 10 and 100 never matches, and the run succeeds.
                        if (failAt != -1 && failAt == i) {
                            result = false;
                            break;
                        }

                        //connected progress
                        obj.onFirmwareUpdateProgressCb(SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_PROGRESS, i);
                        try {
                            Thread.sleep(1500L);
                        } catch (InterruptedException e) {
                            logger.logError(TAG, "Exception in Thread " + e.toString());

                        }
                    }

                    // On success errorCode is still 100, and the complete event carries progress
                    // 0.
                    if (result) {
                        obj.onFirmwareUpdateProgressCb(SoftwareUpdateAdapter.FirmwareUpdateProgressStates.FIRMWARE_UPDATE_COMPLETE, 0);
                    } else {
                        if ((Boolean) DefaultValues.defaultValue(138960, "FirmwareUpdateFailureCode")) {
                            errorCode = (Integer) DefaultValues.defaultValue(9479, "FirmwareUpdateFailureCode");
                        } else {
                            errorCode = 8218;
                        }
                    }
                    return errorCode;
                }
            }
            default:
                return null;
        }
    }

}
