package app.ui;

import java.io.IOException;
import java.net.SocketException;

/**
 * A command connection whose replies are read with a timeout: it can send a no-op command and read
 * the reply that one left pending.
 */
public interface SocketConnection {

    int getReadTimeout() throws SocketException;

    void setReadTimeout(int timeout) throws SocketException;

    void ping() throws IOException;

    void readReply() throws IOException;
}
