/*
 * Connection-failure listener that reports each failed ConnectionResult to the host, together with
 * the code given at construction. It registers itself with the registry as soon as it is built.
 */
package app.ui;

import android.support.annotation.NonNull;

public final class ResolutionHandler2 implements ConnectionFailedListener {
    
    // Fields
    public final ClientLifecycleManager host;
    public final int code;
    public final GoogleApiClient registry;
    public final ConnectionFailedListener delegate;
    
    // Constructor
    public ResolutionHandler2(final ClientLifecycleManager host, final int code,
            final GoogleApiClient registry, final ConnectionFailedListener delegate) {
        this.host = host;
        this.code = code;
        this.registry = registry;
        this.delegate = delegate;
        // Registering last means every field is assigned before the registry can call back into
        // this listener.
        registry.dispatch(230558, this);
    }
    
    // Dispatch method
    public Object dispatch(final int callSiteId, final Object... args) {
        return handleFailure(callSiteId, args);
    }
    
    // Core implementations
    private Object handleFailure(final int callSiteId, final Object... args) {
        switch (callSiteId % (0xb0918c43 ^ DispatchKey.mask())) {
        
        case 2982: {
            
            final ConnectionResult result = (ConnectionResult) args[0];
            final String value = String.valueOf(result);
            // 27 is the length of the prefix, so the builder's capacity fits the whole message; a
            // null result is rendered as "null".
            int n = 27 + value.length();
            new StringBuilder(n).append("beginFailureResolution for ")
            .append(value).toString();
            this.host.dispatch(12635, result,
                this.code);
            return null;
        }
        
        }
        return null;
    }
    
    // Public API methods
    @Override public final void onConnectionFailed(@NonNull final ConnectionResult result) {
        handleFailure(186146, result);
    }
}
