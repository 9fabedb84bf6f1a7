package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Token client over the socket client: a token (a value store) is sent as one JSON text frame
 * with a unique id under "utid", and a received frame is read back into a token. A token that
 * answers a sent one (same utid) goes to the listener given with the request; a request that waits
 * longer than its timeout is dropped by a CallbackRemover, which tells its listener. Every received
 * token goes to the subscribed token listeners (code 701).
 */
public class BaseConnection extends Client2 implements RecordWriter {
    public static final String FORMAT = "json";
    public static final String UTID = "utid";
    public static final int DEFAULT_RESPONSE_TIMEOUT = 30000;

    /** Requests that wait for their answer, by utid. */
    public final Map<Integer, ComponentPair> pendingResponses = new HashMap<>();
    public final List<ValueStore> queued = new ArrayList<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String name;
    public boolean autoFlush = true;

    public BaseConnection() {
    }

    public BaseConnection(Config options) {
        this.options = options;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 51:
                return ((BaseConnection) args[0]).pendingResponses;
            default:
                return Client2.dispatchStatic(code, args);
        }
    }

    /**
     * Opens the connection to the given URI.
     */
    public void attach(String uri) throws DataException {
        open(uri);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void subscribe(ExtendedDispatchable2 listener) {
        addTopic(listener);
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    @Override
    public void setHeader(String key, String value) {
        headers.put(key, value);
    }

    @Override
    public void setAutoFlush(boolean autoFlush) {
        this.autoFlush = autoFlush;
    }

    /**
     * Sends the token, or keeps it for the next flush when auto-flush is off.
     */
    @Override
    public void begin(ValueStore token) throws BaseException {
        if (autoFlush) {
            sendToken(token, null, DEFAULT_RESPONSE_TIMEOUT);
        } else {
            synchronized (queued) {
                queued.add(token);
            }
        }
    }

    @Override
    public void writeEntry(ValueStore token, NameValue listener) throws BaseException {
        sendToken(token, listener, DEFAULT_RESPONSE_TIMEOUT);
    }

    /**
     * Sends the token; the callback is told when the frame has gone out.
     */
    @Override
    public void writeRecord(ValueStore token, NameValue listener, Dispatchable14 callback) throws BaseException {
        sendToken(token, listener, DEFAULT_RESPONSE_TIMEOUT);
        if (callback != null) {
            // Code 560 reports that the token was sent.
            callback.dispatch(3718, token);
        }
    }

    /**
     * Sends the token whole: a frame holds a token of any size.
     */
    @Override
    public void writeAt(ValueStore token, int fragmentSize, NameValue listener) throws BaseException {
        writeEntry(token, listener);
    }

    @Override
    public void writeIndexed(ValueStore token, int fragmentSize, NameValue listener, Dispatchable14 callback) throws BaseException {
        writeRecord(token, listener, callback);
    }

    /**
     * Sends the token with a response listener; the priority orders nothing here, since tokens go
     * out as they are given.
     */
    public void enqueue(ValueStore token, Integer priority, NameValue listener, TaskListener callback) throws BaseException {
        sendToken(token, listener, DEFAULT_RESPONSE_TIMEOUT);
    }

    @Override
    public void flush() throws BaseException {
        List<ValueStore> tokens;
        synchronized (queued) {
            tokens = new ArrayList<>(queued);
            queued.clear();
        }
        int i = 0;
        try {
            for (; i < tokens.size(); i++) {
                sendToken(tokens.get(i), null, DEFAULT_RESPONSE_TIMEOUT);
            }
        } finally {
            if (i < tokens.size()) {
                synchronized (queued) {
                    queued.addAll(0, tokens.subList(i + 1, tokens.size()));
                }
            }
        }
    }

    @Override
    public void reset() {
        synchronized (queued) {
            queued.clear();
        }
    }

    @Override
    public void close2() {
        close();
    }

    private void sendToken(ValueStore token, NameValue listener, int timeout) throws BaseException {
        Integer utid = getMessageId();
        token.putInteger(UTID, utid);
        // Code 5 converts a token into a packet of the named format.
        Content packet = (Content) DataFormatFactory.createFormat(3163, FORMAT, token);
        if (packet == null) {
            throw new BaseException("Token could not be written as " + FORMAT);
        }
        if (listener != null) {
            synchronized (pendingResponses) {
                pendingResponses.put(utid, new ComponentPair(token, listener));
            }
            timer.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    new CallbackRemover(BaseConnection.this, utid).run();
                }
            }, timeout);
        }
        sendPacket(packet);
    }

    /**
     * Besides the packet listeners, a packet that reads as a token goes to the request that waits
     * for it and to the token listeners.
     */
    @Override
    public void bindListener(Session2 session, Content content) {
        super.bindListener(session, content);
        // Code 6 reads a packet of the named format back into a token.
        ValueStore token = (ValueStore) DataFormatFactory.createFormat(3164, FORMAT, content);
        if (token == null) {
            return;
        }
        Integer utid = token.getInteger(UTID);
        if (utid != null) {
            ComponentPair pair;
            synchronized (pendingResponses) {
                pair = pendingResponses.remove(utid);
            }
            if (pair != null && pair.value != null) {
                // Code 701 hands the answer to the request's listener.
                pair.value.dispatch(3859, token);
            }
        }
        for (Listener4 listener : getTopics()) {
            if (listener instanceof ExtendedDispatchable2) {
                ((ExtendedDispatchable2) listener).dispatch(3859, session, token);
            }
        }
    }
}
