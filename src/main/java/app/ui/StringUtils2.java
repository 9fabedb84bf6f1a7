package app.ui;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.regex.Pattern;

/**
 * Static helper methods for working with Strings.
 */
@KeepForSdk
@VisibleForTesting
public class StringUtils2 {
    /**
     * Regular expression that matches placeholders like ${foo}.
     */
    public static final Pattern PLACEHOLDER_PATTERN = java.util.regex.Pattern.compile("\\$\\{(.*?)\\}");

    /**
     * Returns null when inputted string is empty or null; otherwise, returns inputted string.
     */
    @Nullable
    @KeepForSdk
    public static String nullIfEmpty(@Nullable String input) {
        // Empty means zero length, as TextUtils.isEmpty tests it, so a whitespace-only string is
        // returned unchanged.
        return (String) dispatch(262117, input);
    }

    /**
     * Returns true when inputted string is null or contains only whitespace.
     */
    @KeepForSdk
    public static boolean isBlank(@Nullable String input) {
        // Trims before testing, so "  " counts as blank, unlike in nullIfEmpty.
        return (Boolean) dispatch(120008, input);
    }

    /**
     * Runs the operation chosen by the selector; returns null for an unknown one.
     */
    public static Object dispatch(int selector, Object... args) {
        Object result = null;
        // The case is picked by the remainder of selector modulo a value built from
        // XorShiftRandom.nextInt(). Any other remainder returns null. args[0] must be a String or
        // null.
        switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                final String input = (String) args[0];
                result = TextUtils.isEmpty(input) ? null : input;
                break;
            case 4:
                final String in = (String) args[0];
                // Returns at once, skipping result, so a null input yields true.
                return in == null || in.trim().isEmpty();
        }
        return result;
    }
}
