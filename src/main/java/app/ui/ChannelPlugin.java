/*
 * Builds channel requests and hands them to a RecordWriter. Each public method passes its
 * arguments and a numeric call code to dispatchChannel, which picks a case. Each case creates a
 * ValueStore through DataFormatFactory.createFormat with type code 161062, the source name and an
 * action such as "subscribe", and stores the arguments under fixed keys. It then fetches a
 * RecordWriter through dispatch with a second code and writes the entry together with the caller's
 * NameValue. Codes that match no case go to ProcessSession.
 */
package app.ui;

import java.util.Map;

/**
 * ProcessSession supplies getSourceName and the fallback dispatch used for codes that no case here
 * handles.
 */
public class ChannelPlugin extends ProcessSession {

    public ChannelPlugin(RecordWriter recordWriter) {
        // Default source name passed to ProcessSession; every request built below passes
        // getSourceName() as the second argument to createFormat.
        this(recordWriter, "org.jwebsocket.plugins.channels");
    }

    public ChannelPlugin(RecordWriter recordWriter, String sourceName) {
        super(recordWriter, sourceName);
    }

    public void publishMap(String channel, Map map, NameValue pairings)
            throws BaseException {
        // The map goes into the varargs array as an untyped Map and is cast back to Map by
        // position in dispatchChannel.
        dispatchChannel(189489, channel, map, pairings);
    }

    @Override
    public Object dispatch(int i, Object... request) {
        // With this override, the writer lookups inside dispatchChannel, such as dispatch(123481),
        // re-enter dispatchChannel first and reach the parent only when their code matches no
        // case.
        return dispatchChannel(i, request);
    }

    private Object dispatchChannel(int i, Object... request) {
        try {
            // The case number is the remainder of i divided by a constant XORed with
            // XorShiftRandom.nextInt(), and that divisor is computed again on every call.
            int m = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (m) {
                case 1 : {
                    // Arguments are read by position: channel, access key, secret key, listener. A
                    // short array or a wrong type throws, and the catch rethrows it unchanged.
                    String channel = (String) request[0];
                    String accessKey = (String) request[1];
                    String secretKey = (String) request[2];
                    NameValue nameValue = (NameValue) request[3];
                    // Every case uses the same type code 161062 and differs only in the action
                    // name and the keys it fills.
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062, getSourceName(), "authorize");
                    sback.putString("channel", channel);
                    sback.putString("accessKey", accessKey);
                    sback.putString("secretKey", secretKey);
                    // The writer is not held in a field; each case fetches it through dispatch
                    // with its own code.
                    RecordWriter recordwriter = (RecordWriter) dispatch(123481);
                    // The entry is sent with the caller's NameValue, and like every case this one
                    // returns null, so no result comes back through this method.
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 2 : {
                    String channel = (String) request[0];
                    String name = (String) request[1];
                    // Casting to Boolean and unboxing throws NullPointerException if a flag is
                    // null.
                    boolean isPrivate = (Boolean) request[2];
                    boolean isSystem = (Boolean) request[3];
                    String accessKey = (String) request[4];
                    String secretKey = (String) request[5];
                    // The owner is stored as given; case 3 passes null here.
                    String owner = (String) request[6];
                    NameValue nameValue = (NameValue) request[7];
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062, getSourceName(), "createChannel");
                    // Two puts share one line; the key order does not matter for the request.
                    sback.putString("channel", channel);sback.putString("name", name);
                    sback.putBoolean("isPrivate", isPrivate);
                    sback.putBoolean("isSystem", isSystem);
                    sback.putString("accessKey", accessKey);
                    sback.putString("secretKey", secretKey);
                    sback.putString("owner", owner);
                    RecordWriter recordwriter = (RecordWriter) dispatch(249801);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 3 : {
                    // Takes seven arguments with no owner and calls createChannel with null in the
                    // owner slot, so it enters dispatchChannel again with createChannel's code and
                    // eight positional arguments.
                    createChannel((String) request[0], (String) request[1],
                            (Boolean) request[2], (Boolean) request[3],
                            (String) request[4], (String) request[5], null,
                            (NameValue) request[6]);
                    return null;
                }
                case 4 : {
                    NameValue nameValue = (NameValue) request[0];
                    // Only the listener is passed; the request holds nothing but the action name.
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062, getSourceName(), "getChannels");
                    RecordWriter recordwriter = (RecordWriter) dispatch(107691);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 5 : {
                    // The subscriber query carries the channel and an access key, but no secret
                    // key.
                    String channel = (String) request[0];
                    String accessKey = (String) request[1];
                    NameValue nameValue = (NameValue) request[2];
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062, getSourceName(), "getSubscribers");
                    sback.putString("channel", channel);
                    sback.putString("accessKey", accessKey);
                    RecordWriter recordwriter = (RecordWriter) dispatch(145587);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 6 : {
                    // Like getChannels, this request holds no fields of its own.
                    NameValue nameValue = (NameValue) request[0];
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062, getSourceName(), "getSubscriptions");
                    RecordWriter recordwriter = (RecordWriter) dispatch(265591);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 7 : {
                    String channel = (String) request[0];
                    String data = (String) request[1];
                    Map map = (Map) request[2];
                    NameValue nameValue = (NameValue) request[3];
                    // Cases 7, 8 and 9 all build a "publish" request, with data and map, data
                    // only, or map only; each writes only the keys it sets.
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062, getSourceName(), "publish");
                    sback.putString("channel", channel);
                    // putMap stores the caller's map object as passed.
                    sback.putString("data", data); sback.putMap("map", map);
                    RecordWriter recordwriter = (RecordWriter) dispatch(117165);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 8 : {
                    String channel = (String) request[0];
                    String data = (String) request[1];
                    NameValue nameValue = (NameValue) request[2];
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062, getSourceName(), "publish");
                    sback.putString("channel", channel);sback.putString("data", data);
                    RecordWriter recordwriter = (RecordWriter) dispatch(189799);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 9 : {
                    String channel = (String) request[0];
                    Map map = (Map) request[1];
                    NameValue nameValue = (NameValue) request[2];
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062, getSourceName(), "publish");
                    sback.putString("channel", channel); sback.putMap("map", map);
                    RecordWriter recordwriter = (RecordWriter) dispatch(199273);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 10 : {
                    String channel = (String) request[0];
                    String accessKey = (String) request[1];
                    String secretKey = (String) request[2];
                    NameValue nameValue = (NameValue) request[3];
                    // Removal sends the channel with both the access key and the secret key, the
                    // same fields as "authorize".
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062, getSourceName(), "removeChannel");
                    sback.putString("channel", channel);sback.putString("accessKey", accessKey);
                    sback.putString("secretKey", secretKey);
                    RecordWriter recordwriter = (RecordWriter) dispatch(76111);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 11 : {
                    String channel = (String) request[0];
                    NameValue nameValue = (NameValue) request[1];
                    // "start", "stop" and "unsubscribe" send only the channel name.
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062, getSourceName(), "start");
                    sback.putString("channel",channel);
                    RecordWriter recordwriter = (RecordWriter) dispatch(44531);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 12 : {
                    String channel = (String) request[0];
                    NameValue nameValue = (NameValue) request[1];
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062,getSourceName(),"stop");
                    sback.putString("channel", channel);
                    RecordWriter recordwriter = (RecordWriter) dispatch(6635);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 13 : {
                    String channel = (String) request[0];
                    String accessKey = (String) request[1];
                    NameValue nameValue = (NameValue) request[2];
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062,getSourceName(),"subscribe");
                    sback.putString("channel",channel);
                    sback.putString("accessKey",accessKey);
                    RecordWriter recordwriter = (RecordWriter) dispatch(208747);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
                case 14 : {
                    String channel = (String) request[0];
                    NameValue nameValue = (NameValue) request[1];
                    ValueStore sback = (ValueStore) DataFormatFactory.createFormat(
                            161062,getSourceName(),"unsubscribe");
                    sback.putString("channel", channel);
                    // Uses writer lookup code 6635, the same code as the "stop" case.
                    RecordWriter recordwriter = (RecordWriter) dispatch(6635);
                    recordwriter.writeEntry(sback, nameValue);
                    return null;
                }
            }
            // The parent receives the remainder m, not the original i.
            return super.dispatch(m, request);
        } catch (Throwable thrown) {
            // Any failure, including a checked BaseException from writeEntry, leaves unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     *
     * @param channel channel
     * @param tocken token
     * @param secrete secrete
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void authorize(String channel,String tocken,
                          String secrete, NameValue listener)
            throws BaseException {
        // Arguments go in the order that dispatchChannel casts them by position; reordering them
        // here breaks those casts.
        dispatchChannel(312643, channel, tocken, secrete, listener);
    }

    /**
     *
     * @param request request
     * @param valueStore valueStore
     * @throws BaseException BaseException
     */
    public void unsubscribe(String request, NameValue valueStore)
            throws BaseException {
        dispatchChannel(113700, request, valueStore);
    }

    /**
     *
     * @param channel channel
     * @param name name
     * @param isPrivate access modifier
     * @param isRegistered system channel flag
     * @param tocken token
     * @param secrete secrete
     * @param issuedBy owner
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void createChannel(String channel, String name, boolean isPrivate,
                              boolean isRegistered,
                              String tocken, String secrete,
                              String issuedBy, NameValue listener)
            throws BaseException {
        // The two boolean flags are boxed into the varargs array and unboxed again after the
        // Boolean cast.
        dispatchChannel(274748, channel, name, isPrivate, isRegistered,
                tocken, secrete, issuedBy, listener);
    }

    /**
     *
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void getSubscriptions(NameValue listener)
            throws BaseException {
        dispatchChannel(249486, listener);
    }

    /**
     *
     * @param channel channel
     * @param string  Str
     * @param map Map
     * @param nameValue  Pairings
     * @throws BaseException BaseException
     */
    public void publishDataMap(String channel , String string, Map map ,
                               NameValue nameValue)
            throws BaseException {
        // Passes four arguments, data before map, the same layout as the publish case that reads
        // both.
        dispatchChannel(22113, channel,string,map,nameValue);
    }

    /**
     *
     * @param channel channel
     * @param token token
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void getSubscribers(String channel, String token,
                               NameValue listener)
            throws BaseException {
        dispatchChannel(50541, channel,token,listener);
    }

    /**
     *
     * @param channel channel
     * @param name name
     * @param isPrivate access modifier
     * @param isRegistered system channel flag
     * @param tocken tocken
     * @param secrete secrete
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void createChannelWithoutOwner(String channel, String name,
                                          boolean isPrivate,
                                          boolean isRegistered,
                                          String tocken, String secrete,
                                          NameValue listener)
            throws BaseException {
        // Seven arguments; unlike createChannel, no owner is passed.
        dispatchChannel(202115, channel, name, isPrivate,
                isRegistered, tocken, secrete, listener);
    }

    /**
     *
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void getChannels( NameValue listener)
            throws BaseException {
        dispatchChannel(60008,listener);
    }

    /**
     *
     * @param channel channel
     * @param string string
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void publishData(String channel,
                            String string, NameValue listener)
            throws BaseException {
        dispatchChannel(78958, channel,string, listener);
    }

    /**
     *
     * @param channel channel
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void startChannel( String channel, NameValue listener)
            throws BaseException {
        dispatchChannel(205281, channel, listener);
    }

    /**
     *
     * @param channel channel
     * @param token token
     * @param secrete secrete
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void removeChannel(String channel, String token,
                              String secrete,NameValue listener)
            throws BaseException {
        dispatchChannel(123172,channel,token,secrete,listener);
    }

    /**
     *
     * @param channel channel
     * @param token token
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void subscribe(String channel, String token,
                          NameValue listener)
            throws BaseException {
        dispatchChannel(97903,channel,token,listener);
    }

    /**
     *
     * @param chnl chnl
     * @param listener listener
     * @throws BaseException BaseException
     */
    public void stopChannel(String chnl, NameValue listener)
            throws BaseException {
        dispatchChannel(78964, chnl,listener);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable is rethrown as is, with
        // nothing wrapped or declared.
        throw (T) thrown;
    }
}
