/*
 * Looks up the app instance id for a package, as a Callable whose call runs the lookup. It picks
 * the session source by whether the owner's package filter matches the request's package name. It
 * returns that session's name, or logs a message and returns null when no session is found.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final AppMetadata request;
    public final AppServices owner;

    public AppInstanceIdTask(AppServices owner, AppMetadata request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        return fetchAppInstanceId(7325);
    }

    private Object fetchAppInstanceId(int requestCode, Object... passedArguments) {
        switch (requestCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1009:
                SessionState ps;

                // Matching packages get their session through the static AppServices path with the
                // owner and request; all others come from the owner's session store, keyed by
                // package name.
                if (((PackageFilter) owner.dispatch(274766)).matches(request.packageName)) {
                    ps = (SessionState) AppServices.dispatchStatic(47405, owner, request);
                } else {
                    ps = ((SessionStore) owner.dispatch(126344)).getSession(request.packageName);
                }

                String appInstanceId = null;

                // A missing session is logged rather than thrown, so callers of call must handle a
                // null id.
                if (ps == null) {
                    ((Logger2) owner.getLogContext().dispatch(123169)).dispatch(230535, "App info was null when attempting to get app instance id");
                } else {
                    appInstanceId = ps.getName();
                }

                return appInstanceId;
            default:
                return null;
        }
    }

    public Object dispatch(int requestCode, Object... passedArguments) {
        return fetchAppInstanceId(requestCode, passedArguments);
    }
}
