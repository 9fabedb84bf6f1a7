package app.ui;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamSession extends BaseConnection {

	public static final char END_OF_TEXT = (char) 0x03;
	public static final char START_OF_TEXT = (char) 0x02;
	public InputStream input = null;
	public OutputStream output = null;
	public OutputStream errorOutput = null;
	public StreamReader pump;
	public Thread mThread;
	public boolean running = false;

	public StreamSession() {
	}
	
	public StreamSession(Config options) {
		super(options);
	}
	
	@Override
	public void attach(String name) throws DataException {
		super.attach(name);
		input = System.in;
		output = System.out;
		errorOutput = System.err;
		// Both streams are assigned before the reader is created and started, so the pump thread
		// sees them already set when it begins.
		pump = new StreamReader(this, null);
		mThread = new Thread(pump);
		mThread.start();
	}

	@Override
	public void close() {
		// The flag is cleared before the base class closes the connection.
		running = false;
		super.close();
	}
	
	
	/**
	 * Reads or writes the session's fields for its reader: code 54 gives the running flag, 55
	 * sets it and 56 gives the input.
	 */
	public static Object accessField(int code, Object... args) {
		StreamSession session = (StreamSession) args[0];
		switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 54:
				return session.running;
			case 55:
				session.running = (Boolean) args[1];
				return session.running;
			case 56:
				return session.input;
			default:
				return null;
		}
	}

	/**
	 * Hands a frame read from the input to the listeners as a packet.
	 */
	public void emit(byte[] frame) {
		bindListener(new Session2(this, "packet", null), new BinaryContent(frame));
	}
}
