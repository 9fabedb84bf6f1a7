/*
 * Turns a string into a Character and accepts only strings of exactly one character; any other
 * length becomes a conflict error built by the deserializer context. The generic parse and the
 * coded dispatch both lead to the same check.
 */
package app.ui;

public final class CharacterConverter extends BaseConverter {
    public CharacterConverter() {
        super(Character.class);
    }

    public Character parseCharacter(String value, DeserializerContext ctxt) throws JsonProcessingException {
        // An empty string falls through to the error just like a longer one; a null value throws
        // at length() before any check.
        if (value.length() == 1) {
            return Character.valueOf(value.charAt(0));
        }
        throw ctxt.createConflictError(targetType, value, "can only convert 1-character Strings");
    }

    @Override // app.ui.BaseConverter
    public Object parse(String value, DeserializerContext ctxt) throws Exception {
        return parseCharacter(value, ctxt);
    }

    // Maps an encoded call code to the member it stands for; other codes go to the base converter.
    @Override // app.ui.BaseConverter
    public Object dispatch(int i, Object... os) {
        try {
            int code = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (code) {
                case 1:
                    return parseCharacter((String) os[0], (DeserializerContext) os[1]);
                case 2:
                    return parseCharacter((String) os[0], (DeserializerContext) os[1]);
                default:
                    // The reduced code, not the raw argument, goes on to the base converter.
                    return super.dispatch(code, os);
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Erased generics make the cast unchecked, so a checked exception leaves a method that
     * declares none; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
