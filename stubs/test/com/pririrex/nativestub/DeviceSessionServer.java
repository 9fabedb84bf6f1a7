/*
 * Stand-in for the device-side web socket server that the app's native library runs (started by
 * ServiceController.startWebSocketService): the library is not in the project. It listens on this
 * machine only (127.0.0.1; port from the system property nativestub.websocket.port, else any free
 * one) and answers the messages that the code and the simulators in app.ui show: a start
 * interrogation request reads the implanted device that NativeDevice attaches into the in-memory
 * file and sends progress notifications, then the device application's shutdown, which ends the
 * session; a cancel request stops the interrogation and gets its response. The web socket protocol
 * itself is Java-WebSocket's.
 */
package com.pririrex.nativestub;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.extensions.IExtension;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class DeviceSessionServer extends WebSocketServer {

    static final String PROTOCOL = "domain-app-protocol";
    static final String START_REQUEST = "<StartInterrogateRequest>";
    static final String CANCEL_REQUEST = "<CancelInterrogateRequest>";
    static final String CANCEL_RESPONSE =
            "<CancelInterrogateResponse><StatusCode>Cancel_Success</StatusCode></CancelInterrogateResponse>";
    static final String PROGRESS = "<InterrogationProgressNotification><StatusCode>%s</StatusCode>"
            + "<PercentageComplete>%s</PercentageComplete><ErrorCode>%s</ErrorCode></InterrogationProgressNotification>";
    static final String SUCCESS = "Success";
    static final String FAILURE = "Interrogate_Failure";
    static final String TELEMETRY_ERROR = "3501";
    static final String SHUTDOWN = "DeviceApplicationShutdown";
    static final int STEP = 10;
    static final long STEP_MILLIS = 50;

    private final CountDownLatch started = new CountDownLatch(1);
    private volatile boolean up;
    private boolean startCalled;
    private final Map<WebSocket, Thread> interrogations = new ConcurrentHashMap<>();

    DeviceSessionServer() {
        super(new InetSocketAddress("127.0.0.1", Integer.getInteger("nativestub.websocket.port", 0)),
                Collections.<Draft>singletonList(new Draft_6455(Collections.<IExtension>emptyList(),
                        Arrays.<IProtocol>asList(new Protocol(PROTOCOL), new Protocol("")))));
        setReuseAddr(true);
    }

    /** Starts listening once; true when the server listens. */
    boolean startAndWait() {
        synchronized (this) {
            if (!startCalled) {
                startCalled = true;
                start();
            }
        }
        try {
            started.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return up;
    }

    String uri() {
        return up ? "ws://127.0.0.1:" + getPort() : null;
    }

    void shutdown() {
        for (Thread t : interrogations.values()) {
            t.interrupt();
        }
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        up = false;
    }

    boolean sendToAll(String message) {
        boolean sent = false;
        for (WebSocket conn : getConnections()) {
            if (conn.isOpen()) {
                conn.send(message);
                sent = true;
            }
        }
        return sent;
    }

    @Override
    public void onStart() {
        up = true;
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            // the server socket itself failed: it does not listen
            up = false;
            started.countDown();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String request = message.trim();
        if (request.regionMatches(true, 0, START_REQUEST, 0, START_REQUEST.length())) {
            stopInterrogation(conn);
            Thread t = new Thread(() -> interrogate(conn), "device-interrogation");
            t.setDaemon(true);
            interrogations.put(conn, t);
            t.start();
        } else if (request.regionMatches(true, 0, CANCEL_REQUEST, 0, CANCEL_REQUEST.length())) {
            stopInterrogation(conn);
            conn.send(CANCEL_RESPONSE);
        }
    }

    private void stopInterrogation(WebSocket conn) {
        Thread running = interrogations.remove(conn);
        if (running != null) {
            running.interrupt();
            try {
                running.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void interrogate(WebSocket conn) {
        if (!NativeSession.interrogate()) {
            interrogations.remove(conn, Thread.currentThread());
            conn.send(String.format(PROGRESS, FAILURE, 0, TELEMETRY_ERROR));
            return;
        }
        for (int percent = 0; percent <= 100; percent += STEP) {
            try {
                Thread.sleep(STEP_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
            if (Thread.currentThread().isInterrupted() || !conn.isOpen()) {
                return;
            }
            conn.send(String.format(PROGRESS, SUCCESS, percent, ""));
        }
        interrogations.remove(conn, Thread.currentThread());
        conn.send(String.format(PROGRESS, SHUTDOWN, 100, ""));
        conn.close(1000, SHUTDOWN);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Thread running = interrogations.remove(conn);
        if (running != null) {
            running.interrupt();
        }
        NativeSession.clientClosed();
    }
}
