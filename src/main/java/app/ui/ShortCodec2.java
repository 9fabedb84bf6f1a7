/*
 * Reads and writes short values as text by routing writeValue and readValue through one
 * remainder-selected dispatcher that delegates to Dispatcher22. Any throwable raised there escapes
 * unchanged.
 */
package app.ui;

import java.io.IOException;

public final class ShortCodec2 extends FormatRegistry {
    public ShortCodec2(Class cls) {
        super(cls);
    }

	private Object dispatchShort(int cmdId, Object... args) {
		try {
			int op = cmdId % (0xb0918c43 ^ OpcodeKey.value());
			switch (op) {
				default:
					return super.dispatch(op, args);
				case 1:
					Object object = args[0];
					Object output = args[1];
					return Dispatcher22.writeShort(((Short) object).shortValue(), (Appendable) output);
				case 7:
					Object input = args[0];
					Object cursor = args[1];
					// The parsed result is cast to Short, so a different return type throws
					// ClassCastException, and a null result throws NullPointerException on
					// unboxing.
					return new Short(((Short) Dispatcher22.staticDispatch(39, (CharSequence) input, Integer.valueOf(10), (TextCursor) cursor)).shortValue());
			}
		} catch (Throwable thrown) {
			// rethrow is declared to return RuntimeException so this throw statement compiles;
			// rethrow itself never returns.
			throw rethrow(thrown);
		}
	}

	@Override
	public Object dispatch(int cmdId, Object... args) {
		return this.dispatchShort(cmdId, args);
	}

	@Override
	public Appendable writeValue(Object object, Appendable output) throws IOException {
		return (Appendable) this.dispatchShort(296853, object, output);
	}

	@Override
	public Object readValue(CharSequence input, TextCursor cursor) {
		return this.dispatchShort(91589, input, cursor);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
