/*
 * Opens a TLS client connection on top of a plain stream connection, either by sending STARTTLS
 * and upgrading or by handshaking when connect runs. Public methods pass a selector to route, and
 * its cases read or set cipher suites, protocols and key and trust managers, create the SSLContext
 * lazily, or run the handshake. The handshake wraps the existing socket in an SSLSocket, then
 * replaces the socket, streams, reader and writer held by the base class. Keys with no case here
 * go on to the base class's dispatch.
 */
package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class SslSocketConnection extends StreamConnectionBase {

   /**
    * Protocol name used when no protocol is given and by the constructor that takes a ready
    * SSLContext.
    */
   public static final String PROTOCOL = "TLS";

   /**
    * When true, case 66 performs the handshake before calling the base connect.
    */
   public final boolean startTlsOnConnect;
   public final String protocol;
   /**
    * Stays null until case 115 builds one, unless a constructor supplies it, in which case that
    * context is used as it is.
    */
   public SSLContext sslContext = null;
   /**
    * These arrays hold copies set by cases 30 and 31, and the handshake applies each one only when
    * it is non-null, so otherwise the socket's defaults stay in force.
    */
   public String[] enabledCipherSuites = null;
   public String[] enabledProtocols = null;
   /**
    * Managers passed to SslContexts.createSslContext when the context is built lazily; changing
    * them has no effect once a context exists.
    */
   public TrustManager trustManager = null;
   public KeyManager keyManager = null;

   public SslSocketConnection() {
      this(PROTOCOL, false);
   }

   public SslSocketConnection(String protocol) {
      this(protocol, false);
   }

   public SslSocketConnection(String protocol, boolean startTlsOnConnect) {
      this.protocol = protocol;
      this.startTlsOnConnect = startTlsOnConnect;
   }

   public SslSocketConnection(String protocol, boolean startTlsOnConnect, String charset) {
      super(charset);
      this.protocol = protocol;
      this.startTlsOnConnect = startTlsOnConnect;
   }

   public SslSocketConnection(SSLContext sslContext) {
      this(false, sslContext);
   }

   public SslSocketConnection(boolean startTlsOnConnect) {
      this(PROTOCOL, startTlsOnConnect);
   }

   /**
    * The context is stored as given, so protocol here only records the default name and is not
    * used to build anything.
    */
   public SslSocketConnection(boolean startTlsOnConnect, SSLContext sslContext) {
      this.startTlsOnConnect = startTlsOnConnect;
      this.sslContext = sslContext;
      this.protocol = PROTOCOL;
   }

   @Override
   public void connect() throws IOException {
      this.route(142176);
   }

   public boolean supportsStartTls() throws SSLException, IOException {
      return (Boolean)this.route(41079);
   }

   private void handshake() throws IOException {
      this.route(180122);
   }

   private void initSslContext() throws IOException {
      this.route(104329);
   }

   private Object route(int opaque, Object... arguments) {
      try {
         // This case key is also what the default branch passes to the base dispatch, in place of
         // the original selector.
         int key = opaque % (0xb0918c43^XorShiftRandom.nextInt());
         switch (key) {
            case 25:
               // If the STARTTLS command check fails, the connection stays plain and false is
               // returned with no handshake.
               if (!(Boolean) ConnectionUtil.check(9478, command("STARTTLS"))) {
                  return false;
               }
               handshake();
               return true;
            case 26:
               return socket instanceof SSLSocket ? ((SSLSocket)socket).getEnabledCipherSuites() : null;
            case 27:
               return socket instanceof SSLSocket ? ((SSLSocket)socket).getEnabledProtocols() : null;
            case 28:
               return keyManager;
            case 29:
               return trustManager;
            case 30:
               String[] cipherSuites = (String[])arguments[0];
               // The array is copied so later changes to the caller's array do not reach the
               // socket; a null argument throws when length is read.
               this.enabledCipherSuites = new String[cipherSuites.length];
               System.arraycopy(cipherSuites, 0, this.enabledCipherSuites, 0, cipherSuites.length);
               return null;
            case 31:
               String[] protocols = (String[])arguments[0];
               this.enabledProtocols = new String[protocols.length];
               System.arraycopy(protocols, 0, this.enabledProtocols, 0, protocols.length);
               return null;
            case 32:
               keyManager = (KeyManager)arguments[0];
               return null;
            case 33:
               trustManager = (TrustManager)arguments[0];
               return null;
            case 66:
               // When enabled, the handshake runs before the base connect is called.
               if (startTlsOnConnect) {
                  handshake();
               }

               super.connect();
               return null;
            case 115:
               // The managers are fetched through dispatch, so whatever its cases return for these
               // selectors goes into the new context.
               if (sslContext == null) {
                  sslContext = SslContexts.createSslContext(protocol, (KeyManager)dispatch(104242), (TrustManager)dispatch(173719));
               }
               return null;
            case 116:
               initSslContext();
               SSLSocketFactory factory = sslContext.getSocketFactory();
               // The TLS socket is layered over the current socket, using the port from dispatch;
               // autoClose true closes the underlying socket when the TLS socket is closed.
               SSLSocket socket = (SSLSocket)factory.createSocket(this.socket, hostname, (Integer)dispatch(107462), true);
               socket.setEnableSessionCreation(true);
               socket.setUseClientMode(true);
               SSLParameters sslParameters = socket.getSSLParameters();
               // The HTTPS algorithm makes JSSE check the server certificate against hostname
               // during the handshake.
               sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
               socket.setSSLParameters(sslParameters);
               if (null != enabledProtocols) {
                  socket.setEnabledProtocols(enabledProtocols);
               }

               if (null != enabledCipherSuites) {
                  socket.setEnabledCipherSuites(enabledCipherSuites);
               }

               // The handshake finishes before any field is replaced, so if it throws, the
               // connection still holds the plain socket and streams.
               socket.startHandshake();
               this.socket = socket;
               inputStream = socket.getInputStream();
               outputStream = socket.getOutputStream();
               // The reader and writer are rebuilt over the TLS streams with the connection
               // charset; without this they would keep writing raw bytes to the plain socket.
               reader = new LineReader(new InputStreamReader(inputStream, charset));
               writer = new BufferedWriter(new OutputStreamWriter(outputStream, charset));
               return null;
            default:
               return super.dispatch(key, arguments);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Object dispatch(int opaque, Object... arguments) {
      return route(opaque, arguments);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
