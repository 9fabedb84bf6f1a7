/*
 * Static string helpers behind one opcode dispatcher. One case keeps only a string's letters,
 * upper-cased in the English locale. Another counts the index positions where two strings hold the
 * same character. A third encodes two strings with a StringEncoder and passes both results to a
 * second dispatch. countSimilarity routes its encoder and strings into the dispatcher and unboxes
 * an Integer result.
 */
package app.ui;

import java.util.Locale;

public final class StringUtils {
    public static int countSimilarity(StringEncoder encoder, String a, String b) throws DispatchException {
        // Unboxing throws NullPointerException if the reduced opcode reaches a case that yields
        // null.
        return ((Integer) dispatch(60005, encoder, a, b)).intValue();
    }

    public static Object dispatch(int opcode, Object... args) {
        try {
            Object result = null;
            switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 2: {
                    // Keeps only the letters, upper-cased.
                    String str = (String) args[0];
                    result = str;
                    // Null or empty input is returned unchanged.
                    if (result != null && str.length() != 0) {
                        int strLen = str.length();
                        char[] chars = new char[strLen];
                        int count = 0;
                        for (int i = 0; i < strLen; i++) {
                            if (Character.isLetter(str.charAt(i))) {
                                chars[count] = str.charAt(i);
                                count++;
                            }
                        }
                        // When every character is a letter, the original is upper-cased without
                        // the copy. For example, "ab1c" keeps 3 letters and becomes "ABC".
                        if (count == strLen) {
                            result = str.toUpperCase(Locale.ENGLISH);
                        } else {
                            result = new String(chars, 0, count).toUpperCase(Locale.ENGLISH);
                        }
                    }
                    break;
                }
                case 3: {
                    // Compares the encoded forms of both strings.
                    StringEncoder encoder = (StringEncoder) args[0];
                    String s1 = (String) args[1];
                    String s2 = (String) args[2];
                    result = ((Integer) dispatch(44216, encoder.encode(s1), encoder.encode(s2))).intValue();
                    break;
                }
                case 4: {
                    // Counts positions at which both strings have the same character.
                    String str1 = (String) args[0];
                    String str2 = (String) args[1];
                    int count3 = 0;
                    if (!(str1 == null || str2 == null)) {
                        // Only the shorter length is scanned, so extra characters never count:
                        // "abcd" against "abxd9" gives 3. Either string being null gives 0.
                        int end = Math.min(str1.length(), str2.length());
                        int matches = 0;
                        for (int i3 = 0; i3 < end; i3++) {
                            if (str1.charAt(i3) == str2.charAt(i3)) {
                                matches++;
                            }
                        }
                        count3 = matches;
                    }
                    result = count3;
                    break;
                }
                default:
                    result = null;
                    break;
            }
            return result;
        } catch (Throwable th) {
            // Any throwable from a case, such as one from encode, is rethrown unchanged through
            // the helper below.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
