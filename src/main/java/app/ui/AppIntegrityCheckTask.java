/*
 * Runs an app integrity check off the main thread and reports its status code back to the host
 * SelfTest as a plugin result. Every step goes through one integer-keyed dispatcher. The
 * background branch either reuses a stored status or copies the host's file list into an array and
 * passes it to the software update adapter. The completion branch turns the code into an OK or
 * ERROR result. The SelfTest held in host is the only shared state, and each step reaches logging,
 * context, files and result reporting through its static helpers.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.pririrex.softwareupdate.SoftwareUpdateAdapter;
import com.pririrex.vvlogger.VVLogger;

import java.util.ArrayList;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;

public class AppIntegrityCheckTask extends AsyncTask {
        /**
         * Delegates to the single-argument constructor, so only host is stored and the marker
         * argument is not kept.
         */
        public AppIntegrityCheckTask(final SelfTest host, final SelfTestMarker marker) {
            this(host);
        }

        @Override
        public Object doInBackground(Object[] arg0) {
            // The executor's parameter array is wrapped as the single element of the argument
            // list, because the background branch reads args[0] as the Void array.
            return dispatchIntegrityStep(91587, new Object[]{arg0});
        }

        @Override
        public void onPostExecute(Object appIntegrityStatus) {
             // Receives the boxed status that doInBackground returned; AsyncTask calls it on the
             // main thread once the background work has finished.
             dispatchIntegrityStep(293700, appIntegrityStatus);
        }

        private Object dispatchIntegrityStep(final int argn, final Object... args) {
            Object result = null;
            // Each selector code is reduced modulo a divisor derived from a shared key, and the
            // remainder picks the branch; a code whose remainder matches no case yields null.
            switch (argn % (0xb0918c43 ^ Utils.xorKey())) {
                case 1: {
                    final Void[] arg0 = (Void[]) args[0];
                    int integrityStatus;
                    // A true flag means a status was recorded beforehand, so the check itself is
                    // skipped and that stored integer is reported instead.
                    if ((boolean) DefaultValues.defaultValue(138960, "AppIntegrityCheckStatus")) {
                        // A status is already recorded: wait briefly, then report it.
                        try {
                            // An interruption only cuts the wait short: it is logged and the
                            // stored status is still read and returned.
                            Thread.sleep(2000);
                        } catch (final InterruptedException exIntg) {
                            ((VVLogger) SelfTest.dispatchStatic(91589)).logError("PGAP_SERVICE_PLUGIN", "Exception in Thread " + exIntg.toString());
                        }
                        integrityStatus = (int) DefaultValues.defaultValue(9479, "AppIntegrityCheckStatus");
                    } else {
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logInfo("PGAP_SERVICE_PLUGIN", "CheckAppIntegrity Started");
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logDebug("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread started");
                        // Without a context from the host the check cannot run, so the
                        // catastrophic code 2316 becomes the result directly.
                        if ((Context) SelfTest.dispatchStatic(214762, host) == null) {
                            ((VVLogger) SelfTest.dispatchStatic(91589)).logError("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread faileddue to invalid m_context", "2316");
                            integrityStatus = 2316;
                        } else {
                            // These two host steps run before the file list is read; keep them
                            // ahead of the copy below.
                            SelfTest.dispatchStatic(9493, host);
                            SelfTest.dispatchStatic(151604, host);
                            // The array is sized from the host's list and filled in iteration
                            // order because checkAppIntegrity takes a String array; an empty list
                            // gives a zero-length array.
                            final String[] fileListSorted = new String[((ArrayList<String>) SelfTest.dispatchStatic(189501, host)).size()];
                            int k = 0;
                            for (final String str : (ArrayList<String>) SelfTest.dispatchStatic(189501, host)) {
                                fileListSorted[k++] = str;
                            }
                            ((VVLogger) SelfTest.dispatchStatic(91589)).logDebug("PGAP_SERVICE_PLUGIN", "Dynamic Sorted File list");
                            // Logs each entry on its own debug line after the header, which shows
                            // exactly which file names were passed to the check.
                            for (String strng : (ArrayList<String>) SelfTest.dispatchStatic(189501, host)) {
                                ((VVLogger) SelfTest.dispatchStatic(91589)).logDebug("PGAP_SERVICE_PLUGIN", strng);
                            }
                            // The adapter's return code becomes the status; the completion branch
                            // treats 1 as success and 8009, 56, 2328 and 2316 as distinct
                            // failures.
                            integrityStatus = ((SoftwareUpdateAdapter) SelfTest.dispatchStatic(192660, host)).checkAppIntegrity((Context) SelfTest.dispatchStatic(214762, host), fileListSorted);
                        }
                    }
                    // Autoboxed to Integer, which the completion branch casts back.
                    result = integrityStatus;
                    break;
                }
                case 2: {
                    // The status must be non-null, because unboxing it in the comparisons below
                    // would throw NullPointerException.
                    final Integer appIntegrityStatus = (Integer) args[0];
                    super.onPostExecute(appIntegrityStatus);
                    // On success it reports OK with a fixed message and then calls the host once
                    // more with false.
                    if (appIntegrityStatus.intValue() == 1) {
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logInfo("PGAP_SERVICE_PLUGIN", "CheckAppIntegrity Succeeded");
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logDebug("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread succeeded");
                        SelfTest.dispatchStatic(300033, host, PluginResult.Status.OK, "INTEGRITY_CHECK_SUCCEEDED");
                        SelfTest.dispatchStatic(25288, host, false);
                    } else if (appIntegrityStatus.intValue() == 8009) {
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logDebug("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread failed");
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logWarn("PGAP_SERVICE_PLUGIN", " Application Self Test Completed - Failed:File Read Error", "8009");
                        // Each failure branch builds a JSON error object carrying its status code.
                        // If that object comes back null, a plain ERROR result with 2316 is sent
                        // instead.
                        final JSONObject jsObject = (JSONObject) SelfTest.dispatchStatic(192663, host, "ERROR_INTEGRITY_CHECK_FAILED", 8009);
                        if (jsObject == null) {
                            ((VVLogger) SelfTest.dispatchStatic(91589)).logError("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread failed due to invalid jsObject", "2316");
                            SelfTest.dispatchStatic(37904, host, PluginResult.Status.ERROR, 2316);
                        } else {
                            SelfTest.dispatchStatic(88433, host, PluginResult.Status.ERROR, jsObject);
                        }
                    } else if (appIntegrityStatus.intValue() == 56) {
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logWarn("PGAP_SERVICE_PLUGIN", " Application Self Test Completed - Failed:Application integrity failed", "0056");
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logDebug("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread failed");
                        final JSONObject jsObject = (JSONObject) SelfTest.dispatchStatic(192663, host, "ERROR_INTEGRITY_CHECK_FAILED", 56);
                        if (jsObject == null) {
                            ((VVLogger) SelfTest.dispatchStatic(91589)).logError("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread failed due to invalid jsObject", "2316");
                            SelfTest.dispatchStatic(37904, host, PluginResult.Status.ERROR, 2316);
                        } else {
                            SelfTest.dispatchStatic(88433, host, PluginResult.Status.ERROR, jsObject);
                        }
                    } else if (appIntegrityStatus.intValue() == 2328) {
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logDebug("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread failed");
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logWarn("PGAP_SERVICE_PLUGIN", " Application Self Test Completed - Failed:System Error", "2328");
                        final JSONObject jsObject = (JSONObject) SelfTest.dispatchStatic(192663, host, "ERROR_INTEGRITY_CHECK_FAILED", 2328);
                        if (jsObject == null) {
                            ((VVLogger) SelfTest.dispatchStatic(91589)).logError("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread failed due to invalid jsObject", "2316");
                            SelfTest.dispatchStatic(37904, host, PluginResult.Status.ERROR, 2316);
                        } else {
                            SelfTest.dispatchStatic(88433, host, PluginResult.Status.ERROR, jsObject);
                        }
                    } else if (appIntegrityStatus.intValue() == 2316) {
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logDebug("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread failed");
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logWarn("PGAP_SERVICE_PLUGIN", " Application Self Test Completed - Failed:Catastrophic Error", "2316");
                        final JSONObject jsObject = (JSONObject) SelfTest.dispatchStatic(192663, host, "ERROR_INTEGRITY_CHECK_FAILED", 2316);
                        if (jsObject == null) {
                            ((VVLogger) SelfTest.dispatchStatic(91589)).logError("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread failed due to invalid jsObject", "2316");
                            SelfTest.dispatchStatic(37904, host, PluginResult.Status.ERROR, 2316);
                        } else {
                            SelfTest.dispatchStatic(88433, host, PluginResult.Status.ERROR, jsObject);
                        }
                    } else {
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logDebug("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread failed");
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logWarn("PGAP_SERVICE_PLUGIN", " Application Self Test Completed - Failed:Application integrity failed", "0056");
                        // Any status other than the five handled codes is reported as 56, so a
                        // stored status of 7 surfaces as application integrity failed.
                        final JSONObject jsObject = (JSONObject) SelfTest.dispatchStatic(192663, host, "ERROR_INTEGRITY_CHECK_FAILED", 56);
                        if (jsObject == null) {
                            ((VVLogger) SelfTest.dispatchStatic(91589)).logError("PGAP_SERVICE_PLUGIN", "CheckAppIntegrityThread failed due to invalid jsObject", "2316");
                            SelfTest.dispatchStatic(37904, host, PluginResult.Status.ERROR, 2316);
                        } else {
                            SelfTest.dispatchStatic(88433, host, PluginResult.Status.ERROR, jsObject);
                        }
                    }
                    break;
                }
                case 5:
                    // Re-enters the dispatcher through invoke with a fixed code, passing the Void
                    // array along and casting the result to Integer.
                    result = (Integer) invoke(97899, new Object[]{(Void[]) args[0]});
                    break;
                case 6:
                    // Re-enters the dispatcher with the status as its only argument.
                    invoke(78952, (Integer) args[0]);
                    break;
                default:
                    return null;
            }
            return result;
        }

        /**
         * The SelfTest passed to every static helper call, from which the context, the file list
         * and the update adapter are obtained and to which results are reported.
         */
        public final SelfTest host;

        public AppIntegrityCheckTask(final SelfTest host) {
            this.host = host;
        }

        /**
         * Public entry to the dispatcher, also used by the branches that re-enter it.
         */
        public Object invoke(final int argn, final Object... args) {
            return dispatchIntegrityStep(argn, args);
        }
    }
