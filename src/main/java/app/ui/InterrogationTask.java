/*
 * Runs a timed, simulated interrogation on an AsyncTask background thread and reports progress to
 * a WebView. runInterrogationSimulation reads step and delay settings from DefaultValues. For each
 * percentage step it sleeps, checks for cancellation and looks up an optional scripted status:
 * steps without one post a plain progress runnable, while scripted steps post an XML
 * InterrogationProgressNotification and may end the run. The loop touches the WebView only through
 * webView.post and, after a further pause, posts CompletionRunnable3. The send methods, reached
 * through dispatchStatic, build notifications and load them into the WebView directly.
 */
package app.ui;

import android.os.AsyncTask;
import android.webkit.WebView;

import com.pririrex.websocketclient.WebSocket;

public class InterrogationTask extends AsyncTask<Void, String, Void> {

    private static final String TAG = "WebSocketAspect";

    // Operation codes are reduced modulo this value to select a handler
    private static final int OPCODE_MODULUS = 3158;

    public final WebView webView;
    public final WebSocket webSocket;
    /**
     * Within this class it is set only when a Telemetry or Bluetooth wait times out, and then
     * holds that status's error code; otherwise it stays null.
     */
    public String errorCode;

    public InterrogationTask(WebSocket webSocket) {
        // The WebView is taken from the socket once at construction and used for every report of
        // this task.
        this.webView = webSocket.getWebView();
        this.webSocket = webSocket;
    }

    @Override
    public Void doInBackground(Void... args) {

        AppLogger2.logger.logDebug(TAG, "HandleInterrogationThread started");

        runInterrogationSimulation();
        return null;
    }

    private void runInterrogationSimulation() {

        AppLogger2.logger.logDebug(TAG, "Starting interrogation simulation");
        // Each setting keeps its local default and is replaced only when the boolean lookup for
        // the same key returns true, giving a progress step of 10 and a delay of 4000 ms unless
        // configured.
        int progressDefaultValue = 10;
        boolean progressIntervalVal =(boolean) DefaultValues.defaultValue(138960, "ProgressIntervalInterrogation");
        if(progressIntervalVal){
            progressDefaultValue = (int) DefaultValues.defaultValue(9479, "ProgressIntervalInterrogation");
        }

        int delayDefaultValue = 4000;
        boolean delayIntervalVal =(boolean) DefaultValues.defaultValue(138960, "TimeBetweenTwoIntervalsInterrogation");
        if(delayIntervalVal){
            delayDefaultValue = (int) DefaultValues.defaultValue(9479, "TimeBetweenTwoIntervalsInterrogation");
        }

        // With the default step of 10, i takes 0, 10, ..., 100, eleven steps about 4 s apart; a
        // step of 30 gives 0, 30, 60, 90 and never reports 100. The loop ends only at the bound,
        // on cancellation or through a break, so it relies on a positive step.
        for (int i = 0; i <= 100; i += progressDefaultValue) {
            try {
                // An interrupted sleep is logged and the step still runs; only isCancelled() ends
                // the loop early.
                Thread.sleep(delayDefaultValue);
            } catch (InterruptedException e) {
                AppLogger2.logger.logError(TAG, "InterruptedException occurred");
                e.printStackTrace();
            }

            // Cancellation is checked after the sleep, so it takes effect at most one delay later
            // and skips that step's report.
            if (isCancelled()) break;

            // The key is the prefix plus the current percentage, e.g. InterrogationInProgress_40
            // for i = 40. A null result means this step has no scripted status.
            String inProgress = (String) DefaultValues.defaultValue(75799, "InterrogationInProgress_" + i);
            if (inProgress == null) {
                AppLogger2.logger.logDebug(TAG, "InterrogationInProgress is not aspected. for " + "InterrogationInProgress_" + i);
                webView.post(new ProgressRunnable(this, Integer.toString(i)));
            } else {
                AppLogger2.logger.logDebug(TAG, "InterrogationInProgress is aspected for " + "InterrogationInProgress_" + i + " and status = " + inProgress);

                String percentageComplete;
                String errorCode;

                // For the two unavailable statuses, the status text replaces the percentage and a
                // fixed error code is attached. Any other status, such as Interrogate_Failure,
                // reports i with an empty error code.
                if(inProgress.equalsIgnoreCase("Bluetooth_Not_Available")){

                    percentageComplete = "Bluetooth_Not_Available";
                    errorCode = "3269";

                } else if(inProgress.equalsIgnoreCase("Telemetry_Not_Available")) {

                    percentageComplete = "Telemetry_Not_Available";
                    errorCode = "3501";

                }  else {
                    percentageComplete = Integer.toString(i);
                    errorCode = "";
                }

                String interrogationStatus = String.format("<InterrogationProgressNotification><StatusCode>%s</StatusCode><PercentageComplete>%s</PercentageComplete><ErrorCode>%s</ErrorCode></InterrogationProgressNotification>", inProgress, percentageComplete, errorCode);
                // The notification is posted before any wait or break below, so the WebView
                // receives the status even when the run then stops.
                webView.post(new ActionRunnable3(this, interrogationStatus));

                // Interrogate_Failure ends the loop right after its notification and skips
                // straight to the closing pause and completion.
                if (inProgress.equalsIgnoreCase("Interrogate_Failure"))
                    break;

                if (percentageComplete.equalsIgnoreCase("Telemetry_Not_Available")) {

                    // The wait sleeps the configured duration, 5000 ms by default. If
                    // RepositionTimeout is true, the wait posts the error code, the field keeps
                    // it, InterrogationAspect is notified and the loop stops. If it is false, the
                    // loop just goes on to the next step.
                    int repositionDuration = 5000; // 5s
                    boolean timeout;

                    boolean repositionDurationVal = (boolean) DefaultValues.defaultValue(138960, "RepositionDuration");
                    if (repositionDurationVal) {
                        repositionDuration = (int) DefaultValues.defaultValue(9479, "RepositionDuration");
                    }
                    timeout = (boolean) DefaultValues.defaultValue(211590, "RepositionTimeout");
                    waitForTimeout(repositionDuration, timeout, errorCode);
                    if (timeout == true) {
                        this.errorCode = errorCode;
                        InterrogationAspect.dispatchStatic(120010, webSocket, this.errorCode);
                        break;
                    }
                }

                if (percentageComplete.equalsIgnoreCase("Bluetooth_Not_Available")) {

                    // Mirrors the Telemetry branch using BTLostDuration and BTLostTimeout, except
                    // that a timeout only records the error code and stops, without the
                    // InterrogationAspect call.
                    int btLostDuration = 5000; // 5s
                    boolean timeout;

                    boolean btLostDurationVal = (boolean) DefaultValues.defaultValue(138960, "BTLostDuration");
                    if (btLostDurationVal) {
                        btLostDuration = (int) DefaultValues.defaultValue(9479, "BTLostDuration");
                    }
                    timeout = (boolean) DefaultValues.defaultValue(211590, "BTLostTimeout");
                    waitForTimeout(btLostDuration, timeout, errorCode);
                    if (timeout) {
                        this.errorCode = errorCode;
                        break;
                    }
                }
            }
        }

        try {
            // The closing pause is fixed at 4000 ms whatever delay is configured, and it also runs
            // after a cancellation or a break.
            Thread.sleep(4000);
        } catch (InterruptedException e) {
            AppLogger2.logger.logError(TAG, "InterruptedException occurred");
            e.printStackTrace();
        }

        webView.post(new CompletionRunnable3(this));
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        AppLogger2.logger.logDebug("WebSocketAspect", "HandleInterrogationThread  post execute");
    }

    /**
     * Calls loadUrl directly, which Android permits only on the WebView's own thread, whereas the
     * loop above reaches the WebView only through webView.post. The status is always Success with
     * an empty error code.
     */
    private void sendStatusToWebView(String percentage) {
        String interrogationStatus = String.format("<InterrogationProgressNotification><StatusCode>%s</StatusCode><PercentageComplete>%s</PercentageComplete><ErrorCode>%s</ErrorCode></InterrogationProgressNotification>", "Success", percentage, "");
        String html = "onmessage";
        // InterrogationAspect.dispatchStatic turns the handler name, the XML and the socket id
        // into the string that is loaded; every send method uses these same three inputs.
        html = (String) InterrogationAspect.dispatchStatic(3167, html, interrogationStatus, webSocket.getId());
        webView.loadUrl(html);
    }

    private void sendShutdownToWebView() {
        // Integer.valueOf(100) formatted with %s prints as 100, matching the string percentages
        // used elsewhere.
        String interrogationStatus = String.format("<InterrogationProgressNotification><StatusCode>%s</StatusCode><PercentageComplete>%s</PercentageComplete><ErrorCode>%s</ErrorCode></InterrogationProgressNotification>", "DeviceApplicationShutdown", Integer.valueOf(100), "");
        String html = "onmessage";
        html = (String) InterrogationAspect.dispatchStatic(3167, html, interrogationStatus, webSocket.getId());
        webView.loadUrl(html);
    }

    private void sendTimeoutToWebView(String errorCode) {
        // A timeout report carries -1 as its percentage together with the caller's error code.
        String interrogationStatus = String.format("<InterrogationProgressNotification><StatusCode>%s</StatusCode><PercentageComplete>%s</PercentageComplete><ErrorCode>%s</ErrorCode></InterrogationProgressNotification>", "Timedout_Exit", "-1", errorCode);

        String html = "onmessage";
        html = (String) InterrogationAspect.dispatchStatic(3167, html, interrogationStatus, webSocket.getId());
        webView.loadUrl(html);
    }

    private void sendMessageToWebView(String message) {
        String html = "onmessage";
        html = (String) InterrogationAspect.dispatchStatic(3167, html, message, webSocket.getId());
        webView.loadUrl(html);
    }

    // Waits for the given duration and, on timeout, reports the error code to the web view
    private void waitForTimeout(int duration, boolean timeout, String errorCode) {
        // The sleep happens whatever the flag. The report follows it inside the try, so an
        // interrupted sleep skips the report as well.
        try {
            Thread.sleep(duration);
            if (timeout) {
                webView.post(new AsyncTask2(this, errorCode));
            }
        } catch (InterruptedException e) {
            AppLogger2.logger.logError(TAG, "InterruptedException occurred");
            e.printStackTrace();
        }
    }

    public Object dispatch(int sig, Object... args) {
        // Cases 1 and 10, and 2 and 11, are aliases. doInBackground needs a Void[] in args[0], and
        // case 4 expects Integer, Boolean, String. Unmatched codes return null with no effect.
        switch (sig % OPCODE_MODULUS) {
            case 1:
            case 10:
                return doInBackground((Void[]) args[0]);
            case 2:
            case 11:
                onPostExecute((Void) args[0]);
                return null;
            case 4:
                waitForTimeout((Integer) args[0], (Boolean) args[1], (String) args[2]);
                return null;
            case 5:
                runInterrogationSimulation();
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int sig, Object... args) {
        // args[0] must be the InterrogationTask to act on, and args[1] the string where one is
        // needed. Every path returns null.
        switch (sig % OPCODE_MODULUS) {
            case 6:
                ((InterrogationTask) args[0]).sendTimeoutToWebView((String) args[1]);
                break;
            case 7:
                ((InterrogationTask) args[0]).sendStatusToWebView((String) args[1]);
                break;
            case 8:
                ((InterrogationTask) args[0]).sendMessageToWebView((String) args[1]);
                break;
            case 9:
                ((InterrogationTask) args[0]).sendShutdownToWebView();
                break;
            default:
                return null;
        }
        return null;
    }
}
