/*
 * Passes its session and namespace to ProcessSession and handles its operations through
 * dispatchInternal, falling back to ProcessSession.dispatch. start builds a getRandom response and
 * hands it to the RecordWriter obtained through dispatch. The outgoing branch reads a response's
 * JSON text and tag.
 */
package app.ui;

/**
 * Sample jWebSocket plug-in.
 */
public class SamplesPlugin extends ProcessSession {

    public static final String NAMESPACE = "org.jwebsocket.plugins.samples";


    public SamplesPlugin(BaseConnection session) {
        super(session, NAMESPACE);
    }




    private Object dispatchInternal(int operation, Object... args) {
        try {
            int code = operation % (0xb0918c43 ^ Hasher.customRandomIt());
            switch (code) {
                case 1: {
                    // The response is built by DataFormatFactory from the namespace and the name
                    // "getRandom", then passed to begin on the RecordWriter that dispatch returns.
                    ValueStore response = (ValueStore) DataFormatFactory.createFormat(161062, NAMESPACE, "getRandom");
                    ((RecordWriter)dispatch(132955)).begin(response);
                    break;
                }
                case 701: {
                    Session2 outSession = (Session2) args[0];
                    ValueStore response = (ValueStore) args[1];
                    String jsonEvent = response.toJson();
                    String eventName = response.getTag();
                    // The tag is compared with NAMESPACE only when both the JSON text and the tag
                    // are non-null; the branch returns null either way.
                    if (jsonEvent != null && eventName != null) {
                        eventName.equals(NAMESPACE);
                    }
                    break;
                }
                default: {
                    return super.dispatch(code, args);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }


    public void start() throws BaseException {
         dispatchInternal(97899);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
