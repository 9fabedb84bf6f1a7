/*
 * Fetches the serial numbers of affiliated devices from a remote HTTPS service on a background
 * thread. doInBackground loops until the finished flag is set, and each pass runs two requests
 * over one shared HttpsURLConnection. The first is a POST to tokenUrl carrying a JSON body built
 * from the decoded credentials. The second is a GET to affiliateUrl that is authorised with the
 * access token from the first reply. Each failure becomes an integer error number that the error
 * handler maps to a string, then either retries through the proxy or ends the loop through the
 * error callback. onPostExecute extracts the serial numbers and hands them to the proxy's progress
 * callbacks.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.pririrex.vvlogger.VVLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask with no input parameters and Integer progress; the background result is the affiliate
 * reply as a JSONObject, or null when the loop ends without one.
 */
public class AffiliateDevicesTask extends AsyncTask<Void, Integer, JSONObject> {
    /**
     * Receives the success and error callbacks and holds the retry state that the error handler
     * reads, including the start time and the retry scheduling.
     */
    public final AffiliatedDevProxy proxy;
    /**
     * Endpoint of the first step: a POST that returns the JSON object holding "AccessToken".
     */
    public String tokenUrl;
    /**
     * Endpoint of the second step: a GET that accepts HTTP 200 or response code 7186.
     */
    public String affiliateUrl;
    public String username;
    public String password;
    /**
     * Passed through NetworkAdapter to CareLinkSecurity.createSslContext when the SSL context is
     * first built.
     */
    public String keystoreAlias;
    /**
     * Built lazily on the first connection and then reused by every later connection this task
     * opens.
     */
    public SSLContext sslContext = null;
    /**
     * Holds only the current request's connection; each new connection replaces it, and the close
     * handler sets it back to null.
     */
    public HttpsURLConnection connection = null;
    public Context context = null;
    /**
     * Ends the retry loop in doInBackground once it is true; only the error callback branch sets
     * it.
     */
    public boolean finished = false;
    /**
     * Milliseconds that network errors keep being retried; measured against the start time held by
     * the proxy.
     */
    public int retryTimeoutMs = 0;
    /**
     * Milliseconds passed to the proxy before the next attempt after a network error.
     */
    public int retryWaitMs = 0;

    /**
     * Consulted only when the network type value is 2, to decide whether the signal is too weak to
     * send a request.
     */
    public SignalStrengthMonitor networkState = null;


    /**
     * All work happens in the dispatched branches; the constructor only stores its inputs and
     * derives the login fields.
     */
    public AffiliateDevicesTask(AffiliatedDevProxy affiliatedDevProxy, String tokenUrl, String affiliateUrl, byte[] credentials, String keystoreAlias, Context context) {
        this.proxy = affiliatedDevProxy;
        this.tokenUrl = tokenUrl;
        this.affiliateUrl = affiliateUrl;
        this.keystoreAlias = keystoreAlias;
        this.context = context;
        // Username and password both come from the same credentials array through two different
        // NetworkAdapter calls, and new String decodes each result with the platform default
        // charset.
        username = new String((byte[]) NetworkAdapter.dispatch(25275, new Object[]{credentials}));
        password = new String((byte[]) NetworkAdapter.dispatch(186331, new Object[]{credentials}));
        // Built once per task with the context, and used by the network readiness check before
        // each request.
        networkState = (SignalStrengthMonitor) SignalStrengthMonitor.dispatchStatic(161067, this.context);
    }

    /**
     * AsyncTask runs this on a worker thread; the returned JSONObject is what the framework later
     * passes to onPostExecute.
     */
    @Override
    public JSONObject doInBackground(Void[] objects) {
        return (JSONObject) invoke(249504, new Object[]{objects});
    }

    /**
     * AsyncTask runs this on the main thread with the value doInBackground returned, which may be
     * null.
     */
    @Override
    public void onPostExecute(JSONObject affilDevs) {
        invoke(217925, affilDevs);
    }

    /**
     * Throws JSONException when the "data" object lacks an "Included" array or the first entry
     * lacks "DeviceSerialNumber".
     */
    private String[] parseSerialNumbers(JSONObject affilDevs) throws JSONException {
        return (String[]) invoke(66328, affilDevs);
    }

    /**
     * Returns null when the code is not in the expected list, when the body cannot be read, or
     * when the body is not valid JSON.
     */
    private JSONObject parseResponse(int responseCode, List<Integer> expectedResponseCodes) {
        return (JSONObject) invoke(22118, responseCode, expectedResponseCodes);
    }

    /**
     * Public entry to the same branch table that the private calls use, so other classes can reach
     * any branch by number.
     */
    public Object dispatch(int methodIndex, Object... args) {
        return invoke(methodIndex, args);
    }

    /**
     * Every branch runs inside one try block, so any Throwable, checked or not, escapes unchanged
     * through sneakyThrow.
     */
    private Object invoke(int methodIndex, Object... args) {
        try {
            // The divisor is a constant XORed with the next XorShiftRandom value, and the
            // remainder selects the branch; a remainder that matches no case returns null.
            switch (methodIndex % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1: {
                    // The setup call runs once, before the loop.
                    invoke(28435);
                    // Each pass makes one full token-then-affiliate attempt; a failed step skips
                    // the rest of the pass, and only the finished flag or a successful affiliate
                    // reply ends the loop.
                    while (!finished) {
                        if ((boolean) invoke(183179))
                            continue;
                        // The token POST accepts only HTTP 200; any other code is reported as an
                        // error number by the response parser.
                        ArrayList<Integer> respCodes = new ArrayList<>(Collections.singletonList(HttpsURLConnection.HTTP_OK));
                        // The JSON body is built fresh for each pass, so each token request
                        // carries a new random client_id.
                        CarelinkRequest cl = new CarelinkRequest(this, (JSONObject) invoke(12640),
                                "POST", tokenUrl, respCodes);
                        if ((cl.request == null) || (boolean) invoke(183179))
                            continue;
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                vvLogPerDesign("NW_ADAPTER", 2,
                                        "request tokens");
                        // Null here covers every failure: a closed network gate, a connection
                        // error, an unexpected code, or a body that is not JSON.
                        JSONObject tokenResp = (JSONObject) invoke(37900, cl);
                        if ((tokenResp == null) || (boolean) invoke(183179)) {
                            // Runs between attempts, before the loop goes round again.
                            invoke(268447);
                            continue;
                        }
                        // Unlike the token step, the affiliate GET also accepts 7186, which the
                        // parser answers with an empty JSONObject, so that code counts as success.
                        ArrayList<Integer> expectedResponseCodesAffilDeviceRequest =
                                new ArrayList<>(Arrays.asList(HttpsURLConnection.HTTP_OK, 7186));
                        // The token reply serves as the request object here, and it supplies the
                        // AccessToken for the Authorization header.
                        cl = new CarelinkRequest(this, tokenResp,
                                "GET", affiliateUrl, expectedResponseCodesAffilDeviceRequest);
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                vvLogPerDesign("NW_ADAPTER", 3,
                                        "request affiliate");
                        JSONObject affilResp = (JSONObject) invoke(37900, cl);
                        // Returning ends doInBackground with the affiliate reply; otherwise the
                        // same call as after a failed token step runs and the loop repeats.
                        if ((affilResp != null) && !(boolean) invoke(183179))
                            return affilResp;
                        invoke(268447);
                    }
                    // Reached only once finished is true, so onPostExecute receives null.
                    return null;
                }

                // Runs one request: it opens the connection, sends the body or header, then reads
                // the status code and parses the reply.
                case 4: {
                    CarelinkRequest cl = (CarelinkRequest) args[0];
                    if (cl == null) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "communicateWithCarelink - Request is null: ", String.valueOf(2108));
                        invoke(41075, 2108);
                        return null;
                    }
                    //Send message to VVLogger
                    ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                            logDebug("NW_ADAPTER", "Connecting to URL:" + cl.url);
                    // The && chain short-circuits: if the first check fails, no connection is
                    // opened, and if the connection step fails, the status code is never read.
                    if ((boolean) invoke(31594) && (boolean) invoke(97905, cl) && !((boolean) invoke(183179))) {
                        // Reading the status code is what sends the request, because the
                        // connection has not been used before this point.
                        int response = (int) NetworkAdapter.dispatch(303187, connection);
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logInfo("NW_ADAPTER", "Response code is " + response);
                        // Expected codes come from the request object, so the same path serves
                        // both the token POST and the affiliate GET.
                        return parseResponse(response, cl.expectedResponseCodes);
                    }
                    return null;
                }

                // Post-execution handling: a null result does nothing, because a failure was
                // already reported through the error callback during the loop.
                case 2: {
                    JSONObject affilDevs = (JSONObject) args[0];
                    if (affilDevs == null)
                        return null;
                    try {
                        String[] serialNumbers = parseSerialNumbers(affilDevs);
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logInfo("NW_ADAPTER", "Affiliated devices acquired from Carelink are " +
                                        Arrays.toString(serialNumbers));
                        // This proxy call runs before the success callback, and it runs even when
                        // the following check stops the callback.
                        AffiliatedDevProxy.dispatchStatic(78956, proxy);
                        // The success callback is skipped when this check is true, after the
                        // serial numbers have already been logged.
                        if (!((boolean) invoke(183179))) {
                            ((ProgressCallbacks) AffiliatedDevProxy.dispatchStatic(281069, proxy))
                                    .progressAffilDevSuccessCb(serialNumbers);
                        }
                    } catch (JSONException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "getAffilDevsFromJSON - Failed due to JSONException " +
                                        e.getMessage(), String.valueOf(2316));
                        invoke(41075, 2316);
                    }
                    break;
                }

                // Builds the Authorization value from the token reply; a null reply is reported as
                // error 2108.
                case 5: {
                    JSONObject tokens = (JSONObject) args[0];
                    if (tokens == null) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "createAuthorizationString - Request is null",
                                        String.valueOf(2108));
                        invoke(41075, 2108);
                        return null;
                    }
                    try {
                        // For example, {"AccessToken":"abc"} yields "bearer abc"; a missing key
                        // throws JSONException, which is reported as error 2316 and returns null.
                        return "bearer " + tokens.getString("AccessToken");
                    } catch (JSONException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "createAuthorizationString - Failed due to JSONException " +
                                        e.getMessage(), String.valueOf(2316));
                        invoke(41075, 2316);
                        return null;
                    }
                }

                // Error callback: it sets finished before notifying the proxy, so the retry loop
                // in doInBackground stops at its next check.
                case 18: {
                    String communicationError = (String) args[0];
                    int responseCode = (int) args[1];
                    //Send error message to VVLogger
                    ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                            logInfo("NW_ADAPTER", "Sending error callback in async task: " +
                            responseCode);
                    finished = true;
                    AffiliatedDevProxy.dispatchStatic(75802, proxy, communicationError, responseCode);
                    break;
                }
                // Opens the HTTPS connection for a request, then delegates to the POST-body or
                // GET-header step through the next dispatch.
                case 7: {
                    CarelinkRequest cl1 = (CarelinkRequest) args[0];
                    if (cl1 == null) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "createConnection - Request is null: ", String.valueOf(2108));
                        invoke(41075, 2108);
                        return false;
                    } else
                        try {

                            // The SSL context is built only on the first call; after that the same
                            // instance serves every connection.
                            if (null == sslContext) {
                                sslContext = ((CareLinkSecurity) CareLinkSecurity.getInstance(context)).
                                        createSslContext((String) NetworkAdapter.dispatch(113696, keystoreAlias));
                            }
                            // openConnection does not contact the server yet, and the cast
                            // requires an https URL.
                            connection = (HttpsURLConnection) new URL(cl1.url).openConnection();
                            connection.setSSLSocketFactory(sslContext.getSocketFactory());
                            connection.setRequestMethod(cl1.method);
                            // Connecting may take at most 5 s and each read at most 20 s;
                            // exceeding either throws SocketTimeoutException, which becomes error
                            // 2112.
                            connection.setConnectTimeout(5000);
                            connection.setReadTimeout(20000);

                            // Its result becomes this branch's result, so a false from the body or
                            // header step also stops the request.
                            boolean res = (boolean) invoke(281071, cl1);
                            return res;
                        } catch (MalformedURLException e) {
                            //Send message to VVLogger
                            ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                    logError("NW_ADAPTER", "createConnection - Failed due to MalformedURLException: ", String.valueOf(2108));
                            invoke(41075, 2108);
                        } catch (CryptoException e) {
                            //Send message to VVLogger
                            ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                    logError("NW_ADAPTER", "createConnection - Failed due to SecurityException " +
                                            e.getMessage(), String.valueOf(2108));
                            invoke(41075, 2108);
                        } catch (SocketTimeoutException e) {
                            //Send message to VVLogger
                            ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                    logError("NW_ADAPTER", "createConnection - Failed due to SocketTimeoutException " +
                                            e.getMessage(), String.valueOf(2112));
                            invoke(41075, 2112);
                        } catch (UnknownHostException e) {
                            //Send message to VVLogger
                            ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                    logError("NW_ADAPTER", "setJSONRequestToCarelink - Failed due to Unknown Host Exception " +
                                            e.getMessage(), String.valueOf(9001));
                            invoke(41075, 9001);

                        } catch (SSLHandshakeException e) {
                            //Send message to VVLogger
                            ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                    logError("NW_ADAPTER", "Failed due to CertificateException " +
                                            e.getMessage(), "7027");
                            invoke(41075, 7027);

                        } catch (IOException e) {
                            // A plain IOException is classified by its message text: certificate
                            // path or certificate failures map to 7027 like a handshake failure,
                            // and everything else maps to 9001.
                            if (e.getMessage() != null && (e.getMessage().contains("CertPathValidatorException") || e.getMessage().contains("CertificateException"))) {
                                //Send message to VVLogger
                                ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                        logError("NW_ADAPTER", "createConnection - Server Validation error",
                                                String.valueOf(7027));
                                invoke(41075, 7027);

                            } else {
                                //Send message to VVLogger
                                ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                        logError("NW_ADAPTER", "createConnection - No Care link available Error ",
                                                String.valueOf(9001));
                                invoke(41075, 9001);
                            }
                        }
                    // Reached only after one of the exception handlers has reported an error
                    // number.
                    return false;
                }
                // Sends the request JSON as a UTF-8 body on the already opened connection; the
                // connection must have been created first.
                case 20: {
                    JSONObject request = (JSONObject) args[0];
                    if (request == null) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "setJSONRequestToCarelink - Request is null ",
                                        String.valueOf(2108));
                        invoke(41075, 2108);
                        return false;
                    }

                    connection.setRequestProperty("Content-Type", "application/json; charset="
                            + StandardCharsets.UTF_8.name());
                    // Enabling output is required before getOutputStream on HttpURLConnection, and
                    // it is also what turns the request into one with a body.
                    connection.setDoOutput(true);

                    // try-with-resources closes the stream after the write, so the whole body is
                    // sent before the status code is read.
                    try (OutputStream os = connection.getOutputStream()) {
                        byte[] input = request.toString().getBytes(StandardCharsets.UTF_8);
                        os.write(input, 0, input.length);
                        return true;

                    } catch (UnsupportedEncodingException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "setJSONRequestToCarelink - Failed due to UnsupportedEncodingException" +
                                        e.getMessage(), String.valueOf(2108));
                        invoke(41075, 2108);

                    } catch (MalformedURLException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "setJSONRequestToCarelink - Failed due to MalformedURLException: ", String.valueOf(2108));
                        invoke(41075, 2108);

                    } catch (SocketTimeoutException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "setJSONRequestToCarelink - Failed due to SocketTimeoutException " +
                                        e.getMessage(), String.valueOf(2112));
                        invoke(41075, 2112);

                    } catch (UnknownHostException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "setJSONRequestToCarelink - Failed due to Unknown Host Exception " +
                                        e.getMessage(), String.valueOf(9001));
                        invoke(41075, 9001);
                    } catch (SSLHandshakeException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "Failed due to CertificateException " +
                                        e.getMessage(), "7027");
                        invoke(41075, 7027);

                    } catch (IOException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "setJSONRequestToCarelink - Failed due to IOException " +
                                        e.getMessage(), String.valueOf(2108));
                        invoke(41075, 2108);
                    }
                    return false;
                }
                // Header-only path, used for requests without a body, such as the GET that is
                // authorised with the token.
                case 19: {
                    JSONObject request = (JSONObject) args[0];
                    if (request == null) {
                        //send log error message
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "setAuthorizationHeader - Request is null ",
                                        String.valueOf(2108));
                        invoke(41075, 2108);
                        return false;
                    }
                    // A null header value means the token could not be read; that failure was
                    // already reported, so this branch just returns false.
                    String authHeader = (String) invoke(246329, request);
                    if (authHeader != null) {
                        connection.setRequestProperty("Authorization", authHeader);
                        return true;
                    } else
                        return false;
                }

                // The choice is made on an exact, case-sensitive match with "POST"; every other
                // method string takes the header-only path.
                case 9: {
                    CarelinkRequest cl = (CarelinkRequest) args[0];
                    if (cl.method.equals("POST"))
                        return (boolean) invoke(107392, cl.request);
                    else
                        return (boolean) invoke(6335, cl.request);
                }

                // Both values are looked up by key through NetworkAdapter, with 60000 and 10000
                // passed along with their keys; the retry branch compares against them in
                // milliseconds.
                case 13:
                    retryTimeoutMs = (int) NetworkAdapter.dispatch(60014, context, "AffiliatedDevicesRetry", 60000);
                    retryWaitMs = (int) NetworkAdapter.dispatch(60014, context, "AffiliatedDevicesWait", 10000);
                    return null;

                // Returns the bytes of a string obtained from NetworkAdapter with 32 as the
                // argument; the token request Base64-encodes these bytes as client_secret.
                case 6:
                    return ((String) NetworkAdapter.dispatch(145275, 32)).getBytes();

                // Expects {"data":{"Included":[{"DeviceSerialNumber":...}]}} and returns a
                // one-element array; without "data" it breaks out and returns null.
                case 10: {
                    JSONObject responseFromCarelink = (JSONObject) args[0];
                    if (responseFromCarelink.optJSONObject("data") != null) {
                        JSONObject json = responseFromCarelink.getJSONObject("data");
                        JSONArray jArray = json.getJSONArray("Included");
                        // Any entries after the first only cause a warning; an empty "Included"
                        // array throws JSONException from getJSONObject(0).
                        if (1 < jArray.length()) {
                            ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                    logWarn("NW_ADAPTER", "More than max of affiliated device was received from Carelink");
                        }
                        // The array size is fixed at 1, so only the first entry's serial number is
                        // returned.
                        String[] serialNumbers = new String[1];
                        for (int i = 0; i < 1; i++) {
                            serialNumbers[i] = jArray.getJSONObject(i).
                                    getString("DeviceSerialNumber");
                            //Send message to VVLogger
                            ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                    logInfo("NW_ADAPTER", "Affiliated device " + serialNumbers[i] +
                                            " added to affiliated device list");
                        }
                        return serialNumbers;
                    }
                    break;
                }
                // Maps an error number to the string passed to the error callback; for example,
                // 5612 gives WIFI_SIGNAL_WEAK, and 2108 falls to the default.
                case 11: {
                    int communicationErrorNumber = (int) args[0];
                    String communicationError;
                    switch (communicationErrorNumber) {
                        case 5409:
                        case 5704:
                        case 5727:
                            communicationError = "CELLULAR_OR_WIFI_NOT_AVAILABLE";
                            break;
                        case 5612:
                        case 5829:
                            communicationError = "WIFI_SIGNAL_WEAK";
                            break;
                        default:
                            communicationError = "REQUEST_AFFILIATED_DEVICE_ERROR";
                            break;
                    }
                    return communicationError;
                }
                // Checks the status code against the expected list before reading any body.
                case 12: {
                    int responseCode = (int) args[0];
                    List<Integer> expectedResponseCodes = (List<Integer>) args[1];
                    // An unexpected code is itself the error number, so for example a 401 from the
                    // token POST goes to the error handler as 401.
                    if (!expectedResponseCodes.contains(responseCode)) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "Carelink response code error", String.valueOf(responseCode));
                        invoke(41075, responseCode);
                    } else {
                        JSONObject responseFromCarelink = null;
                        try {
                            // The empty object built here is what the 7186 path returns.
                            responseFromCarelink = new JSONObject();
                            // This code is answered with an empty object, without reading the body
                            if (7186 == responseCode)
                                return responseFromCarelink;
                            // A null string means the read failed and was already reported; the
                            // branch then breaks and returns null.
                            String communicationResponse = (String) invoke(44228);
                            if (null != communicationResponse) {
                                return new JSONObject(communicationResponse);
                            }
                        } catch (JSONException e) {
                            //Send message to VVLogger
                            ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                    logError("NW_ADAPTER", "getResponseFromCarelink - Failed due to JSONException" +
                                            e.getMessage(), String.valueOf(2316));
                            invoke(41075, 2316);
                        } finally {
                            // The finally block runs after the return value has been computed, so
                            // the body is fully read and parsed before this call runs, on every
                            // path through the try.
                            invoke(268447);
                        }
                    }
                    break;
                }

                // Network gate: only network type values 1 and 2 pass, and value 2 also needs the
                // signal check to report false.
                case 14: {
                    // An unready network passes its own type value as the error number, so
                    // retrying depends on whether that value is one of the five network codes.
                    int netInfo = (int) NetworkAdapter.dispatch(243171, context);
                    boolean status = false;
                    try {
                        // If network is not ready (wifi / cellular)
                        //do not send request
                        if ((1 != netInfo) &&
                                (2 != netInfo)) {
                            //Send message to VVLogger
                            ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                    logInfo("NW_ADAPTER", "Network is not ready - error code " +
                                            String.valueOf(netInfo));
                            invoke(41075, netInfo);
                        } else
                            // Check if signal strength is low
                            if ((2 == netInfo) &&
                                    (boolean) networkState.dispatch(41055)) {
                                // For network type 2 with a weak signal the error number is 5829,
                                // which the retry branch treats as retryable and maps to
                                // WIFI_SIGNAL_WEAK.
                                invoke(41075, 5829);
                            } else
                                status = true;
                    } catch (Exception e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logInfo("NW_ADAPTER", "Exception " + e.getMessage() +
                                        "Stact Trace" + e.getStackTrace());
                    }
                    return status;
                }

                // Checks AsyncTask cancellation and reports it as error 1003, which is not a
                // retryable code and so ends the loop through the error callback.
                case 15: {
                    boolean isCanclled = false;
                    if (isCancelled()) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logInfo("NW_ADAPTER", "Request affiliated device canceled by user - error code" +
                                        String.valueOf(1003));
                        invoke(41075, 1003);
                        isCanclled = true;
                    }
                    return isCanclled;
                }

                // Builds the token request body: the decoded username and password, a random UUID
                // as client_id, and 32 Base64-encoded bytes as client_secret.
                case 8: {
                    String clientId = UUID.randomUUID().toString();
                    // Base64.DEFAULT adds line breaks to long output; the encoded value is stored
                    // as it is in the JSON body.
                    String clientSecret = Base64.encodeToString((byte[]) invoke(176854), Base64.DEFAULT);
                    try {
                        JSONObject tokenRequest = new JSONObject();
                        tokenRequest.put("username", username);
                        tokenRequest.put("password", password);
                        tokenRequest.put("client_id", clientId);
                        tokenRequest.put("client_secret", clientSecret);
                        return tokenRequest;
                    } catch (JSONException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "createInstrumentTokenRequestJSON - Failed due to JSONException " +
                                        e.getMessage(), String.valueOf(2316));
                        invoke(41075, 2316);
                        return null;
                    }
                }

                // Reads the whole reply as UTF-8 and closes the reader, and with it the input
                // stream, through try-with-resources.
                case 16:
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(),
                            StandardCharsets.UTF_8))) {
                        StringBuilder builder = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Each line is trimmed and appended without a separator, so line
                            // breaks inside the body disappear; for example, "{\n  \"a\":1\n}"
                            // becomes "{\"a\":1}".
                            builder.append(line.trim());
                        }
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logInfo("NW_ADAPTER", "Response from Carelink received, length " + builder.length());
                        return builder.toString();
                    } catch (UnsupportedEncodingException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "readResponseFromCarelink - Failed due to UnsupportedEncodingException " +
                                        e.getMessage(), String.valueOf(2108));
                        invoke(41075, 2108);
                    } catch (SocketTimeoutException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "readResponseFromCarelink - Failed due to SocketTimeoutException " +
                                        e.getMessage(), String.valueOf(2112));
                        invoke(41075, 2112);
                    } catch (IOException e) {
                        //Send message to VVLogger
                        ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                                logError("NW_ADAPTER", "readResponseFromCarelink - Failed due to IOException" +
                                        e.getMessage(), String.valueOf(2108));
                        invoke(41075, 2108);
                    }
                    break;

                // Releases the current connection; calling it again does nothing, because the
                // field is already null.
                case 17:
                    if (connection != null) {
                        connection.disconnect();
                        connection = null;
                    }
                    break;

                // Error handler: every failure path passes an error number here, and it decides
                // between retrying and ending the task.
                case 21: {
                    int errorNumber = (int) args[0];
                    //Send message to VVLogger
                    ((VVLogger) AffiliatedDevProxy.dispatchStatic(142115)).
                            logInfo("NW_ADAPTER", "Solving error number " + errorNumber);
                    // The string mapping is computed first, so both exit paths below pass the same
                    // string.
                    String communicationError = (String) invoke(85277, errorNumber);
                    // Network related errors are retried until the retry timeout has elapsed
                    if (errorNumber != 5409 && errorNumber != 5612 && errorNumber != 5704 && errorNumber != 5727
                            && errorNumber != 5829) {
                        invoke(6334, communicationError, errorNumber);
                        break;
                    }
                    // Elapsed time is nanoTime minus the proxy's start time, divided by 1,000,000
                    // to get milliseconds. For example, with retryTimeoutMs 60000, a difference of
                    // 61,000,000,000 ns gives 61000 ms and ends the task, while 10,000,000,000 ns
                    // gives 10000 ms and schedules a retry.
                    if (retryTimeoutMs <= (System.nanoTime() - (Long) AffiliatedDevProxy.dispatchStatic(129486, proxy)) / 1000000L) {
                        invoke(6334, communicationError, errorNumber);
                        break;
                    }
                    // Passes the wait time to the proxy; finished stays false, so the
                    // doInBackground loop keeps going.
                    AffiliatedDevProxy.dispatchStatic(224227, proxy, retryWaitMs);
                    break;
                }

                // Forwards the wrapped Void array through the public dispatch entry, which takes
                // the selection step again with the new number.
                case 22:
                    return (JSONObject) dispatch(22107, new Object[]{(Void[]) args[0]});

                case 23:
                    dispatch(262116, (JSONObject) args[0]);
                    break;

                // Unmatched remainders return null, and callers that cast the result to boolean
                // would fail with a NullPointerException on unboxing.
                default:
                    return null;
            }
            return null;
        } catch (Throwable t) {
            // The throw statement only satisfies the compiler; sneakyThrow never returns normally.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception is rethrown unchanged without
     * being declared; the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
