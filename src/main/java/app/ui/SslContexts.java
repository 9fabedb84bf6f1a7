/*
 * Builds and initializes an SSLContext for a named protocol from optional key and trust managers.
 * The single-manager entry wraps each non-null manager in a one-element array and hands off to the
 * array entry. The array entry asks SSLContext.getInstance for the algorithm and calls init with
 * no explicit SecureRandom. Both entries go through one static dispatcher keyed by the step's
 * remainder, and an unmatched remainder returns null.
 */
package app.ui;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class SslContexts {

    public static SSLContext createSslContext(String algorithm, KeyManager km, TrustManager tm) throws IOException {
        return (SSLContext) dispatchStatic(192640, algorithm, km, tm);
    }

    /**
     * Creates a {@link SSLContext}.
     *
     * @param algorithm the desired SSL algorithm to be used by the {@link SSLContext}
     * @param km        (optional) the KeyManager to be used
     * @param tm        (optional) the TrustManager to be used
     * @return an SSLContext initialized
     * @throws IOException in case the SSLContext cannot be initialized
     */
    public static SSLContext createSslContextFromArrays(String algorithm, KeyManager[] km, TrustManager[] tm) throws IOException {
        return (SSLContext) dispatchStatic(300013, algorithm, km, tm);
    }

    public static Object dispatchStatic(int step, Object... args) {
        try {
            Object result = null;
            final int index = step % (0xb0918c43 ^ KeyProvider.nextInt());
            switch (index) {
                case 2:
                    final String algorithm = (String) args[0];
                    final KeyManager km = (KeyManager) args[1];
                    final TrustManager tm = (TrustManager) args[2];

                    // A null manager becomes a null array rather than an array holding null, so
                    // init searches the installed providers for a default manager in that slot.
                    KeyManager[] kmArray = (km == null) ? null : new KeyManager[]{ km };
                    TrustManager[] tmArray = (tm == null) ? null : new TrustManager[]{ tm };

                    result = createSslContextFromArrays(algorithm, kmArray, tmArray);
                    break;
                case 3:
                    final String algorithm1 = (String) args[0];
                    final KeyManager[] keyManagers = (KeyManager[]) args[1];
                    final TrustManager[] trustManagers = (TrustManager[]) args[2];
                    try {
                        result = SSLContext.getInstance(algorithm1);
                        ((SSLContext) result).init(keyManagers, trustManagers, null);
                    } catch (GeneralSecurityException e) {
                        IOException ioException = new IOException("Could not initialize SSL context");
                        ioException.initCause(e);
                        throw ioException;
                    }
                    break;
                default:
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
