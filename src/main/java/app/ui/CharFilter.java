/*
 * Matches a character sequence only when it is exactly one character and the CharPredicates check
 * of that character against allowedChars returns the expected flag.
 */
package app.ui;

public final class CharFilter implements Dispatcher10 {
    public final boolean expected;
    public final String allowedChars;

    public CharFilter(String allowedChars, boolean expected) {
        this.allowedChars = allowedChars;
        this.expected = expected;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xB0918C43 ^ Garbage.nextInt())) {
            case 551:
                boolean matches;
                CharSequence charSequence = (CharSequence) args[0];
                // Sequences of any other length, empty ones included, never match; with expected
                // false, a single character matches only when the check returns false.
                if(charSequence.length() == 1 && ((Boolean) CharPredicates.evaluate(243177, this.allowedChars, Character.valueOf(charSequence.charAt(0)))).booleanValue() == this.expected) {
                    matches = true;
                } else {
                    matches = false;
                }
                return Boolean.valueOf(matches);
        }
        return null;
    }

    @Override
    public Object invoke(int op, Object... args) {
        return this.handle(op, args);
    }
}
