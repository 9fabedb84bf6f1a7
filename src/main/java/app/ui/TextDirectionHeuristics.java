package app.ui;

/**
 * Ways to decide whether text reads right to left. LTR and RTL decide without looking at the
 * text; FIRST_STRONG goes by the first character with a strong direction and takes left to right
 * when there is none.
 */
public final class TextDirectionHeuristics {
    /** An algorithm's verdicts, as the heuristic reads them. */
    public static final int STATE_TRUE = 0;
    public static final int STATE_FALSE = 1;
    public static final int STATE_UNKNOWN = 2;

    public static final CharSequenceLike LTR = new FlagWrapper(null, false);
    public static final CharSequenceLike RTL = new FlagWrapper(null, true);
    public static final CharSequenceLike FIRST_STRONG = new FlagWrapper(new FirstStrong(), false);

    private TextDirectionHeuristics() {
    }

    /** Verdict of the first strongly directional character in the range. */
    static final class FirstStrong implements Invoker {
        @Override
        public Object invoke(int code, Object... args) {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 3013: {
                    CharSequence text = (CharSequence) args[0];
                    int start = (Integer) args[1];
                    int count = (Integer) args[2];
                    int result = STATE_UNKNOWN;
                    for (int i = start, end = start + count; i < end && result == STATE_UNKNOWN; i++) {
                        result = strength(Character.getDirectionality(text.charAt(i)));
                    }
                    return result;
                }
                default:
                    return null;
            }
        }

        private static int strength(byte directionality) {
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return STATE_FALSE;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return STATE_TRUE;
                default:
                    return STATE_UNKNOWN;
            }
        }
    }
}
