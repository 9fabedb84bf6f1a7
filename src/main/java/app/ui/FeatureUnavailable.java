package app.ui;

/**
 * Fails a call that needs a feature the client's service doesn't offer.
 */
public final class FeatureUnavailable extends UnsupportedOperationException {
    public final Feature feature;

    public FeatureUnavailable(Feature feature) {
        super("Missing " + feature);
        this.feature = feature;
    }
}
