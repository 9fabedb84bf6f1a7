package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that lists the user properties of an app id, under origin and namespace. The services
 * hold no property store here, so the list is empty.
 */
public final class FetchUserAttributesByAppIdTask implements Callable<List<TaggedPayload>> {
    public final MeasurementServiceImpl owner;
    public final String appId;
    public final String origin;
    public final String namespace;

    public FetchUserAttributesByAppIdTask(MeasurementServiceImpl owner, String appId, String origin, String namespace) {
        this.owner = owner;
        this.appId = appId;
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
    public final List<TaggedPayload> call() throws Exception {
        return (List<TaggedPayload>) handle(70485);
    }
}
