/*
 * Client stub holding one message. Its dispatch throws UnsupportedOperationException with that
 * message for eighteen selected codes and hands every other code to the superclass. The three
 * overrides forward through this dispatch with fixed codes, so whether each one throws depends on
 * the case its code selects.
 */
package app.ui;

import android.support.annotation.NonNull;

/**
 * Client whose operations all throw {@link UnsupportedOperationException} with the given message.
 */
public class UnsupportedOperationProvider extends GoogleApiClient {

    /**
     * This message is used for every exception thrown here.
     */
    public final String message;

    public UnsupportedOperationProvider(String message) {
        this.message = message;
    }

    @Override
    public Object dispatch(int plumbum4, Object... plumbum1) {
        // Same remainder-based selection as elsewhere; the superclass receives this reduced code,
        // not the original.
        int code = (plumbum4) % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (code) {
            // Every listed case throws the same exception. Codes 5, 8 to 10, 12 to 14, 20, 21 and
            // 25 have no case and so fall to the superclass.
            case 1:
                throw new UnsupportedOperationException(message);
            case 2:
                throw new UnsupportedOperationException(message);
            case 3:
                throw new UnsupportedOperationException(message);
            case 4:
                throw new UnsupportedOperationException(message);
            case 6:
                throw new UnsupportedOperationException(message);
            case 7:
                throw new UnsupportedOperationException(message);
            case 11:
                throw new UnsupportedOperationException(message);
            case 15:
                throw new UnsupportedOperationException(message);
            case 16:
                throw new UnsupportedOperationException(message);
            case 17:
                throw new UnsupportedOperationException(message);
            case 18:
                throw new UnsupportedOperationException(message);
            case 19:
                throw new UnsupportedOperationException(message);
            case 22:
                throw new UnsupportedOperationException(message);
            case 23:
                throw new UnsupportedOperationException(message);
            case 24:
                throw new UnsupportedOperationException(message);
            case 26:
                throw new UnsupportedOperationException(message);
            case 27:
                throw new UnsupportedOperationException(message);
            case 28:
                throw new UnsupportedOperationException(message);
            default:
                return super.dispatch(code, plumbum1);
        }
    }

    @Override
    public Command<Status> getListenerRegistry() {
        return (Command<Status>) dispatch(82111);
    }

    @Override
    public boolean canHandle(@NonNull ApiKey<?> apiKey) {
        // The result is unboxed, so a null from dispatch raises NullPointerException here.
        return (boolean) dispatch(176863, apiKey);
    }

    @NonNull
    @Override
    public ConnectionResult submit(@NonNull ApiKey<?> apiKey) {
        // The dispatch result is cast unchecked to ConnectionResult, so any other non-null type
        // fails the cast.
        return (ConnectionResult) dispatch(211597, apiKey);
    }
}
