/*
 * Reads bytes from a StreamSession's input stream as a Runnable and hands each framed message to
 * the session's emit method. It passes true to one accessField code at the start and loops while
 * another accessField call returns true. Bytes between 0x02 and 0x03 are collected. At end of
 * stream, or on any exception, it passes false through the first accessField code.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamReader implements Runnable {
	public final StreamSession source;

	public StreamReader(StreamSession source) {
		this.source = source;
	}

	/**
	 * The access argument is not used.
	 */
	public StreamReader(StreamSession source, ReaderAccess access) {
		this(source);
	}
	
	private Object dispatchRead(int n, Object... args) {
		switch (n % (0xb0918c43 ^ DispatchKey.value())) {
			case 2626: {
				StreamSession session= source;
				((Boolean) StreamSession.accessField(183219, session, true)).booleanValue();
				ByteArrayOutputStream dataRead = new ByteArrayOutputStream();
				boolean startedRead = false;
				while ((Boolean) StreamSession.accessField(104268, session)) {
					try {
						// read blocks until a byte arrives and returns -1 at end of stream.
						int data = ((InputStream) StreamSession.accessField(123218, session)).read();
						if (data == 0x02) {
							// start of a frame
							dataRead.reset();
							// A second 0x02 before any 0x03 throws away the partial frame and
							// starts again.
							startedRead = true;
						} else if (data == 0x03) {
							// end of a frame: hand over what was collected
							if (startedRead) {
								source.emit(dataRead.toByteArray());
							}
							startedRead = false;
							dataRead.reset();
						} else if (data < 0) {
							((Boolean) StreamSession.accessField(183219, session, false)).booleanValue();
						} else if (startedRead) {
							// Bytes that arrive outside a frame, before any 0x02, are dropped.
							dataRead.write(data);
						}
					} catch (Exception e) {
						((Boolean) StreamSession.accessField(183219, session, false)).booleanValue();
					}
				}
			} return null;
			default: return null;
		}
	}

	public Object invoke(int n, Object... args) {
		return dispatchRead(n, args);
	}

	@Override
	public void run() {
		dispatchRead(40522);
	}
}
