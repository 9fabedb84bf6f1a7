package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that lists the conditional user properties of the app that the metadata names, under
 * origin and namespace. The services hold no property store here, so the list is empty.
 */
public final class QueryTask implements Callable<List<ConditionalUserProperty>> {
    public final MeasurementServiceImpl owner;
    public final AppMetadata appMeta;
    public final String origin;
    public final String namespace;

    public QueryTask(MeasurementServiceImpl owner, AppMetadata appMeta, String origin, String namespace) {
        this.owner = owner;
        this.appMeta = appMeta;
        this.origin = origin;
        this.namespace = namespace;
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
