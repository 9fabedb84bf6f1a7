/*
 * Handles interrogation messages from a web socket and tracks one static interrogation task shared
 * by all instances. The instance dispatch compares a message with the start and cancel request XML
 * and routes each onward by further codes. It reports whether the message carries the test-hooks
 * tag. It also stores a ServiceController and starts a ServiceStartTask unless the RealAutoId
 * default is true. The static dispatchStatic reads the stored controller, routes cancellations and
 * builds javascript: URLs that call a WebSocket event with escaped data. Both dispatchers reduce
 * the code modulo a divisor derived from DispatchKey.value() before matching a case.
 */
package app.ui;

import com.pririrex.servicecontroller.ServiceController;
import com.pririrex.websocketclient.WebSocket;

/**
 * Handles interrogation requests received over the web socket. Operations are selected by code through
 * {@link #invoke} and {@link #dispatchStatic}.
 */

public class InterrogationAspect extends AppLogger2 {
    public static final String LOG_TAG = "WebSocketAspect";
    public static final String START_REQUEST_XML =
            "<StartInterrogateRequest><Type>Full</Type></StartInterrogateRequest>";
    public static final String CANCEL_REQUEST_XML =
            "<CancelInterrogateRequest><ReasonCode>User_Initiated_Cancel</ReasonCode></CancelInterrogateRequest>";
    public static final String DEVICE_SHUTDOWN_EVENT = "DeviceApplicationShutdown";
    public static final String ON_MESSAGE_EVENT = "onmessage";
    /**
     * Format template with three %s slots, filled in order with status code, percentage complete
     * and error code.
     */
    public static final String PROGRESS_NOTIFICATION_XML = "<InterrogationProgressNotification>" +
            "<StatusCode>%s</StatusCode><PercentageComplete>%s</PercentageComplete>" +
            "<ErrorCode>%s</ErrorCode></InterrogationProgressNotification>";
    public static final String CANCEL_RESPONSE_XML =
            "<CancelInterrogateResponse><StatusCode>Cancel_Success</StatusCode>" +
                    "</CancelInterrogateResponse>";
    public static final String ERROR_CODE_3501 = "3501";
    public static final String INTERROGATE_FAILURE = "Interrogate_Failure";
    public static final String TELEMETRY_UNAVAILABLE = "Telemetry_Not_Available";
    public static final String BLUETOOTH_UNAVAILABLE = "Bluetooth_Not_Available";
    public static final String ERROR_CODE_3269 = "3269";
    public static final String TEST_HOOKS_TAG = "vt-test-hooks";
    public static final String TIMEOUT_EXIT_REASON = "Timedout_Exit";
    /**
     * Static, so every instance sees the same task; both handlers cancel whatever is held here
     * before starting their own task.
     */
    public static InterrogationTask currentTask;
    /**
     * Stays null until the set-controller case runs while the RealAutoId default is false;
     * dispatchStatic reads it back.
     */
    public ServiceController serviceController;

    public Object invoke(int tag, Object... params) {
        return dispatch(tag, params);
    }

    public static Object dispatchStatic(int tag, Object... params) {
        Object result = null;
        // The instance and static switches use distinct case values, so a code that matches one of
        // them hits default in the other.
        switch (tag % (0xb0918c43 ^ DispatchKey.value())) {
            case S_GET_SERVICE_CONTROLLER:
                result = ((InterrogationAspect) params[0]).serviceController;
                break;
            case S_CANCEL_INTERROGATION:
                // The reason may be null, which is what the message handler passes for a cancel
                // request.
                dispatchStatic(312653, (WebSocket) params[0], (String) params[1]);
                break;
            case S_BUILD_JS:
                result = (String) dispatchStatic(37906, (String) params[0], (String) params[1], (String) params[2]);
                break;
            case S_BUILD_JS_URL: {
                String eventName = (String) params[0];
                String messageData = (String) params[1];
                // The data goes into a single-quoted JavaScript string literal.
                String escapedData = null == messageData ? null : messageData.replace("\\", "\\\\")
                        .replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
                // Backslashes are escaped before quotes and line breaks, so the backslashes added
                // for those are not doubled. For example, event onmessage, data it's and target t
                // give javascript:WebSocket.onmessage({"_target":"t","data":'it\'s'}). Null data
                // becomes the text null inside the quotes.
                result = "javascript:WebSocket." + eventName + "({\"_target\":\"" + (String) params[2]
                        + "\",\"data\":'" + escapedData + "'})";
                break;
            }
            case S_HANDLE_CANCEL:
                pgap_HandleCancelInterrogation((WebSocket) params[0], (String) params[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    private Object dispatch(int tag, Object... params) {
        Boolean result = null;
        switch (tag % (0xb0918c43 ^ DispatchKey.value())) {
            // The whole message must equal the request XML, ignoring case only, so extra
            // whitespace matches neither branch; a null message throws NullPointerException.
            case M_ON_MESSAGE: {
                WebSocket webSocket = (WebSocket) params[0];
                String msgData = (String) params[1];
                if (msgData.equalsIgnoreCase(START_REQUEST_XML)) {
                    invoke(47373, webSocket);
                } else if (msgData.equalsIgnoreCase(CANCEL_REQUEST_XML)) {
                    dispatchStatic(312653, webSocket, null);
                }
                // The flag is computed for every message, whether or not a request branch ran.
                result = msgData.contains(TEST_HOOKS_TAG);
                break;
            }
            case M_SET_SERVICE_CONTROLLER: {
                ServiceController controller = (ServiceController) params[0];
                // The cast unboxes the default, so it must be a non-null Boolean.
                boolean isRealDevice = (Boolean) DefaultValues.defaultValue(211590, "RealAutoId");
                // When the default is true, the controller is not stored, no task starts and the
                // result stays null.
                if (isRealDevice) {
                    break;
                }
                serviceController = controller;
                // The controller is assigned first, so it is already stored when the task is built
                // with this instance.
                new ServiceStartTask(this).execute(new Void[0]);
                break;
            }
            case M_HANDLE_INTERROGATION:
                pgap_HandleInterrogation((WebSocket) params[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Cancels the running interrogation task, if any, and starts a new one for the socket.
     */
    private static void pgap_HandleInterrogation(WebSocket webSocket) {
        AppLogger2.logger.logDebug(LOG_TAG, "Inside pgap_HandleInterrogation()");
        try {
            if (null != currentTask) {
                currentTask.cancel(true);
            }
            // A new task replaces the reference, so only the latest started task can be cancelled
            // later.
            currentTask = new InterrogationTask(webSocket);
            currentTask.execute();
        } catch (NullPointerException ex) {
            AppLogger2.logger.logError(LOG_TAG, "Failed to create CheckPlatformCompatibilityThread object");
        }
    }

    /**
     * Cancels the running interrogation task and starts an {@link InterrogateTask} for the socket.
     */
    private static void pgap_HandleCancelInterrogation(WebSocket webSocket, String reason) {
        AppLogger2.logger.logDebug(LOG_TAG, "Inside pgap_HandleCancelInterrogation()");
        // Cancel the interrogation task
        if (null != currentTask) {
            // Unlike the start handler, currentTask keeps the cancelled task, and an
            // InterrogateTask starts even when no task was running.
            currentTask.cancel(true);
        }
        new InterrogateTask(webSocket, reason).execute();
    }

    private static final int M_ON_MESSAGE = 1;
    private static final int M_SET_SERVICE_CONTROLLER = 2;
    private static final int M_HANDLE_INTERROGATION = 3;

    private static final int S_GET_SERVICE_CONTROLLER = 5;
    private static final int S_CANCEL_INTERROGATION = 6;
    private static final int S_BUILD_JS = 9;
    private static final int S_BUILD_JS_URL = 10;
    private static final int S_HANDLE_CANCEL = 11;
}
