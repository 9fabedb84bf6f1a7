/*
 * Reads and writes one byte of a BufferHolder's ByteBuffer as a short from 0 to 255, at a position
 * from the holder plus one from this reader. The second constructor passes 8 where the first
 * passes n to BitReader. When the reader's reported value is not 8, reads and writes go through
 * helper calls instead of whole bytes. Unhandled keys go to the superclass.
 */
package app.ui;

import java.nio.ByteBuffer;

public class ShortBufferView extends BitReader {

	public final BufferHolder memory;

	public ShortBufferView(BufferHolder data, int n) {
		super(data, n, 1);
		this.memory = data;
	}

	public ShortBufferView(BufferHolder data) {
		super(data, 8, 1);
		this.memory = data;
	}

	public Object dispatch(int i, Object... args) {
		int key = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch (key) {
		case 1: {
			int pos = (Integer) this.memory.invoke(113699) + (Integer) this.invoke(3168);
			int v = ((ByteBuffer) this.memory.invoke(91592)).get(pos);
			if ((Integer) this.invoke(312649) != 8) {
				v = (Integer) this.invoke(132644, 1, v);
			}
			// Masking turns a signed byte into 0 to 255, so byte -1 becomes 255.
			return (short) (v & 255);
		}
		case 2: {
			short value = (Short) args[0];
			int pos = (Integer) this.memory.invoke(277915) + (Integer) this.invoke(186332);
			// Otherwise the stored byte at pos is passed with the new value to a helper, and its
			// result is written back.
			if ((Integer) this.invoke(262121) == 8) {
				((ByteBuffer) this.memory.invoke(94750)).put(pos, (byte) value);
			} else {
				((ByteBuffer) this.memory.invoke(180016)).put(pos, (byte) (int) this.invoke(192649, (int) value, 1, (int) ((ByteBuffer) this.memory.invoke(309494)).get(pos)));
			}
			return null;
		}
		case 2909:
			return String.valueOf(((Short) this.invoke(189481)).shortValue());
		}
		// The superclass gets the already reduced key.
		return super.invoke(key, args);
	}

	@Override
	public Object invoke(int i, Object... args) {
		return dispatch(i, args);
	}

	@Override
	public String toString() {
		return (String) dispatch(50279);
	}
}
