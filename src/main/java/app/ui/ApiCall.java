package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The entry point of one API for an app: its calls go through the process's API manager, which
 * keeps one connected client per key. Case 17 gives the entry's id, case 21 makes the sign-in
 * helper of its client.
 */
public class ApiCall<O extends ApiOptions> {
    public final Context context;
    public final ApiKey<O> api;
    public final O options;
    public final Looper looper;
    public final ApiKey2<O> apiKey;
    public final ApiManager apiManager;
    public final int id;

    public ApiCall(Context context, ApiKey<O> api, Looper looper) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = null;
        this.looper = looper;
        this.apiKey = new ApiKey2<>(api, null);
        this.apiManager = (ApiManager) ApiManager.staticDispatch(21, this.context);
        this.id = (Integer) apiManager.dispatch(12);
    }

    public final ApiKey2<O> getApiKey() {
        return apiKey;
    }

    public final ApiKey2<O> getClientKey() {
        return apiKey;
    }

    /** Builds the API's client on the looper, reporting its connection to the manager. */
    public Client buildClient(Looper looper, ClientConnectionManager<O> manager) {
        return (Client) ((AbstractClientBuilder) api.getApiOptions()).buildClient(context, looper,
                new ApiClientBuilder(context).build(), options, manager, manager);
    }

    public final Client createClient(Looper looper, ClientConnectionManager<O> manager) {
        return buildClient(looper, manager);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 17:
                return id;
            case 21:
                return new SignInHelper((Context) args[0], (Handler) args[1], new ApiClientBuilder(context).build(), null);
            default:
                return null;
        }
    }
}
