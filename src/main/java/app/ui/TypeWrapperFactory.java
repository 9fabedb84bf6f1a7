/*
 * Transformer that wraps its argument rather than converting it. backward and forward pass fixed
 * codes to handle, whose two cases build a SerialTaskRunner around a JobRunner or a
 * MainThreadDispatcher around a Processor, each holding this factory. A key matching neither case
 * gives null, which the public methods return as is.
 */
package app.ui;

public class TypeWrapperFactory<T> implements Transformer<T> {
    // Runs the member picked by the key (reduced by a runtime modulus).
    private Object handle(int code, Object... args) {
        Object result;
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            case 357:
                {
                    JobRunner serializer = (JobRunner) args[0];
                    result = new SerialTaskRunner(this, serializer);
                    break;
                }
            case 2142:
                {
                    Processor processor = (Processor) args[0];
                    // Each call builds a new wrapper; nothing is cached.
                    result = new MainThreadDispatcher(this, processor);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public JobRunner backward(JobRunner serializer) {
        return (JobRunner) handle(287735, serializer);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public Processor<T> forward(Processor<T> processor) {
        return (Processor) handle(77934, processor);
    }
}
