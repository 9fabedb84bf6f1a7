/*
 * Adapts a KeepMarkerConsumer to ServiceClient: accept and invoke both route through dispatch,
 * whose one live case casts the two arguments to KeepMarker and PendingTask and hands them to the
 * wrapped consumer.
 */
package app.ui;

public final class BiConsumerAdapter implements ServiceClient {
    public final KeepMarkerConsumer consumer;

    public BiConsumerAdapter(KeepMarkerConsumer consumer) {
        this.consumer = consumer;
    }

    private Object dispatch(int i, Object... args) {
        // The opcode is reduced modulo a value mixed from XorShiftRandom.nextInt(), so the case
        // reached depends on that generator; any other result does nothing and returns null.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 507:
                Object localeProvider = args[0];
                Object tableResolver = args[1];
                consumer.accept((KeepMarker) localeProvider, (PendingTask) tableResolver);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object localeProvider, Object tableResolver) {
        dispatch(309991, localeProvider, tableResolver);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
