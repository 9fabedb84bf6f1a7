package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that lists the conditional user properties of an app id, under namespace and event.
 * The services hold no property store here, so the list is empty.
 */
public final class ConditionalPropertiesQueryTask implements Callable<List<ConditionalUserProperty>> {
    public final MeasurementServiceImpl owner;
    public final String origin;
    public final String namespace;
    public final String event;

    public ConditionalPropertiesQueryTask(MeasurementServiceImpl owner, String origin, String namespace, String event) {
        this.owner = owner;
        this.origin = origin;
        this.namespace = namespace;
        this.event = event;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1009:
                ((AppServices) MeasurementServiceImpl.dispatchStatic(221069, owner)).ensureReady();
                return new ArrayList<>();
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final List<ConditionalUserProperty> call() throws Exception {
        return (List<ConditionalUserProperty>) handle(70485);
    }
}
