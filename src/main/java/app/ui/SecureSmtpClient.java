package app.ui;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import java.net.InetSocketAddress;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * IMAP client over TLS. In implicit mode the whole connection is encrypted from the start, on port
 * 993 by default; otherwise it starts in plain text on the usual port.
 */
public class SecureSmtpClient extends ImapClient {
    public static final int IMAPS_PORT = 993;

    /** Protocol of the SSL context made when none is given, e.g. "TLS". */
    public final String protocol;
    public final boolean implicit;
    public SSLContext context;

    public SecureSmtpClient(String protocol, boolean implicit, SSLContext context) {
        this.protocol = protocol;
        this.implicit = implicit;
        this.context = context;
        if (implicit) {
            // Code 101 sets the default port.
            dispatch(3259, IMAPS_PORT);
        }
    }

    /**
     * In implicit mode the socket is wrapped in TLS, and the handshake done, before the IMAP
     * greeting is read.
     */
    @Override
    public void connect() throws IOException {
        if (implicit) {
            if (context == null) {
                try {
                    context = SSLContext.getInstance(protocol);
                    context.init(null, null, null);
                } catch (NoSuchAlgorithmException | java.security.KeyManagementException e) {
                    throw new IOException("Could not initialize the SSL context", e);
                }
            }
            SSLSocket ssl = (SSLSocket) context.getSocketFactory().createSocket(socket,
                    ((InetSocketAddress) socket.getRemoteSocketAddress()).getHostString(), socket.getPort(), true);
            ssl.setUseClientMode(true);
            SSLParameters params = ssl.getSSLParameters();
            params.setEndpointIdentificationAlgorithm("HTTPS");
            ssl.setSSLParameters(params);
            ssl.startHandshake();
            socket = ssl;
        }
        super.connect();
    }
}
