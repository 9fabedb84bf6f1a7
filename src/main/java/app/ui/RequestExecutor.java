/*
 * Contract for running a request from a config and resolver, which may throw CallException.
 */
package app.ui;

public interface RequestExecutor {
    void execute(DeserializationConfig requestId, TypeResolver3 requestIntent) throws CallException;

    Object dispatch(int requestCode, Object... passedArguments);
}
