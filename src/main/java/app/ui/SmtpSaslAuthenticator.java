package app.ui;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;

public class SmtpSaslAuthenticator  extends SecureSmtpClient {
    public SmtpSaslAuthenticator() {
        this("TLS", false);
    }

    public SmtpSaslAuthenticator(String host) {
        this(host, false);
    }

    public SmtpSaslAuthenticator(String host, boolean secure) {
        this(host, secure, null);
    }

    public SmtpSaslAuthenticator(final String host, boolean secure, SSLContext context) {
        super(host, secure, context);
    }

    public SmtpSaslAuthenticator(SSLContext context) {
        this(false, context);
    }

    public SmtpSaslAuthenticator(boolean secure) {
        this("TLS", secure);
    }

    public SmtpSaslAuthenticator(boolean secure, SSLContext context) {
        this("TLS", secure, context);
    }
    public boolean login(final AuthMethod authMethod, final String username, final String password)
            throws IOException, NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
        return (boolean) dispatchSmtpSaslAuth(53696, authMethod, username, password);
    }

    public boolean authenticate(final AuthMethod authMethod, final String username, final String password)
            throws IOException, NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
        return (boolean) dispatchSmtpSaslAuth(202121, authMethod, username, password);
    }

    private Object dispatchSmtpSaslAuth(int code, Object... args) {
        try {
            int reducedCode = code % (XorShiftRandom.nextInt() ^ 0xb0918c43);
            switch (reducedCode) {
                case 9:

                    final AuthMethod authMethod = (AuthMethod) args[0];
                    final String username = (String) args[1];
                    final String password = (String) args[2];
                    boolean response = (boolean) ImapResponses.boxResult(164222, sendCommandWithArgument(ImapCommand.AUTHENTICATE, (String) authMethod.dispatch(167375)));
                    boolean login = false;
                    if (response) {
                        switch (authMethod) {
                            case PLAIN:
                                // \0 + username + \0 + password, encoded
                                final String plainResponse = "\u0000" + username + "\u0000" + password;
                                int responseCode = sendText((String) Base64Codec.dispatchCodec(12663, new Object[]{plainResponse.getBytes((String) dispatch(161137))}));
                                if (responseCode == 0) {
                                    dispatch(176870, ConnectionState.AUTH_STATE);
                                }
                                login = (responseCode == 0);
                                break;
                            case LOGIN:
                                // encoded username first
                                int responseCodeLogin = sendText((String) Base64Codec.dispatchCodec(12663, new Object[]{username.getBytes((String) dispatch(164295))}));
                                if (responseCodeLogin == 3) {
                                    // then the encoded password
                                    responseCodeLogin = sendText((String) Base64Codec.dispatchCodec(12663, new Object[]{password.getBytes((String) dispatch(246403))}));
                                    if (responseCodeLogin == 0) {
                                        dispatch(12654, ConnectionState.AUTH_STATE);
                                    }
                                    login = (responseCodeLogin == 0);
                                }
                                break;
                            case XOAUTH:
                                // the username argument is sent as is
                                int responseCodeOauth;
                                responseCodeOauth = sendText(username);
                                if (responseCodeOauth == 0) {
                                    dispatch(164238, ConnectionState.AUTH_STATE);
                                }
                                login = (responseCodeOauth == 0);
                                break;
                            case CRAM_MD5:
                                byte[] decoded = (byte[]) Base64Codec.dispatchCodec(56865, ((String) dispatch(56858)).substring(2).trim());
                                final Mac mac = Mac.getInstance("HmacMD5");
                                final SecretKeySpec authKey = new SecretKeySpec(password.getBytes((String) dispatch(303247)), "HmacMD5");
                                mac.init(authKey);
                                byte[] hmacBytes = mac.doFinal(decoded);
                                final String responseText3 = (String) dispatchSmtpSaslAuth(246389, hmacBytes);
                                byte[] challegeBytes = responseText3.getBytes((String) dispatch(211665));
                                byte[] base64Body = username.getBytes((String) dispatch(101135));
                                // username, a space, then the hex digest
                                byte[] wholeCommand = new byte[base64Body.length + 1 + challegeBytes.length];
                                System.arraycopy(base64Body, 0, wholeCommand, 0, base64Body.length);
                                wholeCommand[base64Body.length] = 32;
                                System.arraycopy(challegeBytes, 0, wholeCommand, base64Body.length + 1, challegeBytes.length);

                                int responseCodeCramMd5 = sendText((String) Base64Codec.dispatchCodec(12663, new Object[]{wholeCommand}));
                                if (responseCodeCramMd5 == 0) {
                                    dispatch(290558, ConnectionState.AUTH_STATE);
                                }
                                login = (responseCodeCramMd5 == 0);
                                break;
                            default:
                                break;
                        }
                    }
                    return login;

                case 10:
                    final AuthMethod authMethod2 = (AuthMethod) args[0];
                    final String username2 = (String) args[1];
                    final String password2 = (String) args[2];
                    return  authenticate(authMethod2, username2, password2);
                case 65:
                    // lower-case hex, two digits per byte
                    final byte[] in = (byte[]) args[0];
                    final StringBuilder out = new StringBuilder(in.length * 2);
                    for (byte b : in) {
                        int bInt = b & 0xff;
                        if (bInt <= 15) {
                            out.append("0");
                        }
                        out.append(Integer.toHexString(bInt));

                    }
                    return out.toString();
                default:
                    return super.dispatch(reducedCode, args);
            }

        } catch (Throwable undeclared) {
            throw rethrow(undeclared);

        }
    }
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSmtpSaslAuth (code, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
