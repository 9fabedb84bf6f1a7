/*
 * Rewrites word endings from a map of ending to replacement. One case swaps a matching key ending
 * for its value. Another runs the map backwards through reverseLookup and appends suffix when
 * nothing matches. A third only reports whether any key ending is present. The constructor
 * precomputes the shortest and longest key and value lengths, so each search tries only ending
 * lengths that could match.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ReplacementLookup {
    public final Map<String, String> lookup;
    public final int maxKeyLength;
    public final int maxValueLength;
    public final int minKeyLength;
    public final int minValueLength;
    public final Map<String, String> reverseLookup;
    public final String suffix;

    public ReplacementLookup(Map<String, String> map, String suffix) {
        this.reverseLookup = new HashMap();
        // lookup is a view of map, not a copy, while the length bounds below are fixed here, so
        // map must not change afterwards.
        this.lookup = Collections.unmodifiableMap(map);
        // With an empty map the minimums stay Integer.MAX_VALUE and the maximums
        // Integer.MIN_VALUE, so every search loop ends before its first try.
        int minKey = Integer.MAX_VALUE;
        int maxKey = Integer.MIN_VALUE;
        int minValue = Integer.MAX_VALUE;
        int maxValue = Integer.MIN_VALUE;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            int length = ((String) entry.getKey()).length();
            if (length > maxKey) {
                maxKey = length;
            }
            if (length < minKey) {
                minKey = length;
            }
            String value = (String) entry.getValue();
            int valueLength = value.length();
            // Empty values are left out of reverseLookup and of the value length bounds. When two
            // keys share a value, the first one in map's iteration order is kept.
            if (valueLength > 0) {
                if (!this.reverseLookup.containsKey(value)) {
                    this.reverseLookup.put(value, entry.getKey());
                }
                if (valueLength > maxValue) {
                    maxValue = valueLength;
                }
                if (valueLength < minValue) {
                    minValue = valueLength;
                }
            }
        }
        this.maxKeyLength = maxKey;
        this.maxValueLength = maxValue;
        this.minKeyLength = minKey;
        this.minValueLength = minValue;
        this.suffix = suffix;
    }

    // The case is the key reduced modulo a value derived at runtime.
    private Object dispatchReplace(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                String word = (String) objArr[0];
                // Endings are cut from the lowercased word, so only lowercase keys and values can
                // ever match.
                String lowerCase = word.toLowerCase(Locale.ENGLISH);
                int length = lowerCase.length();
                int size = this.minValueLength;
                // Tries the shortest ending first and never the whole word. Example with
                // {"y"->"ies"} and suffix "s": "cities" yields ending "ies", so "cit" + "y" gives
                // "city". "dog" tries nothing, because 3 is not less than 3, and becomes "dogs".
                while (size <= this.maxValueLength && size < length) {
                    String ending = lowerCase.substring(length - size);
                    String replacement = (String) this.reverseLookup.get(ending);
                    if (replacement != null) {
                        // The prefix keeps the word's own letter case, and the replacement is
                        // inserted exactly as stored.
                        return word.substring(0, length - ending.length()) + replacement;
                    }
                    size++;
                }
                return word + this.suffix;
            }
            case 2: {
                String word = (String) objArr[0];
                String lowerCase = word.toLowerCase(Locale.ENGLISH);
                int length = lowerCase.length();
                int size = this.minKeyLength;
                // Same search over keys: "city" becomes "cit" + "ies". With no match the word
                // comes back unchanged, without suffix.
                while (size <= this.maxKeyLength && size < length) {
                    String ending = lowerCase.substring(length - size);
                    String replacement = (String) this.lookup.get(ending);
                    if (replacement != null) {
                        return word.substring(0, length - ending.length()) + replacement;
                    }
                    size++;
                }
                return word;
            }
            case 3: {
                String lowerCase = ((String) objArr[0]).toLowerCase(Locale.ENGLISH);
                int length = lowerCase.length();
                int size = this.minKeyLength;
                boolean found;
                while (true) {
                    // True as soon as any ending within the key length bounds and shorter than the
                    // word is a key. Otherwise false, including for an empty word.
                    if (size > this.maxKeyLength || size >= length) {
                        found = false;
                        break;
                    } else if (this.lookup.containsKey(lowerCase.substring(length - size))) {
                        found = true;
                        break;
                    } else {
                        size++;
                    }
                }
                return Boolean.valueOf(found);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchReplace(i, objArr);
    }
}
