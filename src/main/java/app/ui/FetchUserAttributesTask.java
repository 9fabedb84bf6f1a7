package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that lists all user properties of the app that the metadata names. The services hold
 * no property store here, so the list is empty.
 */
public final class FetchUserAttributesTask implements Callable<List<TaggedPayload>> {
    public final MeasurementServiceImpl owner;
    public final AppMetadata appMeta;

    public FetchUserAttributesTask(MeasurementServiceImpl owner, AppMetadata appMeta) {
        this.owner = owner;
        this.appMeta = appMeta;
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
