/*
 * Runs one encrypted package upload as an Android background task and reports each stage to a
 * progress callback held by the proxy. The upload starts by building a Basic authorization header.
 * It then makes an HTTPS GET to fetch the server's X.509 certificate, encrypts the payload under a
 * fresh session key and wraps that key with the certificate. Last, it POSTs the resulting blob in
 * chunks. Every failure becomes an "uploadError" status with a numeric code, and a failure inside
 * the configured time window is retried after a pause. Calls between methods go through dispatch
 * by integer id and share the attempt state held in this object's fields.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import com.pririrex.networkadapter.NWProxy;
import com.pririrex.vvlogger.VVLogger;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

// Encrypts a package and uploads it to the server.
public class CallResult extends AsyncTask {
    /**
     * Loop flag for uploadPackage, which keeps starting attempts until a dispatched call returns
     * true; handlePostExecute also reads it to choose which cancellation message to send.
     */
    public boolean uploadCommitted = false;
    /**
     * Set by progressUpdate when a failed attempt is still inside the retry window; while it is
     * true, encryptAndUploadPkg sleeps for connectionTimeout before the next attempt.
     */
    public boolean retrying = false;
    /**
     * Counts attempts in this run and is passed to updateUploadStatus; it is reset to 0 after each
     * success or final failure, so the next run counts from 1.
     */
    public short uploadCount = 0;
    /**
     * Reset to 0 at the start of every attempt and raised in steps of 5 while the blob is written.
     */
    public int progressPercent = 0;
    /**
     * Used only as the pause in milliseconds before a retry; the actual HTTP connect and read
     * timeouts are fixed at 5000 and 60000 ms.
     */
    public int connectionTimeout = 0;
    /**
     * Retry window in milliseconds, measured from startNanos; updateRetryState(true) sets it to 0,
     * so the next failure is final because 0 is never greater than the elapsed time.
     */
    public int uploadRetryLimit = 0;
    /**
     * Set once per uploadPackage call, so the retry window covers all attempts, including the
     * sleeps between them.
     */
    public long startNanos = 0L;

    /**
     * Raw credential bytes are joined into authHeader and later overwritten by clearCredentials.
     */
    public byte[] username = null;
    public byte[] password = null;
    public byte[] payloadCache = null;
    /**
     * Passed to createSslContext for every attempt; uploadPackage may replace it from
     * configuration before the first attempt.
     */
    public String certificatePath = null;
    public String authHeader = null;
    /**
     * Built during the GET step and reused by uploadToCarelink, so the POST depends on an earlier
     * successful GET in the same attempt.
     */
    public SSLContext sslContext = null;

    public Context context = null;
    public SignalStrengthMonitor uploadHelper = null;

    /**
     * A single ASCII byte that goes between username and password in the Basic credentials.
     */
    public final byte[] separator = ":".getBytes();

    public final NWProxy proxy;

    /**
     * The arrays are stored by reference, so when clearCredentials overwrites them it also changes
     * the arrays the caller passed in.
     */
    public CallResult(NWProxy proxy, Context context, byte[] username, byte[] password, String certPath) {
        this.proxy = proxy;
        this.context = context;
        this.username = username;
        this.password = password;
        this.certificatePath = certPath;
        this.uploadHelper = (SignalStrengthMonitor) SignalStrengthMonitor.dispatchStatic(161067, this.context);
        NWProxy.dispatchStatic(3172, proxy, this);
    }

    // Routes an operation id to its implementation.
    private Object dispatch(int id, Object... args) {
        try {
            // The id is reduced by a modulus built from DispatchKey.value(), and the remainder
            // selects the case; a remainder with no case returns null, which fails with an
            // exception where a caller unboxes it.
            switch (id % (0xb0918c43 ^ DispatchKey.value())) {
                case 1:
                    uploadPackage((byte[][]) args[0]);
                    return null;
                case 2:
                    return encryptAndUploadPkg((byte[]) args[0]);
                case 3:
                    return this.context;
                case 4:
                    return this.uploadCount;
                case 5:
                    updateRetryState((Boolean) args[0]);
                    return null;
                case 6:
                    handlePostExecute((Void) args[0]);
                    return null;
                case 7:
                    return progressUpdate((String) args[0], (Integer) args[1]);
                case 9:
                    return createPackageBlob((byte[]) args[0], (Certificate) args[1]);
                case 10:
                    clearCredentials();
                    return null;
                case 11:
                    return uploadToCarelink((byte[]) args[0], (Certificate) args[1]);
                case 12:
                    // The argument array is cast and wrapped in a fresh Object[], so the
                    // re-dispatched call receives it as its single argument.
                    return (Void) invoke(268431, new Object[]{(byte[][]) (Object[]) args[0]});
                case 13:
                    invoke(290542, (Void) (Object) args[0]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged and not wrapped, so checked exceptions such as
            // CryptoException reach the callers' catch blocks with their original type.
            throw rethrow(thrown);
        }
    }

    /**
     * Entry point of the task body: params[0] is the payload. The method ends after a single error
     * report, or it loops over upload attempts until one returns true.
     */
    private void uploadPackage(byte[][] params) {
        // With no context there is nothing to read settings or files from, so the error is
        // reported with code 2316 and no network work is done.
        if (this.context == null) {
            VVLogger vvLogger = (VVLogger) NWProxy.dispatchStatic(265287);
            vvLogger.logError("NW_ADAPTER", "Context is null abort upload", "2316");

            // The callback object is locked while it is called, so these reports do not interleave
            // with other code that synchronizes on the same callback.
            synchronized ((UploadProgressCallback) NWProxy.dispatchStatic(3174, this.proxy)) {
                ((UploadProgressCallback) NWProxy.dispatchStatic(3174, this.proxy)).progressUploadCb("uploadError", 2316);
            }
            return;
        }

        // A configured override replaces certificatePath with the returned bytes, decoded using
        // the platform default charset.
        if ((Boolean) DefaultValues.defaultValue(138960, "CareLinkCertificatePath")) {
            String path = (String) DefaultValues.defaultValue(75799, "CareLinkCertificatePath");
            this.certificatePath = new String((byte[]) ConfigWriter.dispatch(104218, path));
        }
        // Simulation mode skips the credential check and the network: it dispatches the payload
        // with a null certificate, using an empty array when the payload is null, and returns at
        // once.
        if ((Boolean) DefaultValues.defaultValue(211590, "SimulatePackageUpload")) {
            dispatch(233703, (params[0] == null) ? new byte[0] : params[0], null);
            return;
        }

        // All three values are needed, because the header is built from the two credentials and
        // the SSL context from the path.
        if (this.username == null || this.password == null || this.certificatePath == null) {
            VVLogger vvLogger = (VVLogger) NWProxy.dispatchStatic(265287);
            vvLogger.logError("NW_ADAPTER", "carelink credential is nil", "2316");

            synchronized ((UploadProgressCallback) NWProxy.dispatchStatic(3174, this.proxy)) {
                ((UploadProgressCallback) NWProxy.dispatchStatic(3174, this.proxy)).progressUploadCb("uploadError", 2316);
            }
            return;
        }

        // Both settings are read again on every run, so changes apply to the next upload; with a
        // window of 900000 ms, failures within 15 minutes of startNanos are retried.
        this.uploadRetryLimit = (Integer) NetworkAdapter.dispatch(60014, this.context, "UploadRetry", 900000);
        this.connectionTimeout = (Integer) NetworkAdapter.dispatch(60014, this.context, "ConnectionTimeout", 10000);
        this.startNanos = System.nanoTime();

        // Builds username, ':' and password into one array before encoding; for example, the bytes
        // "u" and "p" give "u:p", which becomes "Basic dTpw" because NO_WRAP leaves out line
        // breaks.
        byte[] data = new byte[this.username.length + this.password.length + separator.length];
        System.arraycopy(this.username, 0, data, 0, this.username.length);
        System.arraycopy(separator, 0, data, this.username.length, separator.length);
        System.arraycopy(this.password, 0, data, this.username.length + separator.length, this.password.length);
        this.authHeader = "Basic " + new String(Base64.encode(data, Base64.NO_WRAP));

        // A cancellation raised while the run was being set up is reported with code 1003 before
        // any attempt is counted.
        if (isCancelled()) {
            VVLogger vvLogger = (VVLogger) NWProxy.dispatchStatic(265287);
            vvLogger.logWarn("NW_ADAPTER", "Upload Cancelled", "1003");

            invoke(9481, "uploadError", 1003);
            return;
        }

        VVLogger vvLogger = (VVLogger) NWProxy.dispatchStatic(265287);
        vvLogger.logDebug("NW_ADAPTER", "Uploading to carelink dev server");
        // Each pass runs one attempt; progressUpdate returns false only for a failure inside the
        // retry window, so any other final outcome ends the loop.
        while (!this.uploadCommitted) {
            this.uploadCommitted = (Boolean) invoke(271590, new Object[]{params[0]});
        }
    }

    /**
     * Calls the AsyncTask base first, then the helper, and reports a cancellation as 1003 if
     * nothing was committed or as 2204 if the upload had already been committed.
     */
    private void handlePostExecute(Void result) {
        super.onPostExecute(result);

        this.uploadHelper.dispatch(249484);

        if (isCancelled()) {
            if (!this.uploadCommitted) {
                VVLogger vvLogger = (VVLogger) NWProxy.dispatchStatic(265287);
                vvLogger.logWarn("NW_ADAPTER", "Upload Cancelled", "1003");
                invoke(265279, "uploadError", 1003);
            }
            else {
                VVLogger vvLogger = (VVLogger) NWProxy.dispatchStatic(265287);
                vvLogger.logDebug("NW_ADAPTER", "Upload can not be cancelled");
                invoke(66325, "uploadError", 2204);
            }
        }
    }

    /**
     * Always notifies the proxy; with reset set, it also ends retrying by zeroing the window and
     * clearing the retry flag.
     */
    private void updateRetryState(boolean reset) {
        NWProxy.dispatchStatic(110551, this.proxy);
        if (reset) {
            this.uploadRetryLimit = 0;
            this.retrying = false;
        }
    }

    // Returns false when the upload should be retried.
    private Boolean progressUpdate(String status, int value) {
        // The files directory path is passed to updateUploadStatus for each final outcome.
        String path = this.context.getFilesDir().getPath();
        ((VVLogger) NWProxy.dispatchStatic(265287))
                .logDebug("NW_ADAPTER", "progressUpdate invoked- status:" + status + " value:" + value);
        boolean finished = true;

        if (status.equalsIgnoreCase("uploadError")) {

            // Codes 1003, 2204, 7117 and 7027 end the run at once without any window check; other
            // error codes are retried while the elapsed milliseconds stay below uploadRetryLimit.
            long elapsedTime = System.nanoTime();

            // Upload error has occured retry logic is as follows:
            if (value == 1003 || value == 2204 || value == 7117 || value == 7027) {
                // This is a specific case where we are just updating the UI on an error and returning
                this.retrying = false;
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logDebug("NW_ADAPTER", "Carelink Server Upload Count : " + this.uploadCount);
                // The failure is recorded together with the number of attempts made, before the
                // callback hears about it.
                this.proxy.updateUploadStatus(false, this.uploadCount, path);

                synchronized ((UploadProgressCallback) NWProxy.dispatchStatic(3174, this.proxy)) {
                    ((UploadProgressCallback) NWProxy.dispatchStatic(3174, this.proxy)).progressUploadCb(status, value);
                }

                dispatch(192648);
                // Resetting the count here means a later run does not add its attempts to this
                // one.
                this.uploadCount = 0;
            }
            else if (this.uploadRetryLimit > (elapsedTime - this.startNanos) / 1000000L) {

                // Start retry start over
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logWarn("NW_ADAPTER", "Network Upload Failed..Retrying the upload");

                // For example, a 120000 ms elapsed time against a 900000 ms window leads here;
                // returning false makes uploadPackage start another attempt, which sleeps first
                // because retrying is set.
                this.retrying = true;

                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logInfo("NW_ADAPTER", "Retry Uploading to carelink server");
                HttpTrace.dispatch(262117, "NW_ADAPTER:Retry Uploading to carelink server" + "\n");
                finished = false;
            }
            else {

                // The window is used up: this failure is final and is handled like the
                // immediate-stop codes above.
                this.retrying = false;
                // The retry time is used up.
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logDebug("NW_ADAPTER", "Carelink Server Upload Count : " + this.uploadCount);
                this.proxy.updateUploadStatus(false, this.uploadCount, path);

                synchronized ((UploadProgressCallback) NWProxy.dispatchStatic(3174, this.proxy)) {
                    ((UploadProgressCallback) NWProxy.dispatchStatic(3174, this.proxy)).progressUploadCb(status, value);
                }

                // In simulation mode the final dispatch is skipped, but the count is still reset.
                if (!(Boolean) DefaultValues.defaultValue(211590, "SimulatePackageUpload")) {
                    dispatch(192648);
                }
                this.uploadCount = 0;
            }
        }
        else {
            // Non-error statuses such as progress or completion are only forwarded to the callback
            // and traced, and they return true.
            this.retrying = false;
            synchronized ((UploadProgressCallback) NWProxy.dispatchStatic(3174, this.proxy)) {
                ((UploadProgressCallback) NWProxy.dispatchStatic(3174, this.proxy)).progressUploadCb(status, value);
            }
            HttpTrace.dispatch(262117, "NW_ADAPTER:transmission progress: " + value + "\n");
        }
        return finished;
    }

    /**
     * One attempt: it applies the cancellation and network checks, sends an authenticated GET,
     * parses the response body as an X.509 certificate and passes the payload and certificate on
     * for packaging and the POST. Every error path returns the Boolean from its status report, so
     * the retry decision made in progressUpdate becomes this method's result.
     */
    private Boolean encryptAndUploadPkg(byte[] pdd) {
        if (isCancelled()) {
            ((VVLogger) NWProxy.dispatchStatic(265287)).logWarn("NW_ADAPTER", "Upload Cancelled", "1003");
            return (Boolean) invoke(126327, "uploadError", 1003);
        }

        // An interrupted sleep is logged and the attempt goes ahead without the full pause.
        if (this.retrying) {
            try {
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logDebug("NW_ADAPTER", "Before retry Thread sleeping for ms : " + this.connectionTimeout);
                Thread.sleep(this.connectionTimeout);
            } catch (InterruptedException e) {
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logWarn("NW_ADAPTER", "NWM_uploadPKGAsyncTask interrupted", "2337");
            }
        }

        // The attempt is counted before any check, so an attempt that stops at the network check
        // still counts.
        this.uploadCount++;
        ((VVLogger) NWProxy.dispatchStatic(265287)).logDebug("NW_ADAPTER", "Upload Count : " + this.uploadCount);

        this.progressPercent = 0;

        invoke(233699, "uploadStarted", this.progressPercent);

        invoke(236857, "uploadProgress", this.progressPercent);
        // Only 1 and 2 are accepted, and uploadToCarelink logs them as WiFi and Cellular; a
        // configured override can replace the detected value.
        int network = (Integer) NetworkAdapter.dispatch(243171, this.context);
        if ((Boolean) DefaultValues.defaultValue(138960, "ConnectionStatusBeforePkgUpload")) {
            network = (Integer) DefaultValues.defaultValue(113694,
                    (String) DefaultValues.defaultValue(75799, "ConnectionStatusBeforePkgUpload"));
        }
        // The network value itself becomes the error code, so a value of 0 is reported as
        // uploadError 0.
        if ((network != 1) && (network != 2)) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Cellular or Wifi Network unavailable", "" + network);
            return (Boolean) invoke(85273, "uploadError", network);
        }
        else if (network == 2 && (Boolean) this.uploadHelper.dispatch(41055)) {
            // On network type 2 the helper can block the upload, which is then reported with code
            // 5829.
            return (Boolean) invoke(268437, "uploadError", 5829);
        }
        else if (isCancelled()) {
            ((VVLogger) NWProxy.dispatchStatic(265287)).logWarn("NW_ADAPTER", "Upload Cancelled", "1003");
            return (Boolean) invoke(135801, "uploadError", 1003);
        }

        InputStream in = null;
        HttpsURLConnection urlConnection = null;
        try {
            // simulated connection errors for testing
            if ((Boolean) DefaultValues.defaultValue(138960, "URLError")) {
                // The test override drives each error path: 2112 throws a SocketTimeoutException
                // that is reported as 2112; 7027 throws an IOException whose message names
                // CertPathValidatorException, reported as 7027; and 9001 falls through to the
                // generic IOException case, reported as 9001.
                int urlError = (Integer) DefaultValues.defaultValue(113694,
                        (String) DefaultValues.defaultValue(75799, "URLError"));
                if (urlError == 2112) {
                    throw new SocketTimeoutException();
                }
                if (urlError == 7027) {
                    throw new IOException("CertPathValidatorException");
                }
                if (urlError == 9001) {
                    throw new IOException(Integer.toString(9001));
                }
            }

            // Create the SSL context from the certificate path
            this.sslContext = CareLinkSecurity.getInstance(this.context)
                    .createSslContext(this.certificatePath);
            // A null context from createSslContext is reported as 2108 without opening a
            // connection.
            if (this.sslContext == null) {
                return (Boolean) invoke(41061, "uploadError", 2108);
            }

            String urlToConnect = (String) NWProxy.dispatchStatic(274763, this.proxy, this.context);

            ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER", "Network authentication: start");

            URL url = new URL(urlToConnect);
            HttpTrace.dispatch(262117, "NW_ADAPTER:CareLink Logon URL = " + urlToConnect + "\n");
            urlConnection = (HttpsURLConnection) url.openConnection();

            if (urlConnection == null) {
                return (Boolean) invoke(9481, "uploadError", 2108);
            }

            urlConnection.setRequestProperty("Authorization", this.authHeader);

            if ((Build.VERSION.SDK_INT >= 16) && (Build.VERSION.SDK_INT < 20)) {
                // API 16 to 19 get the SocketFactoryWrapper wrapper; other levels use the plain
                // factory. uploadToCarelink applies the same rule, so keep the two in step.
                urlConnection.setSSLSocketFactory(new SocketFactoryWrapper(this.sslContext.getSocketFactory()));
            }
            else {
                urlConnection.setSSLSocketFactory(this.sslContext.getSocketFactory());
            }
            // The GET asks only for the certificate: connect waits up to 5 s and read up to 60 s,
            // and further headers are added by the proxy before connect.
            urlConnection.setRequestMethod("GET");
            urlConnection.setAllowUserInteraction(true);
            urlConnection.setRequestProperty("Accept", "*/*");
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=*****");
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(60000);
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logDebug("NW_ADAPTER", "setExtraHttpHeader:encryptAndUploadPkg" + network);

            // set extra HTTP headers
            NWProxy.dispatchStatic(246342, this.proxy, urlConnection, this.context, network);

            // Cancellation is checked again here because connect can block for up to the connect
            // timeout.
            urlConnection.connect();

            if (isCancelled()) {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logWarn("NW_ADAPTER", "Upload Cancelled", "1003");
                ((VVLogger) NWProxy.dispatchStatic(265287)).logDebug("NW_ADAPTER", "readResponseCode returned1003");
                urlConnection.disconnect();
                urlConnection = null;
                return (Boolean) invoke(233699, "uploadError", 1003);
            }

            // A configured override can replace the real response code; 1003 passes this check
            // just as 200 does.
            int response = (Integer) NetworkAdapter.dispatch(303187, urlConnection);
            if ((Boolean) DefaultValues.defaultValue(138960, "UploadStatus")) {
                response = (Integer) DefaultValues.defaultValue(113694,
                        (String) DefaultValues.defaultValue(75799, "UploadStatus"));
            }
            // Any other code is reported as the error value itself, so a 401 becomes uploadError
            // 401; the finally block disconnects.
            if (response != 200 && response != 1003) {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logError("NW_ADAPTER", "Network Logon Error", "" + response);
                return (Boolean) invoke(186329, "uploadError", response);
            }

            CertificateFactory certFact = CertificateFactory.getInstance("X.509");
            if (certFact == null) {
                urlConnection.disconnect();
                urlConnection = null;
                return (Boolean) invoke(211593, "uploadError", 2316);
            }

            in = urlConnection.getInputStream();
            if (in == null) {
                urlConnection.disconnect();
                urlConnection = null;
                return (Boolean) invoke(176855, "uploadError", 2108);
            }

            // the server certificate is used to encrypt the package
            Certificate cert = certFact.generateCertificate(in);
            // The packaging and POST step runs inside this try block, so the finally block closes
            // the GET stream and connection only after that step returns, and its Boolean becomes
            // this method's result.
            if (cert != null) {
                return (Boolean) dispatch(233703, pdd, cert);
            }
            in.close();
            in = null;
            urlConnection.disconnect();
            urlConnection = null;
            return (Boolean) invoke(186329, "uploadError", 2108);
        }
        catch (CryptoException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to SecurityException " + e.getMessage(), "2108");
            // A CryptoException raised during this attempt is reported as 2108.
            return (Boolean) invoke(9481, "uploadError", 2108);
        }
        catch (SocketTimeoutException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to SocketTimeoutException " + e.getMessage(), "2112");
            return (Boolean) invoke(110537, "uploadError", 2112);
        }
        catch (IllegalArgumentException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to IllegalArgumentException " + e.getMessage(), "2316");
            return (Boolean) invoke(88431, "uploadError", 2316);
        }
        catch (MalformedURLException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to MalformedURLException " + e.getMessage(), "2108");
            // SocketTimeoutException and MalformedURLException are subclasses of IOException, so
            // their handlers must stay before the IOException handler or they would never be
            // reached.
            return (Boolean) invoke(300017, "uploadError", 2108);
        }
        catch (IOException e) {
            String message = e.getMessage();
            // Only messages that name certificate validation map to 7027, which progressUpdate
            // does not retry; any other message, including a null one, maps to 9001.
            if (message != null
                    && (message.contains("CertPathValidatorException") || message.contains("CertificateException"))) {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logError("NW_ADAPTER", "Server Validation error", "7027");
                return (Boolean) invoke(186329, "uploadError", 7027);
            }
            else {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logError("NW_ADAPTER", "No Care link available Error ", "9001");
                return (Boolean) invoke(214751, "uploadError", 9001);
            }
        }
        catch (CertificateException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to CertificateException " + e.getMessage(), "7027");
            // Raised by the certificate factory or by parsing the response body; it is reported as
            // 7027.
            return (Boolean) invoke(161065, "uploadError", 7027);
        }
        finally {
            // Runs on every return path; a close failure is only logged so that the result already
            // chosen is kept.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                    ((VVLogger) NWProxy.dispatchStatic(265287))
                            .logWarn("NW_ADAPTER", "Failed due to IOException " + e2.getMessage(), "2337");
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Declaring CryptoException lets uploadToCarelink catch it, because dispatch can rethrow it
     * unchecked and Java does not allow catching a checked exception that the try body cannot
     * throw.
     */
    private byte[] buildBlob(byte[] data, Certificate cert) throws CryptoException {
        return (byte[]) dispatch(309493, data, cert);
    }

    /**
     * Order of work: new session key and nonce, optional gzip, encryption with the session key,
     * wrapping that key with the server certificate, then one blob made of the encrypted data, a
     * compression flag byte, the wrapped key and the nonce.
     */
    private byte[] createPackageBlob(byte[] data, Certificate cert) throws CryptoException {
        ((VVLogger) NWProxy.dispatchStatic(265287)).logDebug("NW_ADAPTER", "Creating package blob");

        try {
            SessionCipher sessionCipher = (SessionCipher) SessionCipher.staticDispatch(132645, this.context);
            // A new key is created on each call, so every attempt encrypts under a different
            // session key.
            sessionCipher.createSessionKey();
            byte[] sessionNonce = (byte[]) sessionCipher.dispatch(148428);

            // Without a nonce nothing can be encrypted; returning null makes the caller report
            // 2316.
            if (sessionNonce == null) {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logError("NW_ADAPTER", "Error creating nonce", "2316");
                return null;
            }
            HttpTrace.dispatch(262117, "NW_ADAPTER:encryption started\n");
            HttpTrace.dispatch(262117, "NW_ADAPTER:session nonce="
                    + (String) NetworkAdapter.dispatch(60005, new Object[]{sessionNonce}) + "\n");

            byte[] pddData;
            byte[] compressedData;
            HttpTrace.dispatch(262117, "NW_ADAPTER:compressing data: started. (gzip method)\n");
            boolean simulate = (Boolean) DefaultValues.defaultValue(211590, "SimulatePackageUpload");
            int compressionFlag = 1;
            // Simulation forces 1; otherwise the proxy chooses, where 1 means gzip, 0 means no
            // compression and any other value fails.
            int ret = simulate ? 1 : (Integer) NWProxy.dispatchStatic(37915, this.proxy, this.context);

            if (ret == 1) {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logDebug("NW_ADAPTER", "Compression enabled");

                GzipCompressor comp = new GzipCompressor();
                compressedData = (byte[]) comp.invoke(113689, new Object[]{data});
                // An empty compressed result counts as a failure, just like a null one.
                if ((compressedData != null) && (compressedData.length != 0)) {
                    HttpTrace.dispatch(262117, "NW_ADAPTER:compressing data: complted\n");
                    pddData = sessionCipher.encrypt(compressedData, sessionNonce);
                } else {
                    ((VVLogger) NWProxy.dispatchStatic(265287)).logError("NW_ADAPTER", "Compression failed", "2316");
                    return null;
                }
            } else if (ret == 0) {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logDebug("NW_ADAPTER", "Compression disabled");
                pddData = sessionCipher.encrypt(data, sessionNonce);
                // The flag written into the blob tells the receiver that the data was not
                // compressed.
                compressionFlag = 0;
                compressedData = null;
            } else {
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logError("NW_ADAPTER", "Invalid option for package compression", "2316");
                return null;
            }
            if (pddData == null) {
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logError("NW_ADAPTER", "Error creating encrypted pdd", "2316");
                return null;
            }

            HttpTrace.dispatch(262117, "NW_ADAPTER:encryption completed\n");

            // A simulated upload without a certificate has no way to wrap the key, so it writes
            // out each stage and returns the encrypted data alone.
            if ((Boolean) DefaultValues.defaultValue(211590, "SimulatePackageUpload") && cert == null) {
                ConfigWriter.dispatch(293697, data, compressedData, pddData, null);
                return pddData;
            }

            // Wrap pdd by EncryptedSessionKey and SessionNonce
            byte[] metaData = sessionCipher.encryptSessionKey(cert);

            // If the session key cannot be wrapped, the receiver could not decrypt the data, so
            // the blob is not built.
            if (metaData == null) {
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logError("NW_ADAPTER", "Unable to encrypt session key", "2316");
                return null;
            }

            HttpTrace.dispatch(262117, "NW_ADAPTER:creating package blob started\n");
            HttpTrace.dispatch(262117, "NW_ADAPTER:encryptedSessionKey = "
                    + (String) NetworkAdapter.dispatch(60005, new Object[]{metaData}) + "\n");
            HttpTrace.dispatch(262117, "NW_ADAPTER:session nonce = "
                    + (String) NetworkAdapter.dispatch(60005, new Object[]{sessionNonce}) + "\n");

            // The flag byte is 1 after gzip and 0 without it, so the receiver knows whether to
            // decompress after decrypting.
            byte[] blob = (byte[]) EncryptedPackage.dispatch(9477, pddData, (byte) compressionFlag, metaData,
                    sessionNonce);

            if (blob == null) {
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logError("NW_ADAPTER", "Unable to create package blob", "2316");
                return null;
            }
            HttpTrace.dispatch(262117, "NW_ADAPTER:creating package blob completed\n");

            // When this option is set, the raw, compressed, encrypted and final forms are all
            // written out for inspection.
            if ((Boolean) DefaultValues.defaultValue(192647)) {
                ConfigWriter.dispatch(293697, data, compressedData, pddData, blob);
            }

            return blob;
        }
        catch (CryptoException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to SecurityException " + e.getMessage(), "2316");
            // The exception is logged and then rethrown, so the caller still maps it to a 2108
            // report.
            throw e;
        }
    }

    // Overwrites the credentials before releasing them.
    private void clearCredentials() {
        Random random = new Random();
        // The arrays shared with the caller are overwritten in place before the references are
        // dropped.
        random.nextBytes(this.username);
        random.nextBytes(this.password);
        this.certificatePath = String.valueOf(random.nextInt());
        this.username = null;
        this.password = null;
        this.certificatePath = null;
    }

    /**
     * Sends the blob with an authenticated POST on the SSL context built by the GET step. It reads
     * the text response and reports success only when the status is 200 and the body contains
     * "Successful"; all other outcomes are reported as errors.
     */
    private Boolean uploadToCarelink(byte[] pdd, Certificate cert) {
        String path = this.context.getFilesDir().getPath();

        // This check comes before the null-payload check, so a cancelled task reports 1003 even
        // when the payload is missing.
        if (isCancelled()) {
            ((VVLogger) NWProxy.dispatchStatic(265287)).logWarn("NW_ADAPTER", "Upload Cancelled", "1003");
            return (Boolean) invoke(148433, "uploadError", 1003);
        }
        if (pdd == null) {
            ((VVLogger) NWProxy.dispatchStatic(265287)).logError("NW_ADAPTER", "PDD is null", "2316");
            return (Boolean) invoke(142117, "uploadError", 2316);
        }

        HttpsURLConnection httpsURLConnection = null;
        DataOutputStream request = null;
        InputStream in = null;
        // Stays 0 in simulation mode, so neither network type message is logged there.
        int connectionType = 0;
        try {
            // Simulation mode skips opening any connection, so the code below must not use
            // httpsURLConnection on the simulated path.
            if (!(Boolean) DefaultValues.defaultValue(211590, "SimulatePackageUpload")) {
                String urlToConnect = (String) NWProxy.dispatchStatic(142130, this.proxy, this.context);
                URL url = new URL(urlToConnect);
                HttpTrace.dispatch(262117, "NW_ADAPTER:URL = " + urlToConnect + "\n");
                HttpTrace.dispatch(262117, "NW_ADAPTER:creating package blob started\n");

                // creating HttpsURLConnection object
                httpsURLConnection = (HttpsURLConnection) url.openConnection();

                if (httpsURLConnection == null) {
                    return (Boolean) invoke(94747, "uploadError", 2108);
                }

                httpsURLConnection.setRequestProperty("Authorization", this.authHeader);

                // The same SDK-range rule as in the GET step is applied, so both requests use the
                // same kind of socket factory.
                if ((Build.VERSION.SDK_INT >= 16) && (Build.VERSION.SDK_INT < 20)) {
                    // Enable TLS protocol when on Android 16 to 19
                    SocketFactoryWrapper sslSockFactory = new SocketFactoryWrapper(this.sslContext.getSocketFactory());
                    httpsURLConnection.setSSLSocketFactory(sslSockFactory);
                }
                else {
                    httpsURLConnection.setSSLSocketFactory(this.sslContext.getSocketFactory());
                }

                // POST with output enabled; the connect and read timeouts match those of the GET.
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setConnectTimeout(5000);
                httpsURLConnection.setReadTimeout(60000);
                // The network type is read again here, so it can differ from the value checked
                // before the GET.
                connectionType = (Integer) NetworkAdapter.dispatch(243171, this.context);
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logDebug("NW_ADAPTER", "setExtraHttpHeader:uploadToCarelink" + connectionType);

                // The proxy adds extra headers, and the four logs below read them back from the
                // request.
                NWProxy.dispatchStatic(246342, this.proxy, httpsURLConnection, this.context, connectionType);

                ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER",
                        "MDT Monitor Serial Number of the Telemetry Head:"
                        + httpsURLConnection.getRequestProperty("MonitorSN"));
                ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER",
                        "Mobile OS Name and version:" + httpsURLConnection.getRequestProperty("MobileOSNameVer"));
                ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER",
                        "Mobile Hardware Identifier:" + httpsURLConnection.getRequestProperty("MobilePlatformID"));
                ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER",
                        "MDT App Model, App Version:" + httpsURLConnection.getRequestProperty("ProductVer"));

                // Connecting before the blob is built means the connection is already open while
                // encryption runs.
                httpsURLConnection.connect();

                ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER", "Network authentication: end");
            }

            // build package blob
            byte[] blob = buildBlob(pdd, cert);

            // The override runs after the blob is built, so it changes only the lengths logged
            // below, not the bytes sent.
            if ((Boolean) DefaultValues.defaultValue(138960, "UploadPkgFilePath")) {
                pdd = (byte[]) ConfigWriter.dispatch(104218,
                        (String) DefaultValues.defaultValue(75799, "UploadPkgFilePath"));
            }

            // A null blob means one of the packaging steps failed and has already logged its own
            // reason.
            if (blob == null) {
                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logError("NW_ADAPTER", "Error creating package blob", "2316");
                return (Boolean) invoke(189487, "uploadError", 2316);
            }

            HttpTrace.dispatch(262117, "NW_ADAPTER:package blob length is " + pdd.length + "\n");

            ((VVLogger) NWProxy.dispatchStatic(265287)).logDebug("NW_ADAPTER", "PDD Size length is:" + pdd.length);

            // Last cancellation check before any bytes are sent; the open connection is closed
            // first.
            if (isCancelled()) {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logWarn("NW_ADAPTER", "Upload Cancelled", "1003");

                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
                return (Boolean) invoke(104221, "uploadError", 1003);
            }
            // Simulation hands the blob, the files path and the proxy to the simulator, and its
            // Boolean is returned as the attempt's result.
            if ((Boolean) DefaultValues.defaultValue(211590, "SimulatePackageUpload")) {
                return (Boolean) DefaultValues.defaultValue(312644, "PackageUploadSimulator", "simulateUpload",
                        new Object[]{blob, path, this.proxy});
            }

            ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER", "Network transmission: start");

            if (connectionType == 1) {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER", "Network available is: WiFi");
            }
            if (connectionType == 2) {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER", "Network available is: Cellular");
            }

            // initialize data writer and transmit data
            request = new DataOutputStream(httpsURLConnection.getOutputStream());

            // The first 5 percent marks the point where the output stream is open.
            this.progressPercent += 5;
            invoke(104221, "uploadProgress", this.progressPercent);

            // write blob bytes to server
            int length = blob.length;
            // The size is capped at 1 MiB before scaling, so for blobs up to that size about 17
            // full chunks are written. For example, a length of 170000 gives 170000*5/85 = 10000:
            // 17 full chunks take progress from 5 to 90, and success adds the last 5.
            int chunkSize = Math.min(length, 1048576) * 5 / 85;
            // An optional configured delay before writing, used to hold the upload at its starting
            // stage.
            if ((Boolean) DefaultValues.defaultValue(138960, "UploadStartedTimeDelayInMilliSec")) {
                try {
                    Thread.sleep(((Integer) DefaultValues.defaultValue(9479, "UploadStartedTimeDelayInMilliSec"))
                            .intValue());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            HttpTrace.dispatch(262117, "NW_ADAPTER:Data being sent to the network\n");
            // The index only advances by a chunk or by the remaining bytes, and cancellation is
            // checked before each write.
            for (int i = 0; i < length; ) {
                if (isCancelled()) {
                    ((VVLogger) NWProxy.dispatchStatic(265287)).logWarn("NW_ADAPTER", "Upload Cancelled", "1003");
                    request.close();
                    httpsURLConnection.disconnect();
                    return (Boolean) invoke(180013, "uploadError", 1003);
                }
                // Progress rises for every write, including a final partial chunk, but only full
                // chunks send a report; the report after the loop covers the last step.
                this.progressPercent += 5;
                int leftSize = length - i;
                if (leftSize < chunkSize) {
                    request.write(blob, i, leftSize);
                    i += leftSize;
                } else {
                    request.write(blob, i, chunkSize);
                    i += chunkSize;
                    invoke(7, "uploadProgress", this.progressPercent);
                }
            }
            if ((Boolean) DefaultValues.defaultValue(138960, "UploadFinishedTimeDelayInMilliSec")) {
                try {
                    Thread.sleep(((Integer) DefaultValues.defaultValue(9479, "UploadFinishedTimeDelayInMilliSec"))
                            .intValue());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Reports the progress reached after the last write, including any final partial chunk
            // that was not reported inside the loop.
            invoke(113695, "uploadProgress", this.progressPercent);
            // Flushing before size() and close ensures the whole blob has been handed to the
            // connection.
            request.flush();
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logInfo("NW_ADAPTER", "Data written to server : " + request.size() + " bytes");

            ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER", "Network transmission: end");
            // Setting request to null keeps the finally block from closing the stream a second
            // time.
            request.close();
            request = null;

            in = httpsURLConnection.getInputStream();

            // A null stream is reported as 2108, and the connection is closed before returning.
            if (in == null) {
                httpsURLConnection.disconnect();
                httpsURLConnection = null;
                return (Boolean) invoke(277911, "uploadError", 2108);
            }

            // The body is read before the status code is checked, so a null body is reported as
            // 2108 even when the status code is an error.
            String response = (String) NetworkAdapter.dispatch(75798, in);
            ((VVLogger) NWProxy.dispatchStatic(265287)).logInfo("NW_ADAPTER", "Response from server : " + response);
            HttpTrace.dispatch(262117, "NW_ADAPTER:Response from server : " + response + "\n");
            if (response == null) {
                in.close();
                in = null;
                httpsURLConnection.disconnect();
                httpsURLConnection = null;
                return (Boolean) invoke(249489, "uploadError", 2108);
            }
            int responseCode = (Integer) NetworkAdapter.dispatch(303187, httpsURLConnection);
            // A status other than 200 is reported as the error code itself, for example 500
            // becomes uploadError 500.
            if (responseCode != 200) {
                in.close();
                in = null;
                httpsURLConnection.disconnect();
                httpsURLConnection = null;
                return (Boolean) invoke(6323, "uploadError", responseCode);
            }
            // A 200 response whose body does not contain "Successful" is reported as code 2120.
            if (response.contains("Successful")) {
                this.progressPercent += 5;
                invoke(104221, "uploadProgress", this.progressPercent);

                ((VVLogger) NWProxy.dispatchStatic(265287))
                        .logDebug("NW_ADAPTER", "Carelink Server Upload Count : " + this.uploadCount);
                // The success is recorded with the attempt count before the completion status is
                // sent.
                this.proxy.updateUploadStatus(true, this.uploadCount, path);

                // The result of the completion report is what this attempt returns, which ends the
                // loop in uploadPackage.
                Boolean result = (Boolean) invoke(240015, "uploadComplete", 0);
                dispatch(192648);
                this.uploadCount = 0;
                return result;
            } else {
                ((VVLogger) NWProxy.dispatchStatic(265287)).logError("NW_ADAPTER", "Upload failed : " + response, "2120");
                return (Boolean) invoke(164223, "uploadError", 2120);
            }
        }
        catch (SocketTimeoutException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to SocketTimeoutException " + e.getMessage(), "2112");
            return (Boolean) invoke(107379, "uploadError", 2112);
        }
        catch (IllegalArgumentException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to IllegalArgumentException " + e.getMessage(), "2316");
            return (Boolean) invoke(148433, "uploadError", 2316);
        }
        catch (MalformedURLException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to MalformedURLException " + e.getMessage(), "2108");
            return (Boolean) invoke(120011, "uploadError", 2108);
        }
        catch (CryptoException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to SecurityException " + e.getMessage(), "2108");
            return (Boolean) invoke(104221, "uploadError", 2108);
        }
        catch (IOException e) {
            ((VVLogger) NWProxy.dispatchStatic(265287))
                    .logError("NW_ADAPTER", "Failed due to IOException " + e.getMessage(), "2108");
            // Unlike the GET step, every IOException here is reported as 2108, with no separate
            // certificate case.
            return (Boolean) invoke(72641, "uploadError", 2108);
        }
        finally {
            // Each resource is closed on its own and close errors are ignored, so cleanup never
            // replaces the result already chosen.
            if (request != null) {
                try {
                    request.close();
                }
                catch (IOException e) {
                    //intentionally no op
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    //intentionally no op
                }
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }

    /**
     * Public entry into dispatch; the methods above also route their status reports and sub-steps
     * through it.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params is wrapped in a new array so that dispatch receives the whole parameter array as
        // its single argument.
        return dispatch(145280, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        // The task result is passed on unchanged as the only argument.
        dispatch(75805, result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast disappears at runtime,
        // so any Throwable, checked or not, is thrown as it is; the RuntimeException return type
        // lets callers write "throw rethrow(x)".
        throw (T) thrown;
    }
}
