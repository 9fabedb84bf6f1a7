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
	
	public StreamSession(ConnectionOptions options) {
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
	
	
}
