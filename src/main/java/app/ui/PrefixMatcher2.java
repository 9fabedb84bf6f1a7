/*
 * Matches text by its first character: the character matches when the predicate result for the
 * prefix and that character equals the expected flag.
 */
package app.ui;

public final class PrefixMatcher2 implements Dispatcher10 {
    public final boolean expected;
    public final String prefix;

    public PrefixMatcher2(String prefix, boolean expected) {
        this.prefix = prefix;
        this.expected = expected;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 551:
                CharSequence charSequence = (CharSequence) args[0];
                // Empty input returns false before charAt(0) could throw. With expected set to
                // false, a first character that the predicate rejects counts as a match.
                return charSequence.length() > 0 ? Boolean.valueOf(((Boolean) CharPredicates.dispatchPredicate(243177, this.prefix, Character.valueOf(charSequence.charAt(0)))).booleanValue() == this.expected) : Boolean.valueOf(false);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
