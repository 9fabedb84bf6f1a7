/*
 * Resolves a Feature into a deferred ResolutionResult, alongside a generic selector-based dispatch
 * entry point.
 */
package app.ui;

public interface DispatchingResolver
{

    public abstract Object dispatch(int i, Object... aobj);

    public abstract Deferred<ResolutionResult> resolve(Feature feature);
}
