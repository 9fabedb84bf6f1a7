package app.ui;

/**
 * Redeclares dispatch from Dispatcher17 with the same signature; also the ParcelQueryService that
 * MediaService hands to MediaBrowserHost.
 */
public interface ExtendedDispatchable extends Dispatcher17, ParcelQueryService {
    @Override
    Object dispatch(int op, Object... args);
}
