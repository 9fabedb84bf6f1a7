/*
 * Bundles a handler, packet and session as a Runnable so processPacket can run on another thread,
 * logging any exception instead of propagating it.
 */
package app.ui;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PacketTask
implements Runnable {
	public final Client2 context;
	public final Content session;
	public final Listener4 handler;
	public final Session2 packet;

	public PacketTask(Client2 context, Listener4 handler, Session2 packet, Content session) {
		this.context = context;
		this.handler = handler;
		this.packet = packet;
		this.session = session;
	}

	public Object dispatch(int key, Object ... args) {
		// Only one case does work; every other key returns null.
		switch (key % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
			case 2626:
				try {
					this.handler.processPacket(this.packet, this.session);
				}
				catch (Exception exception) {
					// failures while processing are logged and not rethrown
					Logger.getLogger(PacketTask.class.getName()).log(Level.WARNING, "Failed to process packet", exception);
				}
				return null;
			default:
				return null;
		}
	}

	@Override
	public void run() {
		// The dispatcher's null result is discarded, since run returns nothing.
		this.dispatch(163684);
	}
}
