/*
 * Keeps characters at the end of buffer, with length counting them and case 5 giving buffer.length
 * - length as the first stored index. Case 1 raises length before writing at an index got from
 * invoke, case 6 reads before lowering length, and other operations go to TextBuffer.
 */
package app.ui;

public class BufferedCharSink extends TextBuffer {

	public BufferedCharSink(ItemSet itemSet, char[] buffer) {
		super(itemSet, buffer);
		items = itemSet;
	}

	private Object handle(int i, Object... args) {
		int op = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch (op) {
		case 1:
			char digit = (char) args[0];
			length++;
			buffer[((Integer) invoke(284225)).intValue()] = digit;
			return null;
		case 2:
			int begin = (int) args[0];
			int end = (int) args[1];
			char[] frame = new char[end];
			// end is a count: with buffer length 8 and length 3 the first stored index is 5, so
			// begin 1, end 2 copies indices 6 and 7.
			System.arraycopy(buffer, begin + (buffer.length - length), frame, 0, end);
			return frame;
		case 4:
			return buffer[((Integer) invoke(306331)).intValue()];
		case 5:
			return buffer.length - length;
		case 6:
			char top = (Character) invoke(303172);
			length--;
			return top;
		}
		return super.invoke(op, args);
	}

	@Override
	public Object invoke(int i, Object... args) {
		return handle(i, args);
	}

	public final ItemSet items;

}
