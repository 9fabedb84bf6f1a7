package app.ui;

/**
 * Builds, when a DeferredCall asks for it, the message that tells why a package's signing
 * certificate was not accepted.
 */
public final class DeferredCalls {

    private DeferredCalls() {
    }

    public static String execute(boolean allowTestKeys, String packageName, HashedByteArray certificate) {
        return packageName + ": certificate " + Integer.toHexString(certificate.getHash())
                + (allowTestKeys ? " is not trusted" : " is not trusted (test keys not allowed)");
    }
}
