package app.ui;

/**
 * A rewrite rule of the phonetic encoders: a pattern, the contexts that must hold left and right
 * of it, and the phoneme it gives. The static side holds the char tests that the context matchers
 * use: 9 whether two char sequences are equal, 10 whether the first starts with the second, 11
 * whether a char is one of a string's chars.
 * Instance codes: 2 the pattern, 3 the phoneme, 5 whether the rule applies to a text at a
 * position.
 */
public final class CharPredicates {

    public final String pattern;
    public final Dispatcher10 leftContext;
    public final Dispatcher10 rightContext;
    public final Commander phoneme;

    public CharPredicates(String pattern, Dispatcher10 leftContext, Dispatcher10 rightContext, Commander phoneme) {
        this.pattern = pattern;
        this.leftContext = leftContext;
        this.rightContext = rightContext;
        this.phoneme = phoneme;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9: {
                CharSequence input = (CharSequence) args[0];
                CharSequence text = (CharSequence) args[1];
                if (input.length() != text.length()) {
                    return false;
                }
                for (int i = 0; i < input.length(); i++) {
                    if (input.charAt(i) != text.charAt(i)) {
                        return false;
                    }
                }
                return true;
            }
            case 10: {
                CharSequence input = (CharSequence) args[0];
                String prefix = (String) args[1];
                return input.length() >= prefix.length() && input.subSequence(0, prefix.length()).toString().equals(prefix);
            }
            case 11:
                return ((String) args[0]).indexOf((Character) args[1]) >= 0;
            default:
                return null;
        }
    }

    public static Object evaluate(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchPredicate(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object TZj(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return pattern;
            case 3:
                return phoneme;
            case 5: {
                CharSequence text = (CharSequence) args[0];
                int position = (Integer) args[1];
                int end = position + pattern.length();
                if (position < 0 || end > text.length()) {
                    return false;
                }
                if (!text.subSequence(position, end).toString().equals(pattern)) {
                    return false;
                }
                // The right context sees the text after the pattern, the left one the text before it.
                return (Boolean) rightContext.invoke(551, text.subSequence(end, text.length()))
                        && (Boolean) leftContext.invoke(551, text.subSequence(0, position));
            }
            default:
                return null;
        }
    }
}
