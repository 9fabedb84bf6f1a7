/*
 * Wraps text with Unicode directional control characters so that text of one direction displays
 * correctly inside a context of the other direction. Each instance keeps a context direction, a
 * flag word and a direction heuristic. Static and instance operations are chosen by an integer
 * code reduced modulo a key computed at run time. Many cases only forward to another case, or to a
 * helper object, by calling dispatch again with a different code. The wrapping case and the two
 * mark-choosing cases hold the real logic.
 */
package app.ui;

import android.text.SpannableStringBuilder;

import java.util.Locale;

@SuppressWarnings("unused")
public final class BidiFormatter {

    /**
     * This field is not final, but LTR_INSTANCE and RTL_INSTANCE copy whatever value it has while
     * the class initializes, so reassigning it later does not affect those two instances.
     */
    public static CharSequenceLike DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics.FIRST_STRONG;

    /**
     * Equals FLAG_STEREO_RESET, so both shared instances have that bit set.
     */
    public static final int DEFAULT_FLAGS = 2;

    /**
     * These direction values are compared against the integer that dispatchStatic returns in the
     * two mark-choosing cases.
     */
    public static final int DIR_LTR = -1;
    public static final int DIR_RTL = 1;

    public static final int DIR_UNKNOWN = 0;

    public final boolean isRtlContext;
    public final int flags;
    public final CharSequenceLike textDirectionHeuristic;

    public static final char LRM = 0x200E;
    public static final char RLM = 0x200F;
    public static final String LRM_STRING = Character.toString(LRM);
    public static final String RLM_STRING = Character.toString(RLM);
    /**
     * In the Unicode bidirectional standard, LRE and RLE open an embedding of the given direction
     * and PDF closes it.
     */
    public static final char LRE = 0x202A;
    public static final char RLE = 0x202B;
    public static final char PDF = 0x202C;
    public static final String EMPTY = "";

    /**
     * This is the bit tested by instance case 1.
     */
    public static final int FLAG_STEREO_RESET = 2;

    public static final BidiFormatter LTR_INSTANCE = new BidiFormatter(false, DEFAULT_FLAGS,
            DEFAULT_TEXT_DIRECTION_HEURISTIC);

    public static final BidiFormatter RTL_INSTANCE = new BidiFormatter(true, DEFAULT_FLAGS,
            DEFAULT_TEXT_DIRECTION_HEURISTIC);

    public BidiFormatter(final boolean isRtlContext, final int flags, final CharSequenceLike textDirectionHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    /**
     * The marker argument is ignored; this overload differs from the first only in its signature.
     */
    public BidiFormatter(final boolean isRtlContext, final int flags, final CharSequenceLike textDirectionHeuristic,
            final AccessMarker marker) {
        this(isRtlContext, flags, textDirectionHeuristic);
    }

    // Operation codes are reduced by a key that is computed at run time.
    public static Object dispatchStatic(final int operation, final Object... args) {
        // A code whose remainder matches no case returns null.
        switch (operation % (0xb0918c43 ^ DispatchKey.seed())) {
            case 16:
                // Re-enters dispatchStatic with another code and the same locale, then unboxes the
                // Boolean it returns.
                return ((Boolean) dispatchStatic(249507, (Locale) args[0])).booleanValue();

            case 17:
                return DEFAULT_TEXT_DIRECTION_HEURISTIC;

            case 18:
                return RTL_INSTANCE;

            case 19:
                return LTR_INSTANCE;

            case 20:
                final CharSequence cs1 = (CharSequence) args[0];

                // Scans the text with a BidiScanner built with false and returns its integer
                // result. Cases 20 and 21 differ only in the code passed to invoke.
                return ((Integer) new BidiScanner(cs1, false).invoke(154745)).intValue();

            case 21:
                final CharSequence cs2 = (CharSequence) args[0];

                return ((Integer) new BidiScanner(cs2, false).invoke(145272)).intValue();

            case 22:
                // Cases 22 to 24 build a ValueOptions from no argument, from a locale, or from a
                // context flag, and let it produce the formatter.
                return (BidiFormatter) new ValueOptions().dispatch(151585);

            case 23:
                final Locale localeObj = (Locale) args[0];

                return (BidiFormatter) new ValueOptions(localeObj).dispatch(78951);

            case 24:
                final boolean rtlContext = (Boolean) args[0];

                return (BidiFormatter) new ValueOptions(rtlContext).dispatch(12633);

            case 25:
                // Returns true only when ScriptDirectionUtil reports 1 for the locale.
                return ((Integer) ScriptDirectionUtil.dispatchStatic(132640,
                        (Locale) args[0])).intValue() == 1;

            default:
                return null;
        }
    }

    private Object dispatchInstance(final int operation, final Object... args) {
        switch (operation % (0xb0918c43 ^ DispatchKey.seed())) {
            case 1:
                return (this.flags & FLAG_STEREO_RESET) != 0;

            case 2:
                final CharSequence cs6 = (CharSequence) args[0];
                final CharSequenceLike heuristic = this.textDirectionHeuristic;

                // Runs the instance heuristic over the whole sequence, from index 0 to its length.
                return ((Boolean) heuristic.dispatch(62495, cs6, 0, cs6.length())).booleanValue();

            case 3:
                return ((Boolean) dispatch(281064, (String) args[0])).booleanValue();

            case 4:
                return this.isRtlContext;

            case 5:
                // Cases 5, 6 and 8 only choose the heuristic and the isolate flag before
                // forwarding. Case 5 uses the default heuristic with isolate set to true. Case 6
                // uses the supplied heuristic. Case 8 uses the supplied isolate flag.
                return (CharSequence) dispatch(258963, (CharSequence) args[0], this.textDirectionHeuristic, true);

            case 6:
                return (CharSequence) dispatch(138959, (CharSequence) args[0], (CharSequenceLike) args[1], true);

            case 7:
                final CharSequence cs2 = (CharSequence) args[0];
                final CharSequenceLike dir3 = (CharSequenceLike) args[1];
                final boolean isolate3 = (Boolean) args[2];

                // Null text returns null before the heuristic is consulted, so the heuristic never
                // sees a null sequence.
                if (cs2 == null) {
                    return null;
                }
                final boolean isRtlText = (Boolean) dir3.dispatch(299345, cs2, 0, cs2.length());
                final SpannableStringBuilder result = new SpannableStringBuilder();

                // The leading mark is added only when the flag check returns true and isolation is
                // requested. Another instance case builds it from the text and from the fixed LTR
                // or RTL heuristic that matches the text's direction.
                if ((Boolean) dispatch(104215) && isolate3) {
                    result.append((String) dispatchInstance(88451, cs2, isRtlText
                            ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
                }

                // For example, right-to-left text in a left-to-right context becomes RLE, then the
                // text, then PDF. Text that already matches the context direction is appended
                // unchanged.
                if (isRtlText != this.isRtlContext) {
                    result.append(isRtlText ? RLE : LRE);
                    result.append(cs2);
                    result.append(PDF);
                } else {
                    result.append(cs2);
                }

                // Unlike the leading mark, the trailing mark depends only on isolate and ignores
                // the flag check.
                if (isolate3) {
                    result.append((String) dispatchInstance(306352, cs2, isRtlText
                            ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
                }
                return result;

            case 8:
                final CharSequence cs1 = (CharSequence) args[0];
                final boolean isolate2 = (Boolean) args[1];

                return (CharSequence) dispatch(85273, cs1, this.textDirectionHeuristic, isolate2);

            case 9:
                return (String) dispatch(271599, (String) args[0], this.textDirectionHeuristic, true);

            case 10:
                return (String) dispatch(142121, (String) args[0], (CharSequenceLike) args[1], true);

            case 11:
                final String str1 = (String) args[0];
                final CharSequenceLike dir2 = (CharSequenceLike) args[1];
                final boolean isolate1 = (Boolean) args[2];

                if (str1 == null) {
                    return null;
                }
                // Delegates to the CharSequence form and converts the result with toString, so any
                // spans are dropped from the returned String.
                return ((CharSequence) dispatch(3165, str1, dir2, Boolean.valueOf(isolate1))).toString();

            case 12:
                final String str2 = (String) args[0];
                final boolean isolate4 = (Boolean) args[1];

                return (String) dispatch(198965, str2, this.textDirectionHeuristic, isolate4);

            case 26:
                final CharSequence cs3 = (CharSequence) args[0];
                final CharSequenceLike dir4 = (CharSequenceLike) args[1];

                final boolean isRtlNumber1 = (Boolean) dir4.dispatch(264607, cs3, 0,
                        cs3.length());
                // For example, in a left-to-right context, text that the heuristic calls
                // right-to-left yields LRM. In a right-to-left context, text that the heuristic
                // calls left-to-right yields RLM. In a left-to-right context with left-to-right
                // text, the static scan runs, and unless it returns DIR_RTL the result is EMPTY.
                // Short-circuit evaluation runs the scan at most once per call.
                final String lrmNeeded1 = (!this.isRtlContext && (isRtlNumber1 ||
                        ((Integer) dispatchStatic(25285, cs3)).intValue() == DIR_RTL)) ? LRM_STRING
                        : (this.isRtlContext && (!isRtlNumber1 ||
                        ((Integer) dispatchStatic(25285, cs3)).intValue() == DIR_LTR)
                        ? RLM_STRING : EMPTY);
                return lrmNeeded1;

            case 27:
                final CharSequence cs4 = (CharSequence) args[0];
                final CharSequenceLike dir5 = (CharSequenceLike) args[1];

                final boolean isRtlNumber2 = (Boolean) dir5.dispatch(315135, cs4, 0,
                        cs4.length());
                // Uses the same decision as case 26, with different codes for the heuristic and
                // the scan.
                final String lrmNeeded2 = (!this.isRtlContext && (isRtlNumber2 ||
                        ((Integer) dispatchStatic(101076, cs4)).intValue() == DIR_RTL)) ? LRM_STRING
                        : (this.isRtlContext && (!isRtlNumber2 ||
                        ((Integer) dispatchStatic(101076, cs4)).intValue() == DIR_LTR)
                        ? RLM_STRING : EMPTY);
                return lrmNeeded2;

            default:
                return null;
        }
    }

    public Object dispatch(final int operation, final Object... args) {
        return dispatchInstance(operation, args);
    }
}
