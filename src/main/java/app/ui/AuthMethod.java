package app.ui;

/**
 * SASL mechanisms that the authenticating client can log in with. Code 1 gives the mechanism's
 * name as the AUTHENTICATE command sends it.
 */
public enum AuthMethod {
    PLAIN("PLAIN"), LOGIN("LOGIN"), XOAUTH("XOAUTH"), CRAM_MD5("CRAM-MD5");

    public final String mechanism;

    AuthMethod(String mechanism) {
        this.mechanism = mechanism;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return mechanism;
            default:
                return null;
        }
    }
}
