/*
 * An XmlFormat subclass whose read and write overrides forward fixed codes to handleCall. Its
 * cases look up a property by name, assign an archived value to a target, or reject writing; any
 * other remainder goes to XmlFormat's dispatch.
 */
package app.ui;

public class BeanAccessor extends XmlFormat {

	public BeanAccessor() {
		super(null);
	}

	private Object handleCall(int receiver, Object... parameters) {
		try {
			PropertyMethod returnValue = null;
			int command = receiver % (0xb0918c43 ^ XorShiftRandom.nextInt());
			switch (command) {
				case 3: {
					// looks the property up by its "name" attribute
					Class type = (Class) parameters[0];
					returnValue = (PropertyMethod) PropertyMethod.staticDispatch(202122,
							((InputArchive) parameters[1]).getString("name", ""));
					break;
				}
				case 4: {
					InputArchive archive = (InputArchive) parameters[0];
					Object target = parameters[1];
					Object value = archive.getObject("Value");
					// Without a "Value" entry the target is left unchanged.
					if (value == null) {
						break;
					}
					PropertyMethod.setValue((PropertyMethod) target, value);
					break;
				}
				case 5: {
					Object object = parameters[0];
					OutputArchive archive = (OutputArchive) parameters[1];
					// Writing is not supported, so this case always throws.
					throw new UnsupportedOperationException();
				}
				default:
					return super.dispatch(command, parameters);
			}
			return returnValue;
		} catch (Throwable thrown) {
			// Any Throwable, checked or unchecked, propagates unwrapped.
			throw rethrow(thrown);
		}
	}

	@Override
	public void readInto(InputArchive archive, Object object) throws FormatException {
		handleCall(227380, archive, object);
	}

	@Override
	public Object readValue(Class type, InputArchive archive) throws FormatException {
		return handleCall(97901, type, archive);
	}

	@Override
	public Object dispatch(int receiver, Object... parameters) {
		return handleCall(receiver, parameters);
	}

	@Override
	public void writeTo(Object object, OutputArchive archive) throws FormatException {
		handleCall(37901, object, archive);
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of erasure the cast is unchecked, so checked exceptions pass through without a
		// throws clause; the return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
