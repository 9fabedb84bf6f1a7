/*
 * Opens HTTP connections with fixed settings, reads response bodies into byte arrays and reports
 * whether the device has a connected network. Instance methods funnel into a private handler and
 * static ones into handleStatic, and each reduces its key modulo a divisor derived from
 * DispatchSeed to choose a case. Keys the instance handler does not match go to InitializableBase.
 * Checked exceptions thrown inside either handler escape unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

@SuppressWarnings({"ConstantConditions", "WeakerAccess"})
public final class HttpFetcher extends InitializableBase {

    // This is set only on Android API levels below 19 and is null otherwise. When set, it replaces
    // the socket factory of each HTTPS connection opened here.
    public final SSLSocketFactory sslSocketFactory;

    public HttpFetcher(final AppServices appServices) {
        super(appServices);

        sslSocketFactory = (Build.VERSION.SDK_INT < 19) ? new SocketFactoryWrapper() : null;
    }

    public static byte[] readBody(final HttpFetcher fetcher, final HttpURLConnection connection) throws IOException {
        return (byte[]) handleStatic(18952, fetcher, connection);
    }

    private Object handle(final int key, final Object... args) {
        try {
            Object result = null;
            // The default branch hands the reduced value, not the original key, to the superclass.
            // Because it is already smaller in magnitude than the divisor, reducing it again there
            // selects the same case.
            final int method = key % (0xb0918c43 ^ DispatchSeed.get());
            switch (method) {
                case 1: {
                    // Opens an HTTP connection with fixed timeouts and no redirects
                    final URLConnection rawConnection = ((URL) args[0]).openConnection();
                    // URL.openConnection can return a non-HTTP connection, for example for a file
                    // URL, and that case is reported as an IOException.
                    if (!(rawConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }

                    final SSLSocketFactory localSocketFactory = sslSocketFactory;
                    if (localSocketFactory != null && rawConnection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) rawConnection).setSSLSocketFactory(localSocketFactory);
                    }

                    final HttpURLConnection connection = (HttpURLConnection) rawConnection;
                    result = connection;
                    // setDefaultUseCaches changes the default for URLConnections created
                    // afterwards, not only for this one.
                    connection.setDefaultUseCaches(false);
                    // Both timeouts are in milliseconds, and when one expires the connect or read
                    // throws a SocketTimeoutException.
                    connection.setConnectTimeout(60 * 1000);

                    // Automatically timeout after a minute if no data is being received
                    connection.setReadTimeout(61 * 1000);
                    // Redirects are not followed, so a 3xx response reaches the caller as is and
                    // must be handled there.
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    break;
                }
                case 2: {
                    // Whether the active network is connected
                    dispatch(252653);
                    final Context context = getContext();
                    final ConnectivityManager connectivityManager
                            = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                    NetworkInfo networkInfo = null;

                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (final SecurityException exc) { // Treated as not connected
                    }

                    // A missing active network, a disconnected one or a caught SecurityException
                    // all give false.
                    result = networkInfo != null && networkInfo.isConnected();
                    break;
                }
                case 14:
                    result = false;
                    break;
                case 16:
                    result = (EventStore) super.dispatch(262130);
                    break;
                case 17:
                    result = (PeerModule) super.dispatch(75809);
                    break;
                case 18:
                    result = (RecordStore) super.dispatch(170550);
                    break;
                case 31: {
                    super.dispatch(53717);
                    break;
                }
                case 32: {
                    super.dispatch(157932);
                    break;
                }
                case 33: {
                    super.dispatch(296885);
                    break;
                }
                case 34: {
                    super.dispatch(31614);
                    break;
                }
                case 35:
                    result = (SessionManager) super.dispatch(15825);
                    break;
                case 36:
                    result = (EventFormatter) super.dispatch(246360);
                    break;
                case 37:
                    result = (SharedState) super.dispatch(69513);
                    break;
                case 38:
                    result = (ServiceRegistry) super.dispatch(66356);
                    break;
                case 39:
                    result = (ServiceMonitor) super.dispatch(88463);
                    break;
                case 267:
                    result = super.getClock();
                    break;
                case 505:
                    result = super.getLogger();
                    break;
                case 1005:
                    result = super.getSettings();
                    break;
                case 1427:
                    result = super.getContext();
                    break;
                case 2494:
                    result = super.getDatabase();
                    break;
                default:
                    return super.dispatch(method, args);
            }
            return result;
        } catch (final Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the whole response payload from the connection.
     *
     * @throws IOException
     */
    @WorkerThread
    public static byte[] readAllBytes(final HttpURLConnection connection) throws IOException {
        return (byte[]) handleStatic(75797, connection);
    }

    public static Object handleStatic(final int key, final Object... args) {
        try {
            byte[] bytes;
            switch (key % (0xb0918c43 ^ DispatchSeed.get())) {
                case 4: {
                    // The fetcher argument is cast but not used, because the body is read from the
                    // connection alone through readAllBytes.
                    final HttpFetcher fetcher = (HttpFetcher) args[0];
                    bytes = readAllBytes((HttpURLConnection) args[1]);
                    break;
                }
                case 5: {
                    final HttpURLConnection connection = (HttpURLConnection) args[0];
                    InputStream inputStream = null;

                    try {
                        final ByteArrayOutputStream inputBuffer = new ByteArrayOutputStream();
                        // For HTTP error statuses, getInputStream throws, so no partial body is
                        // returned and only the finally block runs.
                        inputStream = connection.getInputStream();
                        final byte[] chunk = new byte[1024];

                        int lengthRead;
                        // Reading stops at the first non-positive count, normally -1 at end of
                        // stream. For example, a body delivered as 1024, 1024 and 452 bytes yields
                        // a 2500-byte array.
                        while ((lengthRead = inputStream.read(chunk)) > 0) {
                            inputBuffer.write(chunk, 0, lengthRead);
                        }

                        bytes = inputBuffer.toByteArray();
                    } finally {
                        // The stream is closed even when a read fails. It stays null if
                        // getInputStream itself threw.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                    break;
                }
                default:
                    return null;
            }
            return bytes;
        } catch (final Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Clock getClock() {
        return (Clock) handle(268697);
    }

    @Override
    public final AppLogger getLogger() {
        return (AppLogger) handle(60507);
    }

    @Override
    public Object dispatch(final int key, final Object... args) {
        return handle(key, args);
    }

    @Override
    public final TaskScheduler getSettings() {
        return (TaskScheduler) handle(86271);
    }

    // The returned connection is configured but not yet connected, so the first connect or read
    // performs the network I/O.
    @WorkerThread
    @VisibleForTesting
    public final HttpURLConnection openConnection(final URL url) throws IOException {
        return (HttpURLConnection) handle(120005, url);
    }

    @Override
    public final Context getContext() {
        return (Context) handle(175117);
    }

    @Override
    public final MainLooperCheck getDatabase() {
        return (MainLooperCheck) handle(109866);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
