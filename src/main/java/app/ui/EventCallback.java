package app.ui;

import java.util.EventListener;

/**
 * Listener of the protocol events of a client: code 1247 is a command sent, 3105 a reply received,
 * each with its BroadcastEvent.
 */
public interface EventCallback extends EventListener {
    Object invoke(int opcode, Object... args);
}
