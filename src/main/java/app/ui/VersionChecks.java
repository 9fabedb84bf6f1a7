/*
 * Reports whether the running platform reaches API levels 24 through 27 by comparing
 * Build.VERSION.SDK_INT, and offers one codename test. Each of the four deprecated public methods
 * routes a code through queryVersion and unboxes the Boolean it returns.
 */
package app.ui;

import android.os.Build;

public class VersionChecks {

    @Deprecated
    public static boolean isAtLeastN() {
        // If the reduced code matches no branch, queryVersion returns null and unboxing throws
        // NullPointerException.
        return (Boolean) queryVersion(281064);
    }

    @Deprecated
    public static boolean isAtLeastNMr1() {
        return (Boolean) queryVersion(183169);
    }

    @Deprecated
    public static boolean isAtLeastO() {
        return (Boolean) queryVersion(268434);
    }

    @Deprecated
    public static boolean isAtLeastOMr1() {
        return (Boolean) queryVersion(78953);
    }
    public static Object queryVersion(int code, Object... args) {
        Boolean result;
        switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                result = Build.VERSION.SDK_INT >= 24;
                break;
            case 3:
                result = Build.VERSION.SDK_INT >= 25;
                break;
            case 4:
                result = Build.VERSION.SDK_INT >= 26;
                break;
            case 5:
                result = Build.VERSION.SDK_INT >= 27;
                break;
            case 6:
                // Compares the exact codename "P", so a release build, whose codename is "REL",
                // answers false.
                result = Build.VERSION.CODENAME.equals("P");
                break;
            default:
                return null;
        }
        return result;
    }
}
