package app.ui;

import java.lang.ref.WeakReference;

/**
 * Told by the package receiver that the services package was installed again (case 1): the API
 * client, if it still exists, reconnects while it is resuming.
 */
public final class WeakCallback extends Dispatcher24 {
    private final WeakReference<ApiClientImpl2> owner;

    public WeakCallback(ApiClientImpl2 owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                ApiClientImpl2 client = owner.get();
                if (client != null) {
                    ApiClientImpl2.dispatchStatic2(43, client);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
