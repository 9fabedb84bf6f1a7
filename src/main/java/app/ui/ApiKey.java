package app.ui;

/**
 * Describes one API: its name, the builder of its client and the key that finds that client
 * among a connection's clients. Qqj case 2 gives the name.
 */
public final class ApiKey<O> {
    private final String name;
    private final AbstractClientBuilder<?, O> clientBuilder;
    private final ClientKey<?> clientKey;

    public ApiKey(String name, AbstractClientBuilder<?, O> clientBuilder, ClientKey<?> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public ClientKey<?> getClientKey() {
        return clientKey;
    }

    public AbstractClientBuilder<?, O> getApiOptions() {
        return clientBuilder;
    }

    public Object Qqj(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return name;
            default:
                return null;
        }
    }
}
