/*
 * Writes JSON punctuation and indentation to a JsonGenerator for a caller that emits names and
 * values itself. Each public callback forwards a message number to dispatch. Dispatch picks its
 * case from that number modulo a value derived from DispatchKey. The cases write commas, colons,
 * braces and brackets, and pass line breaks to one of two Indenter objects at the current depth.
 * The depth is kept in indentLevel, so each start call must be paired with its end call or later
 * lines are indented wrongly.
 */
package app.ui;

import java.io.IOException;

public class JsonWriter2 implements OutputFormatter
{
	public Indenter arrayFormatter = new ArrayIndenter();
	public Indenter objectFormatter = new LineWriter();
	public boolean pretty = true;
	/**
	 * Nesting depth passed to the Indenters; it changes only in the object and array open and
	 * close cases.
	 */
	public int indentLevel = 0;

	@Override
	public void writeIndexed(JsonGenerator json, int totalCount) throws IOException, ProbeException {
		dispatch(275107, json, totalCount);
	}

	@Override
	public void writeObjectStart(JsonGenerator json) throws IOException, ProbeException {
		dispatch(114171, json);
	}

	@Override
	public void writeObjectValue(JsonGenerator json) throws IOException, ProbeException {
		dispatch(256372, json);
	}

	@Override
	public void writeObjectEnd(JsonGenerator json) throws IOException, ProbeException {
		dispatch(209026, json);
	}

	@Override
	public void writeArrayStart(JsonGenerator json) throws IOException, ProbeException {
		dispatch(76437, json);
	}

	@Override
	public void writeArrayEnd(JsonGenerator json, int totalCount) throws IOException, ProbeException {
		dispatch(272256, json, totalCount);
	}

	@Override
	public void writeArrayValue(JsonGenerator json) throws IOException, ProbeException {
		dispatch(177655, json);
	}

	@Override
	public void writeSeparator(JsonGenerator json) throws IOException, ProbeException {
		dispatch(73550, json);
	}

	@Override
	public void writeName(JsonGenerator json) throws IOException, ProbeException {
		dispatch(263391, json);
	}

	@Override
	public void writeElement(JsonGenerator json) throws IOException, ProbeException {
		dispatch(89750, json);
	}

	@Override
	public Object dispatch(final int message, final Object... input) {
		try {
			switch (message % (0xb0918c43 ^ DispatchKey.value())) {
				case 1277:{
					((JsonGenerator) input[0]).writeChar(' ');
				}
				break;
				case 1:{
					Indenter arrayFormatterI = (Indenter) input[0];
					// A null formatter is replaced with a DefaultHandler, so later writeIndent
					// calls always have a target.
					this.arrayFormatter = arrayFormatterI != null ? arrayFormatterI : new DefaultHandler();
				}
				break;

				case 2:
				{
					Indenter objectFormatterI = (Indenter) input[0];
					this.objectFormatter = objectFormatterI != null ? objectFormatterI : new DefaultHandler();
				}
				break;


				case 3:
				{
					// Unboxing a null input throws a NullPointerException, which the catch block
					// rethrows.
					pretty = (Boolean) input[0];
				}
				break;
				case 1326: {
					JsonGenerator json = (JsonGenerator) input[0];
					// The comma comes before the indent, so the next element starts on its own
					// indented line.
					json.writeChar(',');
					arrayFormatter.writeIndent(json, indentLevel);
				}
				break;
				case 598: {
					JsonGenerator json = (JsonGenerator) input[0];
					json.writeChar(',');
					objectFormatter.writeIndent(json, indentLevel);
				}
				break;
				case 916: {
					JsonGenerator json = (JsonGenerator) input[0];
					arrayFormatter.writeIndent(json, indentLevel);
				}
				break;
				case 483: {
					JsonGenerator json = (JsonGenerator) input[0];
					objectFormatter.writeIndent(json, indentLevel);
				}
				break;
				case 574: {
					JsonGenerator json = (JsonGenerator) input[0];
					// In pretty mode a name is followed by " : "; otherwise it is followed by a
					// bare ':'.
					if (pretty) {
						json.writeChar(' ');
						json.writeChar(':');
						json.writeChar(' ');
					} else {
						json.writeChar(':');
					}
				}
				break;
				case 645:
				{
					final JsonGenerator json = (JsonGenerator) input[0];
					json.writeChar('{');
					// Depth grows only when the formatter's answer is false. A formatter that
					// answers true keeps the whole object at one level.
					final boolean noLines = (Boolean) objectFormatter.dispatch(266139);
					if (!noLines) {
						indentLevel += 1;
					}
				}
				break;
				case 668:
				{
					final JsonGenerator json = (JsonGenerator) input[0];
					final int totalObjects = (Integer) input[1];
					final boolean noLines = (Boolean) objectFormatter.dispatch(300877);
					if (!noLines) {
						// Depth drops before the indent, so the closing brace lines up with the
						// enclosing level. For example, opening at depth 1 raises it to 2, and
						// closing returns it to 1.
						indentLevel -= 1;
					}
					if (totalObjects > 0) {
						objectFormatter.writeIndent(json, indentLevel);
					} else {
						// An empty object gets no line break and is written as "{ }".
						json.writeChar(' ');
					}
					json.writeChar('}');
				}
				break;
				case 807:
				{
					final JsonGenerator json = (JsonGenerator) input[0];
					final boolean noLines = (Boolean) arrayFormatter.dispatch(7183);
					if (!noLines) {
						indentLevel += 1;
					}
					json.writeChar('[');
				}
				break;
				case 361:
				{
					final JsonGenerator json = (JsonGenerator) input[0];
					final int totalObjects = (Integer) input[1];
					final boolean noLines = (Boolean) arrayFormatter.dispatch(215611);
					if (!noLines) {
						indentLevel -= 1;
					}
					if (totalObjects > 0) {
						arrayFormatter.writeIndent(json, indentLevel);
					} else {
						json.writeChar(' ');
					}
					json.writeChar(']');
				}
				break;
				default: {
					return null;
				}
			}
			return null;
		} catch (Throwable thrown) {
			// Rethrows checked IOException and ProbeException unwrapped, even though dispatch
			// declares no checked exceptions.
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
//end class
