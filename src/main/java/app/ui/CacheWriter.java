/*
 * Wraps four values in a Runnable whose run() passes a fixed selector to execute; dispatch reaches
 * the same code with any selector. execute either forwards the values through the owner's host or
 * does nothing, and returns null either way.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class CacheWriter implements Runnable {
    public final ConfigHolder2 owner;
    public final AtomicReference sink;
    public final String name;
    public final String tag;
    public final String suffix;

    public CacheWriter(ConfigHolder2 owner, AtomicReference sink, String name, String tag, String suffix) {
        this.owner = owner;
        this.sink = sink;
        this.name = name;
        this.tag = tag;
        this.suffix = suffix;
    }

    @Override
    public final void run() {
        execute(65786);
    }

    public Object dispatch(int method, Object... args) {
        return execute(method, args);
    }

    private Object execute(int method, Object... args) {
        // The selector is reduced by a runtime key before choosing a branch.
        switch ((method % (0xb0918c43 ^ DispatchKey.seed()))) {
            case 2626:
                ((MeasurementServiceClient) ((DelegatingHost) this.owner).host.dispatch(240019)).getConditionalProperties(this.sink, this.name, this.tag, this.suffix);
                break;
            default:
                break;
        }
        return null;
    }
}
