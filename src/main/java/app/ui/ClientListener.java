package app.ui;

/**
 * The connection state of an API client as its callback dispatcher reads it: connected (case
 * 1863) while the client is, and no connection hints (case 2940).
 */
public final class ClientListener implements ConnectionStatus {
    private final ApiClientImpl2 owner;

    public ClientListener(ApiClientImpl2 owner) {
        this.owner = owner;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1863:
                return (Boolean) owner.Qqj(148442);
            case 2940:
                return null;
            default:
                return null;
        }
    }
}
