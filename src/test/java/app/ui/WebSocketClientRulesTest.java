package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.java_websocket.WebSocket;
import org.java_websocket.enums.Opcode;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The websocket client's handshake check, message reassembly and ping answer, on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketClientRulesTest {

    /** Keeps what the client tells its listener. */
    private static final class Heard implements Listener4 {
        final BlockingQueue<Session2> closed = new LinkedBlockingQueue<>();
        final BlockingQueue<String> packets = new LinkedBlockingQueue<>();
        final CountDownLatch opened = new CountDownLatch(1);

        @Override public void processClosed(Session2 session) { closed.add(session); }
        @Override public void processOpened(Session2 session) { opened.countDown(); }
        @Override public void processOpening(Session2 session) { }
        @Override public void processPacket(Session2 session, Content content) { packets.add(content.getString()); }
        @Override public void processReconnecting(Session2 session) { }
    }

    @Test
    public void aWrongAcceptAnswerEndsInAConnectFailure() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            server.setSoTimeout(5000);
            Thread answer = new Thread(() -> {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
                    String line;
                    while ((line = in.readLine()) != null && !line.isEmpty()) {
                        // the request's headers
                    }
                    OutputStream out = s.getOutputStream();
                    out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                            + "Sec-WebSocket-Accept: bm90IHRoZSBhbnN3ZXI=\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    in.read();
                } catch (Exception ignored) {
                }
            });
            answer.start();
            Client2 client = new Client2();
            Heard heard = new Heard();
            client.addTopic(heard);
            client.connect(13, "ws://127.0.0.1:" + server.getLocalPort() + "/socket", null);
            Session2 closed = heard.closed.poll(10, TimeUnit.SECONDS);
            assertNotNull("no close event", closed);
            assertTrue(closed instanceof ErrorReport);
            assertEquals(Client2.CONNECT_FAILURE, closed.name);
            assertTrue(closed.data, closed.data.contains("does not match"));
            assertFalse(client.isConnected());
            assertEquals(1, heard.opened.getCount());
            answer.join(5000);
        }
    }

    @Test
    public void fragmentsAreJoinedAndAPingIsAnswered() throws Exception {
        CountDownLatch ponged = new CountDownLatch(1);
        BlockingQueue<String> serverGot = new LinkedBlockingQueue<>();
        WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                conn.sendFragmentedFrame(Opcode.TEXT, ByteBuffer.wrap("frag".getBytes(StandardCharsets.UTF_8)), false);
                conn.sendFragmentedFrame(Opcode.TEXT, ByteBuffer.wrap("men".getBytes(StandardCharsets.UTF_8)), false);
                conn.sendFragmentedFrame(Opcode.TEXT, ByteBuffer.wrap("ted".getBytes(StandardCharsets.UTF_8)), true);
                conn.sendPing();
                conn.send("whole");
            }

            @Override
            public void onWebsocketPong(WebSocket conn, Framedata f) {
                ponged.countDown();
            }

            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onMessage(WebSocket conn, String message) { serverGot.add(message); }
            @Override public void onError(WebSocket conn, Exception ex) { }
            @Override public void onStart() { }
        };
        server.setReuseAddr(true);
        server.start();
        try {
            for (int i = 0; i < 100 && server.getPort() == 0; i++) {
                Thread.sleep(20);
            }
            Client2 client = new Client2();
            Heard heard = new Heard();
            client.addTopic(heard);
            client.open("ws://127.0.0.1:" + server.getPort() + "/");
            assertTrue(client.isConnected());
            assertTrue(heard.opened.await(5, TimeUnit.SECONDS));
            assertEquals("fragmented", heard.packets.poll(5, TimeUnit.SECONDS));
            assertEquals("whole", heard.packets.poll(5, TimeUnit.SECONDS));
            assertTrue("no pong", ponged.await(5, TimeUnit.SECONDS));
            client.send("caf\u00e9", "UTF-8");
            assertEquals("caf\u00e9", serverGot.poll(5, TimeUnit.SECONDS));
            client.close();
            assertNotNull(heard.closed.poll(5, TimeUnit.SECONDS));
            assertFalse(client.isConnected());
        } finally {
            server.stop(1000);
        }
    }
}
