/*
 * Declares the operations a message connection offers: connecting with an address and client id,
 * publishing raw bytes, sending content with or without a timeout and callback, managing session
 * listeners, topic listeners and pending connection listeners, and closing. Implementations hold
 * all state; the interface fixes only the signatures.
 */
package app.ui;

import java.util.List;

public interface MessageChannel {
    public boolean isConnected();

    /**
     * Generic entry point taking an integer selector and varargs, matching the dispatch methods of
     * the other classes here.
     */
    public Object dispatch(int n, Object ... args);

    public void setKeepAlive(int interval);

    public void connect(String address, String clientId) throws BaseException;

    public void publish(byte[] payload) throws BaseException;

    public void removeListener(Session2 session);

    public String getClientId();

    public void acknowledge(ConnectionListener listener);

    public void sendWithTimeout(Content content, Integer timeout, Dispatchable14 callback);

    public void setDefaultListener(Session2 session);

    public void sendWithOptions(Content content, Dispatchable14 callback);

    public void unsubscribe(Listener4 listener);

    public ResourceOwner getSession();

    public void subscribeTopic(String topic) throws DataException;

    public void sendRequest(Content content) throws BaseException;

    public Config getOptions();

    public void bindListener(Session2 session, Content content);

    public void addTopic(Listener4 listener);

    public List<Listener4> getTopics();

    public void addListener(Session2 session);

    public Integer getMessageId();

    public void close() throws BaseException;

    public void sendFrame(PackageMapping mapping);

    public List<ConnectionListener> getPendingMessages();

    public void queueMessage(ConnectionListener listener);
}
