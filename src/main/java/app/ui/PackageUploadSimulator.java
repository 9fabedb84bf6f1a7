/*
 * Simulates a package upload, reporting its events through the given NWProxy and taking every
 * setting and per-step outcome from DefaultValues lookups. A connection check runs first. The run
 * then sends progress reports from 20 upward, sleeping between steps, and finishes with a
 * completion or an error report. A configured failure either hands off to a retry call with the
 * package bytes or ends the run. Each number-or-default setting is read the same way: a Boolean
 * lookup under a key decides whether an Integer lookup under that same key replaces the default.
 */
package app.ui;

import com.pririrex.networkadapter.NWProxy;

public class PackageUploadSimulator extends AppLogger2 {
    /**
     * Log tag passed to every AppLogger2 call; assigned once in the static initializer.
     */
    public static String TAG;
    public static final String STATUS_SUCCESS = "Success";
    static{
        TAG = "PackageUploadSimulator";
    }
    private Object dispatchPrivate(int code, Object ... args) {
        // Only a remainder of 1 runs the simulation; any other remainder returns null.
        switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                // Arguments are positional: package bytes, upload id, then the proxy that receives
                // all events and status updates.
                byte[] packageData = (byte[])args[0];
                String uploadId = (String)args[1];
                NWProxy proxy = (NWProxy)args[2];
                AppLogger2.logger.logDebug(TAG, "Inside simulateUpload()");
                // A configured final status text; when absent the upload is treated as succeeding.
                String uploadStatus = (String)DefaultValues.defaultValue(75799, "UploadStatus");
                if(uploadStatus == null) {
                    uploadStatus = STATUS_SUCCESS;
                }

                // Percentage added after each successful step; 5 when not configured.
                int progressInterval = ((Boolean)DefaultValues.defaultValue(138960, "ProgressIntervalTransmission")).booleanValue()
                        ? ((Integer)DefaultValues.defaultValue(9479, "ProgressIntervalTransmission")).intValue() : 5;

                int intervalDelay;
                if((Boolean)DefaultValues.defaultValue(138960, "TimeBetweenTwoIntervalsTransmission")) {
                    intervalDelay = (Integer)DefaultValues.defaultValue(9479, "TimeBetweenTwoIntervalsTransmission");
                } else {
                    intervalDelay = 200;
                }

                // Retry limit is compared with a count returned by the proxy; 1 when not
                // configured.
                boolean hasMaxRetryCount = (Boolean)DefaultValues.defaultValue(138960, "MaxRetryCount");
                boolean result = true;
                int maxRetryCount;
                if(hasMaxRetryCount) {
                    maxRetryCount = (Integer)DefaultValues.defaultValue(9479, "MaxRetryCount");
                } else {
                    maxRetryCount = 1;
                }

                int connectionStatus;
                // Statuses 1 and 2 count as connected; anything else fails before the upload starts.
                if((Boolean)DefaultValues.defaultValue(138960, "ConnectionStatusBeforePkgUpload")
                        && (connectionStatus = ((Integer)DefaultValues.defaultValue(113694,
                        (String)DefaultValues.defaultValue(75799, "ConnectionStatusBeforePkgUpload"))).intValue()) != 1
                        && connectionStatus != 2) {
                    AppLogger2.logger.logError(TAG, "Connection Status Error", "" + connectionStatus);
                    // The result of the error call becomes the method's return value, and no
                    // progress is simulated.
                    result = (Boolean)((CallResult)proxy.invoke(170535)).invoke(110537, "uploadError", connectionStatus);
                } else {
                    ((Boolean)((CallResult)proxy.invoke(18951)).invoke(227383, "uploadStarted", 0)).booleanValue();
                    // With the default step of 5, reports go out at 20, 25, …, 90, which is 15
                    // reports. At the default 200 ms delay that adds up to about 3 seconds of
                    // sleeping.
                    int progress = 20;
                    while (true) {
                        // Leaving this block goes on to report the final upload status.
                        progressStep: {
                            // Once progress reaches 95 the block is left and the final status
                            // section runs.
                            if (progress < 95) {
                                // When this proxy check is true, error 1003 is sent and the run
                                // ends with a false result.
                                if ((Boolean)proxy.invoke(31585)) {
                                    ((Boolean)((CallResult)proxy.invoke(148429)).invoke(7, "uploadError", 1003)).booleanValue();
                                    proxy.updateUploadStatus(false, (Short)((CallResult)proxy.invoke(161061)).invoke(56848), uploadId);
                                    result = false;
                                    break;
                                } else {
                                    try {
                                        AppLogger2.logger.logDebug(TAG, "delay for millisec:" + intervalDelay);
                                        // An interrupt sends error 2108 and ends the run with a
                                        // false result. The thread's interrupted flag is restored.
                                        Thread.sleep(intervalDelay);
                                    } catch (InterruptedException e) {
                                        ((Boolean)((CallResult)proxy.invoke(293697)).invoke(293701, "uploadError", 2108))
                                                .booleanValue();
                                        proxy.updateUploadStatus(false,
                                                (Short)((CallResult)proxy.invoke(217905)).invoke(277908), uploadId);
                                        Thread.currentThread().interrupt();
                                        result = false;
                                        break;
                                    }
                                    // Each step can be given its own outcome, for example under
                                    // the key ConnectionStatus_45; a missing entry counts as
                                    // success.
                                    String stepStatus = (String)DefaultValues.defaultValue(75799, "ConnectionStatus_" + progress);
                                    if (stepStatus == null) {
                                        stepStatus = STATUS_SUCCESS;
                                    }
                                    if (stepStatus.equalsIgnoreCase(STATUS_SUCCESS)) {
                                        AppLogger2.logger.logDebug(TAG, "Sending progress percentage value:" + progress);
                                        ((Boolean)((CallResult)proxy.invoke(290539)).invoke(221067, "uploadProgress", progress))
                                                .booleanValue();
                                        progress += progressInterval;
                                        // Skips the final status section so the next step runs.
                                        continue;
                                    }
                                    // Maps the failing step's status text to the numeric code sent
                                    // with uploadError.
                                    int errorCode = (Integer)DefaultValues.defaultValue(113694, stepStatus);
                                    AppLogger2.logger.logError(TAG, "Connection Status Error", "" + errorCode);
                                    ((Boolean)((CallResult)proxy.invoke(129481)).invoke(9481, "uploadError", errorCode))
                                            .booleanValue();
                                    proxy.updateUploadStatus(false, (Short)((CallResult)proxy.invoke(154745)).invoke(180010),
                                            uploadId);
                                    // While the proxy's count is below the limit, the run hands
                                    // over to the retry call with the original package bytes and
                                    // returns its result.
                                    if (((Integer)proxy.invoke(271592)).intValue() < maxRetryCount) {
                                        ((CallResult)proxy.invoke(233695)).invoke(50533, false);
                                        result = (Boolean)((CallResult)proxy.invoke(230537)).invoke(25266, new Object[]{packageData});
                                        break;
                                    }
                                    ((CallResult)proxy.invoke(63163)).invoke(306331, true);
                                    // Retries are used up, so the failing step's text replaces the
                                    // final status. The final section then reports it again as an
                                    // upload error.
                                    uploadStatus = stepStatus;
                                }
                            }
                        }
                        // Reached after all steps succeed, or after a step failure with no retries
                        // left.
                        if (uploadStatus.equalsIgnoreCase(STATUS_SUCCESS)) {
                            AppLogger2.logger.logDebug(TAG, "Sending progress percentage value:95");
                            ((Boolean)((CallResult)proxy.invoke(233695)).invoke(12639, "uploadProgress", 100)).booleanValue();
                            ((Boolean)((CallResult)proxy.invoke(123165)).invoke(154749, "uploadComplete", 0)).booleanValue();
                            // Only this path marks the upload as successful and keeps the result
                            // true.
                            proxy.updateUploadStatus(true, (Short)((CallResult)proxy.invoke(123165)).invoke(281066), uploadId);
                            break;
                        }
                        // A non-success final status is converted to a numeric code the same way
                        // as a step failure.
                        int errorCode = (Integer)DefaultValues.defaultValue(113694, uploadStatus);
                        AppLogger2.logger.logDebug(TAG, "Error Text: " + uploadStatus);
                        AppLogger2.logger.logDebug(TAG, "Error Code: " + errorCode);
                        AppLogger2.logger.logError(TAG, "Upload Error ", "" + errorCode);
                        ((Boolean)((CallResult)proxy.invoke(202115)).invoke(198961, "uploadError", errorCode)).booleanValue();
                        proxy.updateUploadStatus(false, (Short)((CallResult)proxy.invoke(69479)).invoke(230538), uploadId);
                        // The proxy count is read again here. Both outcomes end the run as false;
                        // they differ only in the Boolean passed to the proxy call.
                        if (((Integer)proxy.invoke(249486)).intValue() >= maxRetryCount) {
                            ((CallResult)proxy.invoke(246327)).invoke(284225, true);
                            result = false;
                            break;
                        }
                        ((CallResult)proxy.invoke(268433)).invoke(138957, false);
                        result = false;
                        break;
                    }
                }
                // True only on full success; otherwise the value from an error or retry call, or
                // false.
                return result;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point; passes the code and arguments unchanged to the private dispatcher.
     */
    public Object dispatch(int code, Object ... args) {
        return this.dispatchPrivate(code, args);
    }
}
