/*
 * Replaces each literal backslash-u escape followed by four hex digits in a string with the
 * character it encodes. A null or empty string, or one with no escapes, is returned as the same
 * reference.
 */
package app.ui;

import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@VisibleForTesting
public final class UnicodeEscapes {
    public static final Pattern UNICODE_ESCAPE_PATTERN = Pattern.compile("\\\\u[0-9a-fA-F]{4}");

    public static Object unescapeUnicode(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                String str = (String) args[0];
                if (!TextUtils.isEmpty(str)) {
                    Matcher matcher = UNICODE_ESCAPE_PATTERN.matcher(str);
                    // The output is created on the first match, so a string with no escapes skips
                    // all copying.
                    StringBuffer output = null;
                    while (matcher.find()) {
                        if (output == null) {
                            output = new StringBuffer();
                        }
                        String escaped = matcher.group().substring(2);
                        int codePoint = Integer.parseInt(escaped, 16);
                        String replacement = new String(Character.toChars(codePoint));
                        // Quoting is needed because a decoded '$' or backslash would otherwise be
                        // read by appendReplacement as a group reference or an escape.
                        matcher.appendReplacement(output, Matcher.quoteReplacement(replacement));
                    }
                    if (output != null) {
                        // This appends whatever text follows the last escape.
                        matcher.appendTail(output);
                        str = output.toString();
                    }
                }
                return str;
            default:
                return null;
        }
    }
}
