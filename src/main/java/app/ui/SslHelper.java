/*
 * Static helpers behind a single dispatch. One reverses a byte array. The other builds a TLS
 * SSLContext whose trust managers accept only the one PEM CA certificate embedded in the code.
 * Checked exceptions from the certificate and key store APIs are passed on unchanged through
 * rethrow, and unhandled codes return null.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class SslHelper
{

    public static Object dispatch(int i, final Object... objects) {
        try {
            i %= 0xB0918C43 ^ XorShiftRandom.nextInt();
            switch (i) {
                case 2: {
                    // Reversed copy of the given bytes.
                    final byte[] array = (byte[])objects[0];
                    final byte[] array2 = new byte[array.length];
                    // For example, {1, 2, 3} becomes {3, 2, 1}. An empty array gives an empty
                    // array, and a null argument throws NullPointerException at array.length.
                    for (int j = 0; j < array.length; ++j) {
                        array2[j] = array[array.length - 1 - j];
                    }
                    return array2;
                }
                case 1: {
                    // TLS context that trusts only the bundled CA certificate.
                    final CertificateFactory instance = CertificateFactory.getInstance("X.509");
                    final String caCert = "-----BEGIN CERTIFICATE-----\n" +
                            "MIICujCCAkCgAwIBAgIUY7bS/N6722pbviXG32Grk3sQ2HwwCgYIKoZIzj0EAwMw\n" +
                            "gZIxCzAJBgNVBAYTAklMMQ8wDQYDVQQIDAZJc3JhZWwxETAPBgNVBAcMCFRlbCBB\n" +
                            "dml2MRMwEQYDVQQKDApTdGVybnVtTFREMQwwCgYDVQQLDANSJkQxFTATBgNVBAMM\n" +
                            "DFN0ZXJudW1DbG91ZDElMCMGCSqGSIb3DQEJARYWc3VwcG9ydEBzdGVybnVtaW90\n" +
                            "LmNvbTAgFw0yMDA1MTcwODUwMDhaGA8yMDUwMDUxMDA4NTAwOFowgZIxCzAJBgNV\n" +
                            "BAYTAklMMQ8wDQYDVQQIDAZJc3JhZWwxETAPBgNVBAcMCFRlbCBBdml2MRMwEQYD\n" +
                            "VQQKDApTdGVybnVtTFREMQwwCgYDVQQLDANSJkQxFTATBgNVBAMMDFN0ZXJudW1D\n" +
                            "bG91ZDElMCMGCSqGSIb3DQEJARYWc3VwcG9ydEBzdGVybnVtaW90LmNvbTB2MBAG\n" +
                            "ByqGSM49AgEGBSuBBAAiA2IABLeiDQr4STF8U9pQBfONQuIONYVLZfGd2sdNA7TU\n" +
                            "Eu9E0V2M6whGa81MWqLRYgEuqsmYg/NjhQTQ8KPVjCD6QQZC5J0SKPXB1kb/rbt6\n" +
                            "n+86CVO69XH911iL9ArdSUnJzKNTMFEwHQYDVR0OBBYEFHFTcM1wTEivVBfCgDdA\n" +
                            "hup7QR15MB8GA1UdIwQYMBaAFHFTcM1wTEivVBfCgDdAhup7QR15MA8GA1UdEwEB\n" +
                            "/wQFMAMBAf8wCgYIKoZIzj0EAwMDaAAwZQIwa8GMObv01j8nz8QOlk6yTBeLMeBm\n" +
                            "9yBdjrM6JftpPKp1FFvOeITS0LCKevnoQWJ0AjEA6QUYl46L3qxaVcc9x6P/aZx7\n" +
                            "rxYwOoPaJqcBM+aUOvMSDXHKB+ONIIZsCSxs8Xnc\n" +
                            "-----END CERTIFICATE-----\n";
                    // The PEM text is ASCII, so the default charset used by getBytes does not
                    // change the bytes.
                    final InputStream inputStream = new ByteArrayInputStream(caCert.getBytes());
                    final Certificate certificate;
                    try {
                        certificate = instance.generateCertificate(inputStream);
                    }
                    finally {
                        // The stream is closed even when parsing fails, and the parse exception
                        // then propagates.
                        inputStream.close();
                    }
                    final KeyStore instance2 = KeyStore.getInstance(KeyStore.getDefaultType());
                    // load(null, null) initialises an empty key store. Without it,
                    // setCertificateEntry throws KeyStoreException.
                    instance2.load(null, null);
                    // The alias "ca" is the only entry, so this certificate is the sole trust
                    // anchor.
                    instance2.setCertificateEntry("ca", certificate);
                    final TrustManagerFactory instance3 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    instance3.init(instance2);
                    final SSLContext instance4 = SSLContext.getInstance("TLS");
                    // Null key managers mean no client certificate is offered.
                    instance4.init(null, instance3.getTrustManagers(), new SecureRandom());
                    return instance4;
                }
            }
            return null;
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    private static <E extends Throwable> RuntimeException rethrow(final Throwable thrown) throws E {
        throw (E)thrown;
    }
}
