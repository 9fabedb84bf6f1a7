package app.ui;

/**
 * Sends a user attribute to the measurement service, with any stored batch.
 */
public final class UserAttributeStoreTask implements Runnable {
    public final MeasurementServiceClient client;
    public final boolean stored;
    public final ChunkInfo attribute;
    public final AppMetadata metadata;

    public UserAttributeStoreTask(MeasurementServiceClient client, boolean stored, ChunkInfo attribute, AppMetadata metadata) {
        this.client = client;
        this.stored = stored;
        this.attribute = attribute;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        dispatch(277372);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                RemoteCacheService service = (RemoteCacheService) MeasurementServiceClient.dispatchStatic(56893, client);
                if (service == null) {
                    ((ReportRequest) client.getLogger().dispatch(3162)).dispatch(3159, "Failed to send attribute to the service, not connected");
                    return null;
                }
                // Each item's remote failure is logged by sendEvents itself.
                client.sendEvents(service, stored ? null : attribute, metadata);
                // The service was used: the idle disconnect timer starts again.
                MeasurementServiceClient.dispatchStatic(148476, client);
                return null;
            }
            default:
                return null;
        }
    }
}
