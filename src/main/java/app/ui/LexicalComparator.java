/*
 * Compares, hashes and tests equality of character sequences by their chars alone, so a String and
 * any other CharSequence with the same chars are equal and order the same way. Each public method
 * passes its own fixed selector to the private dispatch. There the remainder of that selector
 * modulo a value built from XorShiftRandom picks the case that does the work, and a remainder
 * matching no case yields null. The class holds no state of its own, and deserialization hands
 * back the shared ComparatorBase.LEXICAL instance.
 */
package app.ui;

import java.io.ObjectStreamException;

public final class LexicalComparator
extends ComparatorBase {

    public LexicalComparator() {
    }

    /**
     * The marker argument is neither stored nor read; this constructor only delegates to the
     * no-argument one.
     */
    public LexicalComparator(AccessMarker marker) {
        this();
    }

    /**
     * Each override here forwards to dispatch with a fixed selector and casts or unboxes the
     * returned object to the declared type.
     */
    @Override
    public int hashOf(Object object) {
        return (Integer)this.dispatch(309487, object);
    }

    @Override
    public int compare(Object object, Object object2) {
        return (Integer)this.dispatch(288456, object, object2);
    }

    @Override
    public String toString() {
        return (String)this.dispatch(6067);
    }

    @Override
    public boolean isEquivalent(Object object, Object object2) {
        return (Boolean)this.dispatch(28424, object, object2);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    /**
     * readResolve is the Java serialization hook: the object it returns replaces the one just read
     * from the stream.
     */
    public Object readResolve() throws ObjectStreamException {
        return this.dispatch(132637);
    }

    /**
     * Each case boxes its answer into result; the default branch returns null directly instead of
     * breaking.
     */
    private Object dispatch(int n, Object ... objectArray) {
        Object result;
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                // Deserialized instances resolve to the shared instance
                result = ComparatorBase.LEXICAL;
                break;
            }
            case 2: {
                // Character-by-character equality of two char sequences
                Object object = objectArray[0];
                Object object2 = objectArray[1];
                // Two Strings use String.equals. A String paired with another CharSequence, in
                // either order, gets a length check and then a char-by-char loop. Two non-null
                // values of other kinds are both cast to CharSequence, so a non-null argument that
                // is not one throws ClassCastException.
                boolean firstIsString = object instanceof String;
                boolean equal;
                if (firstIsString && object2 instanceof String) {
                    equal = object.equals(object2);
                } else {
                    equal = false;
                    if (object instanceof CharSequence && object2 instanceof String) {
                        CharSequence charSequence = (CharSequence)object;
                        String string = (String)object2;
                        int length = string.length();
                        // Different lengths leave equal false without reading any chars, for
                        // example "ab" against a three-char StringBuilder.
                        if (charSequence.length() == length) {
                            equal = true;
                            for (int index = 0; index < length; index++) {
                                // The first differing char ends the loop. Matching all length
                                // chars keeps equal true, and two empty sequences are equal
                                // because the loop never runs.
                                if (string.charAt(index) != charSequence.charAt(index)) {
                                    equal = false;
                                    break;
                                }
                            }
                        }
                    } else if (firstIsString && object2 instanceof CharSequence) {
                        CharSequence charSequence = (CharSequence)object2;
                        // Mirror of the branch above with the String as the first argument, so the
                        // answer does not depend on argument order.
                        String string = (String)object;
                        int length = string.length();
                        if (charSequence.length() == length) {
                            equal = true;
                            for (int index = 0; index < length; index++) {
                                if (string.charAt(index) != charSequence.charAt(index)) {
                                    equal = false;
                                    break;
                                }
                            }
                        }
                    } else if (object != null && object2 != null) {
                        CharSequence charSequence = (CharSequence)object;
                        CharSequence charSequence2 = (CharSequence)object2;
                        int length = charSequence.length();
                        if (charSequence2.length() == length) {
                            equal = true;
                            for (int index = 0; index < length; index++) {
                                if (charSequence.charAt(index) != charSequence2.charAt(index)) {
                                    equal = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        // Reached only when at least one argument is null: null equals null, and
                        // null never equals a non-null value.
                        equal = object == object2;
                    }
                }
                result = equal;
                break;
            }
            case 3: {
                // Same hash as String.hashCode for any char sequence
                Object object = objectArray[0];
                // A null argument hashes to 0.
                int hash = 0;
                if (object != null) {
                    // Strings and CharSequenceSource instances use their own hashCode and skip the
                    // loop. Any other non-null argument must be a CharSequence, or the cast
                    // throws.
                    if (object instanceof String || object instanceof CharSequenceSource) {
                        hash = object.hashCode();
                    } else {
                        CharSequence charSequence = (CharSequence)object;
                        int length = charSequence.length();
                        for (int index = 0; index < length; index++) {
                            // Worked example for "ab": 0*31+97 = 97, then 97*31+98 = 3105, which
                            // equals "ab".hashCode(). Longer inputs wrap on int overflow just as
                            // String's hash does.
                            hash = hash * 31 + charSequence.charAt(index);
                        }
                    }
                }
                result = hash;
                break;
            }
            case 1078: {
                Object object = objectArray[0];
                Object object2 = objectArray[1];
                int comparison;
                // The ordering follows String.compareTo: the first differing char decides by its
                // code difference, otherwise the shorter sequence sorts first.
                if (object instanceof String) {
                    if (object2 instanceof String) {
                        comparison = ((String)object).compareTo((String)object2);
                    } else {
                        String string = (String)object;
                        CharSequence charSequence = (CharSequence)object2;
                        // Only the common prefix of length min is scanned. For "abc" vs "abd" the
                        // scan stops at index 2 with 'c' - 'd' = -1. For "ab" vs "abc" it reaches
                        // min 2 and returns 2 - 3 = -1.
                        int min = Math.min(string.length(), charSequence.length());
                        int index = 0;
                        while (true) {
                            if (index == min) {
                                comparison = string.length() - charSequence.length();
                                break;
                            }
                            char left = string.charAt(index);
                            char right = charSequence.charAt(index);
                            if (left != right) {
                                comparison = left - right;
                                break;
                            }
                            index++;
                        }
                    }
                } else if (!(object2 instanceof String)) {
                    // Neither argument is a String here, so both are cast to CharSequence. A
                    // non-CharSequence argument throws ClassCastException, and a null one throws
                    // NullPointerException at length().
                    CharSequence charSequence = (CharSequence)object;
                    CharSequence charSequence2 = (CharSequence)object2;
                    int min = Math.min(charSequence.length(), charSequence2.length());
                    int index = 0;
                    while (true) {
                        if (index == min) {
                            comparison = charSequence.length() - charSequence2.length();
                            break;
                        }
                        char left = charSequence.charAt(index);
                        char right = charSequence2.charAt(index);
                        if (left != right) {
                            comparison = left - right;
                            break;
                        }
                        index++;
                    }
                } else {
                    // A non-String first argument against a String second one negates what compare
                    // returns with the two arguments swapped.
                    comparison = - this.compare(object2, object);
                }
                result = comparison;
                break;
            }
            case 2909: {
                // Fixed display name of this comparator.
                result = "Lexical";
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
