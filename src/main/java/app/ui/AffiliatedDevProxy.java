/*
 * Issues an affiliated-device list request on a background AsyncTask, can cancel it, and sends
 * failures to the ProgressCallbacks held in callback. Every operation runs through runRequest,
 * which picks a case from the opcode taken modulo 0xb0918c43 XOR a value from XorShiftRandom.
 * invoke and dispatchStatic give other classes access to those cases, and dispatchStatic also
 * reads fields of a passed instance. The start path records startNanos, builds an
 * AffiliateDevicesTask and executes it unless cancelled is already true. The error path reads
 * cancelled to report any failure after a cancel as code 1003.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.pririrex.vvlogger.VVLogger;

/**
 * Runs the affiliated-device list request. It starts an AffiliateDevicesTask, can cancel it, and
 * reports errors to the ProgressCallbacks given at construction.
 */
public class AffiliatedDevProxy {
    /**
     * Case 14 synchronizes on this object before calling its error callback, so those error
     * reports reach it one at a time.
     */
    public final ProgressCallbacks callback;
    /**
     * Set just before the task is built, and read by case 11 to measure elapsed time. It stays 0
     * until the first request passes that point.
     */
    public long startNanos = 0;
    public static final VVLogger logger = new VVLogger();
    public static final String LOG_TAG = "NW_ADAPTER";
    /**
     * Stays null until case 1 passes its argument check, which is why case 2 tests it for null.
     */
    public AffiliateDevicesTask task;
    /**
     * Only ever set to true here, so any start request after a cancel builds the task but reports
     * 1003 instead of executing it.
     */
    public boolean cancelled = false;

    public AffiliatedDevProxy(ProgressCallbacks callback) {
        this.callback = callback;
    }

    // Operation codes are reduced by a runtime key before dispatch.
    private Object runRequest(int opcode, Object... args) {
        // The divisor depends on XorShiftRandom at run time, so an opcode literal alone does not
        // show which case it reaches; the behaviours are named by case label.
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                Context context = (Context) args[0];
                byte[] userId = (byte[]) args[1];
                String name = (String) args[2];
                // A true default sends a cached list to the success callback first, and the
                // network request still follows.
                if ((Boolean) DefaultValues.defaultValue(138960, "AffiliatedDevices")) {
                    String[] cachedDevices = (String[]) DefaultValues.defaultValue(41057);
                    callback.progressAffilDevSuccessCb(cachedDevices);
                }
                logger.logInfo(LOG_TAG, "getAffiliatedDevices - Getting device lists from Carelink");
                startNanos = System.nanoTime();
                // When any argument is null, no task is created; the error goes out through opcode
                // 82122 with code 2316 instead of being thrown.
                if (context != null && userId != null && name != null) {
                    String affiliatedDevicesUrl = (String) runRequest(170545, context);
                    String instrumentTokenUrl = (String) runRequest(75804, context);
                    task = new AffiliateDevicesTask(this, affiliatedDevicesUrl, instrumentTokenUrl, userId, name, context);
                    // A cancel that arrived before this point leaves the newly built task
                    // unexecuted and reports code 1003.
                    if (cancelled) {
                        logger.logWarn(LOG_TAG, "Request for affiliated device list cancelled before task execution", String.valueOf(1003));
                        runRequest(82122, "REQUEST_AFFILIATED_DEVICE_ERROR", Integer.valueOf(1003));
                    } else {
                        task.execute();
                    }
                } else {
                    logger.logError(LOG_TAG, "getAffiliatedDevices - arguments are null ", String.valueOf(2316));
                    runRequest(82122, "REQUEST_AFFILIATED_DEVICE_ERROR", Integer.valueOf(2316));
                }
                return null;
            case 2:
                cancelled = true;
                if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
                    task.cancel(true);
                }
                return null;
            case 11:
                // Elapsed nanoseconds are divided by 1,000,000 and truncated to whole
                // milliseconds. For example, 500 ms after startNanos gives 2000 - 500 = 1500 ms to
                // wait. At 2000 ms or more, the result is 0 or less and nothing waits.
                int waitTime = (int) (2000L - (System.nanoTime() - startNanos) / 1000000L);
                if (waitTime > 0) {
                    logger.logInfo(LOG_TAG, "Waiting for the minimum duration: ".concat(String.valueOf(waitTime)));
                    runRequest(176863, Integer.valueOf(waitTime));
                }
                return null;
            case 12:
                return (String) NetworkAdapter.dispatch(202122, (Context) args[0], "CarelinkAffiliatedDevicesURL");
            case 13:
                return (String) NetworkAdapter.dispatch(202122, (Context) args[0], "CarelinkInstrumentTokenURL");
            case 14:
                String msg = (String) args[0];
                int code = ((Integer) args[1]).intValue();
                runRequest(224229);
                // Reads as cancelled && code != 1003. For example, code 2316 arriving after a
                // cancel is replaced by 1003 and the REQUEST_AFFILIATED_DEVICE_ERROR message.
                if (!(1003 == code || !cancelled)) {
                    logger.logInfo(LOG_TAG, "User canceled the task, changing error status and code to user aborted");
                    msg = "REQUEST_AFFILIATED_DEVICE_ERROR";
                    code = 1003;
                }
                synchronized (AffiliatedDevProxy.this.callback) {
                    AffiliatedDevProxy.this.callback.progressAffilDevErrorCb(msg, code);
                }
                return null;
            case 15:
                int sleepTime = ((Integer) args[0]).intValue();
                try {
                    logger.logDebug(LOG_TAG, "Before retry Thread sleeping for ms : " + sleepTime);
                    // Blocks the calling thread. An interrupt ends the wait early and is only
                    // logged, with 2337.
                    Thread.sleep((long) sleepTime);
                    return null;
                } catch (InterruptedException e) {
                    logger.logWarn(LOG_TAG, "NWAffiliatedDevProxy waiting interrupted", String.valueOf(2337));
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return runRequest(opcode, args);
    }

    /**
     * Lets code outside the class reach the private runRequest and the fields of the instance
     * passed in args[0]. Case 8 returns startNanos boxed as a Long.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                return logger;
            case 6:
                ((AffiliatedDevProxy) args[0]).runRequest(224229);
                return null;
            case 7:
                return ((AffiliatedDevProxy) args[0]).callback;
            case 8:
                return ((AffiliatedDevProxy) args[0]).startNanos;
            case 9:
                ((AffiliatedDevProxy) args[0]).runRequest(176863, ((Integer) args[1]).intValue());
                return null;
            case 10:
                ((AffiliatedDevProxy) args[0]).runRequest(82122, (String) args[1], ((Integer) args[2]).intValue());
                return null;
            default:
                return null;
        }
    }
}
