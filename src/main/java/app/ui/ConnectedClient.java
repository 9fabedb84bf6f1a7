/*
 * Binds an API call to the client, connection callbacks, client settings and builder supplied by
 * the caller, and registers itself with apiManager during construction. buildClient sends the
 * looper and connection manager into the switch. One case there hands the manager to the stored
 * callbacks and returns the stored client. Another case builds a SignInHelper from a context, a
 * handler, the stored settings and the builder.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

public final class ConnectedClient<O extends ApiOptions> extends ApiCall<O> {
    public final Client settings;
    public final ClientConnectionCallbacks callbacks;
    public final ClientSettings2 clientSettings;
    public final AbstractClientBuilder<? extends Connector, SettingsSnapshot> builder;

    public ConnectedClient(@NonNull Context context, ApiKey<O> api, Looper looper, @NonNull Client client, @NonNull ClientConnectionCallbacks callbacks, ClientSettings2 clientSettings, AbstractClientBuilder<? extends Connector, SettingsSnapshot> builder) {
        super(context, api, looper);
        this.settings = client;
        this.callbacks = callbacks;
        this.clientSettings = clientSettings;
        this.builder = builder;
        // Registration runs after every field has been assigned, so apiManager receives a fully
        // initialised object.
        apiManager.onRequestFinished(this);
    }

    private Object dispatchImpl(int fn, Object... args) {
        // The key is taken modulo a value derived from XorShiftRandom.nextInt(). Unmatched results
        // go to the superclass dispatch.
        fn = fn % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (fn) {
            case 1:
                return this.settings;
            case 20:
                Looper looper = (Looper) args[0];
                ClientConnectionManager<O> listener = (ClientConnectionManager) args[1];
                // The listener is forwarded through the callbacks' own dispatch. The client
                // returned is the one given to the constructor, not a newly built one.
                this.callbacks.dispatch(75793, listener);
                return this.settings;
            case 21:
                Context context = (Context) args[0];
                Handler handler = (Handler) args[1];
                // A new SignInHelper is created on every call. It shares the stored settings and
                // builder.
                return new SignInHelper(context, handler, this.clientSettings, this.builder);
            default:
                return super.dispatch(fn, args);
        }
    }

    @Override
    public Object dispatch(int fn, Object... args) {
        return dispatchImpl(fn, args);
    }

    @Override
    public final Client buildClient(Looper looper, ClientConnectionManager<O> listener) {
        return (Client) dispatchImpl(296872, looper, listener);
    }
}
