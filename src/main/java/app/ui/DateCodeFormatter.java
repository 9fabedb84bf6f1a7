/*
 * Builds a yyMMdd date code and an HHmmss time code from a Calendar once, at construction. It also
 * grows two comma-separated string lists through dispatch. Dispatch branches append to either list
 * or return the fixed codes, the lists, or the flag. Each list stays null until its first append.
 */
package app.ui;

import java.util.Calendar;

public final class DateCodeFormatter {

    public final boolean flag;

    public final String dateCode;
    public final String timeCode;

    public StringBuffer primaryList = null;
    public StringBuffer secondaryList = null;

    public DateCodeFormatter(final Calendar date, boolean flag) {
        this.flag = flag;

        final StringBuilder sb = new StringBuilder();

        // build the date code
        String dCode = Integer.toString(date.get(Calendar.YEAR));
        int dCodeSize = dCode.length();
        // Keeps only the last two digits of the year, so 2024 becomes "24". A one-digit year
        // writes "00".
        if (dCodeSize >= 2) {
            sb.append(dCode.substring(dCodeSize - 2));
        } else {
            sb.append("00");
        }

        // Calendar.MONTH is zero-based, so 1 is added: January (0) becomes "01" and December (11)
        // becomes "12". Three or more digits fall back to "01".
        dCode = Integer.toString(date.get(Calendar.MONTH) + 1);
        dCodeSize = dCode.length();
        if (dCodeSize == 1) {
            sb.append('0');
            sb.append(dCode);
        } else if (dCodeSize == 2) {
            sb.append(dCode);
        } else {
            sb.append("01");
        }

        // Day, hour, minute and second are each padded to two digits, so 7 becomes "07". A longer
        // string falls back to "01" for the day and "00" for the time fields.
        dCode = Integer.toString(date.get(Calendar.DAY_OF_MONTH));
        dCodeSize = dCode.length();
        if (dCodeSize == 1) {
            sb.append('0');
            sb.append(dCode);
        } else if (dCodeSize == 2) {
            sb.append(dCode);
        } else {
            sb.append("01");
        }
        this.dateCode = sb.toString();

        // build the time code
        sb.setLength(0);

        // The builder is reused after being cleared. HOUR_OF_DAY is the 24-hour field, so 3 PM
        // gives "15".
        dCode = Integer.toString(date.get(Calendar.HOUR_OF_DAY));
        dCodeSize = dCode.length();
        if (dCodeSize == 1) {
            sb.append('0');
            sb.append(dCode);
        } else if (dCodeSize == 2) {
            sb.append(dCode);
        } else {
            sb.append("00");
        }

        dCode = Integer.toString(date.get(Calendar.MINUTE));
        dCodeSize = dCode.length();
        if (dCodeSize == 1) {
            sb.append('0');
            sb.append(dCode);
        } else if (dCodeSize == 2) {
            sb.append(dCode);
        } else {
            sb.append("00");
        }

        dCode = Integer.toString(date.get(Calendar.SECOND));
        dCodeSize = dCode.length();
        if (dCodeSize == 1) {
            sb.append('0');
            sb.append(dCode);
        } else if (dCodeSize == 2) {
            sb.append(dCode);
        } else {
            sb.append("00");
        }

        // For 5 March 2024 at 14:07:09 the codes are dateCode "240305" and timeCode "140709".
        this.timeCode = sb.toString();
    }

    private Object dispatchState(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                final String v = (String) args[0];
                // The first append creates the buffer with no separator, and each later one adds a
                // comma first, so appending "a" then "b" yields "a,b".
                if (this.primaryList != null) {
                    this.primaryList.append(',');
                } else {
                    this.primaryList = new StringBuffer();
                }
                this.primaryList.append(v);
                break;

            case 2:
                final String var = (String) args[0];
                if (this.secondaryList != null) {
                    this.secondaryList.append(',');
                } else {
                    this.secondaryList = new StringBuffer();
                }
                this.secondaryList.append(var);
                break;

            case 3:
                return this.dateCode;

            case 4:
                // Returns null, not an empty string, when nothing was appended. The secondary list
                // follows the same rule.
                return this.primaryList == null ? null : this.primaryList.toString();

            case 5:
                return this.secondaryList == null ? null : this.secondaryList.toString();

            case 6:
                return this.timeCode;

            case 7:
                return this.flag;

            case 8:
                final String vl = (String) args[0];
                // Prefixes the value with "!" and passes it back through dispatch under another
                // code.
                this.dispatch(296854, "!" + vl);
                break;

        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchState(code, args);
    }
}
