/*
 * Tests a char sequence by its last character. The dispatch case hands that character and the
 * stored chars string to a CharPredicates helper, then compares the Boolean answer with the
 * expected flag.
 */
package app.ui;

public final class EndingCharMatcher
implements Dispatcher10 {
    public final String chars;
    public final boolean expected;

    public EndingCharMatcher(String string, boolean bl) {
        this.chars = string;
        this.expected = bl;
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    private Object dispatch(int n, Object ... objectArray) {
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 551: {
                // Tests the last character of the sequence against the configured characters
                CharSequence charSequence = (CharSequence)objectArray[0];
                // The length check short-circuits, so an empty sequence gives false whatever
                // expected is, and charAt(length - 1) is never reached with length 0.
                return charSequence.length() > 0 && ((Boolean) CharPredicates.dispatchStatic(243177, this.chars,
                        Character.valueOf(charSequence.charAt(charSequence.length() - 1)))).booleanValue() == this.expected;
            }
        }
        return null;
    }
}
