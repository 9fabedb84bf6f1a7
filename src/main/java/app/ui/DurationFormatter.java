/*
 * Formats millisecond durations as compact text such as "+1d2h3m4s5ms" into a shared char buffer,
 * then prints it or appends it. Each public method packs its arguments into one Object array and
 * calls the static dispatch. The dispatch branches print, format into buffer, measure the width of
 * a unit and write a unit's digits, and the formatting branch reaches the last two by calling
 * dispatch again. Because buffer is a single static array, the readers hold LOCK while they format
 * and copy.
 */
package app.ui;

import android.support.annotation.RestrictTo;

import java.io.PrintWriter;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DurationFormatter {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final int DIGIT_LIMIT = 19;
    /**
     * Guards buffer, because the formatting branch writes it and the print and append branches
     * copy out of it, so both steps must run under this lock.
     */
    public static final Object LOCK = new Object();
    public static final int SECONDS_PER_DAY = 86400;
    public static final int SECONDS_PER_HOUR = 3600;
    public static final int SECONDS_PER_MINUTE = 60;
    /**
     * Shared output array, which is replaced by a larger one when a requested field width exceeds
     * its length.
     */
    public static char[] buffer = new char[24];

    public static Object dispatch(  int value, Object... v)
    {
        // The branch is value modulo a mask that mixes a constant with XorShiftRandom.nextInt();
        // any unmatched value returns null.
        switch (value % (0xb0918c43^ XorShiftRandom.nextInt()))
        {
            case 3:
            {
            Object[] remainder = (Object[]) v;
            int acc = (Integer) remainder[0];
            int seps = (Integer) remainder[1];
            boolean carried = (Boolean) remainder[2];
            int flag = (Integer) remainder[3];
            // Counts the characters one unit will take, where seps starts at the suffix length and
            // gains one to three digits, while a unit that is zero and not carried counts 0. For
            // example acc 0 not carried gives 0, acc 7 with seps 1 gives 2 ("7h"), and acc 7
            // carried with flag 2 gives 3 ("07h").
            if (acc <= 99 && (!carried || flag < 3)) {
                if (acc <= 9 && (!carried || flag < 2)) {
                    if (carried || acc > 0) {
                        seps++;
                    } else {
                        seps = 0;
                    }
                } else {
                    seps += 2;
                }
            } else {
                seps += 3;
            }
            return seps;
        } case 4: {
            Object[] rest = (Object[]) v;
            long dur = (Long) rest[0];
            long now = (Long) rest[1];
            PrintWriter pw = (PrintWriter) rest[2];
            // A zero time prints "--"; otherwise the signed difference from now is formatted with
            // no padding.
            if (dur == 0L) {
                pw.print("--");
            } else {
                printFormatted(dur - now, pw, 0);
            }
        }break;
        case 5:{
            Object[] args = (Object[]) v;
            printFormatted(
                    ((Long) args[0]).longValue(), (PrintWriter) args[1], 0);
        }break;
        case 6: {
            Object[] args = (Object[]) v;
            long duration = (Long) args[0];
            PrintWriter pw = (PrintWriter) args[1];
            int fieldLen = (Integer) args[2];
            // Formatting and copying happen under a single lock hold, so no other thread can
            // overwrite buffer in between.
            synchronized (LOCK) {
                int len = (int)dispatch(138960, duration, fieldLen);
                pw.print(new String(buffer, 0, len));
                }
        }break;
        case 7:{
            Object[] args = (Object[]) v;
            synchronized (LOCK) {
                int t = (int) dispatch(138960, (Long) args[0], 0);
                ((StringBuilder) args[1]).append(buffer, 0, t);
                }
        }break;
        case 8:{
            Object[] args = (Object[]) v;
            long duration = (Long) args[0];
            int fieldLen = (Integer) args[1];
            if (buffer.length < fieldLen) {
                buffer = new char[fieldLen];
            }
            char[] buf = buffer;
            int pretty = 0;
            int len;
            // For example fieldLen 5 gives four spaces and then '0', while fieldLen 0 or 1 gives
            // just "0".
            if (duration == 0) {
                // pad up to the field width, then a single zero
                int pos = 0;
                while (fieldLen - 1 > pos) {
                    buf[pos] = ' ';
                    pos++;
                }
                buf[pos] = '0';
                len = pos + 1;
            } else {
                int sign;
                // The sign is kept as its ASCII code, '+' or '-'. A negative duration is negated
                // so that the remainders and divisions below work on a non-negative value.
                if (duration > 0) {
                    sign = 43;
                } else {
                    sign = 45;
                    duration = -duration;
                }
                int millis = (int) (duration % 1000);
                int seconds = (int) Math.floor((double) (duration / 1000));
                int days = 0;
                // The strict comparisons leave an exact unit in the smaller one, so 86400 seconds
                // stays as 24 hours and not one day.
                if (seconds > 86400) {
                    days = seconds / 86400;
                    seconds -= days * SECONDS_PER_DAY;
                }
                int hours = 0;
                if (seconds > 3600) {
                    hours = seconds / 3600;
                    seconds -= hours * 3600;
                }
                int minutes = 0;
                if (seconds > 60) {
                    minutes = seconds / 60;
                    seconds -= minutes * SECONDS_PER_MINUTE;
                }
                int pos = 0;
                if (fieldLen != 0) {
                    // measure the output first so it can be right-aligned
                    int myLen = (Integer) dispatch(161061, days, 1, Boolean.valueOf(false), Integer.valueOf(0));
                    boolean hasPrev = myLen > 0;
                    myLen += ((Integer) dispatch(161061, hours, 1, Boolean.valueOf(hasPrev), Integer.valueOf(2))).intValue();
                    hasPrev = myLen > 0;
                    myLen += ((Integer) dispatch(161061, minutes, 1, Boolean.valueOf(hasPrev), Integer.valueOf(2))).intValue();
                    hasPrev = myLen > 0;
                    myLen += ((Integer) dispatch(161061, seconds, 1, Boolean.valueOf(hasPrev), Integer.valueOf(2))).intValue();
                    // Millis count a two-char suffix and are padded to three digits only when a
                    // larger unit was counted; the trailing +1 is the sign character.
                    int millisPad = myLen > 0 ? 3 : 0;
                    myLen = (myLen + ((Integer) dispatch(161061, millis, 2, Boolean.valueOf(true), Integer.valueOf(millisPad))).intValue()) + 1;
                    while (myLen < fieldLen) {
                        buf[pos] = ' ';
                        pos++;
                        myLen++;
                    }
                }
                buf[pos] = (char) sign;
                pos++;
                int start = pos;
                if (fieldLen != 0) {
                    pretty = 1;
                }
                // Once any unit has been written, the later ones always print, even at zero, and
                // pad to two digits when a field width was given. Example: 93784005 ms with
                // fieldLen 0 gives 1 day, 2 hours, 3 minutes, 4 seconds and 5 millis, so the text
                // is "+1d2h3m4s5ms".
                pos = (Integer) dispatch(249491, buf, days, 'd', start, Boolean.valueOf(false), Integer.valueOf(0));
                boolean written = pos != start;
                pos = (Integer) dispatch(249491, buf, hours, 'h', pos, Boolean.valueOf(written), Integer.valueOf(pretty != 0 ? 2 : 0));
                written = pos != start;
                pos = (Integer) dispatch(249491, buf, minutes, 'm', pos, Boolean.valueOf(written), Integer.valueOf(pretty != 0 ? 2 : 0));
                written = pos != start;
                pos = (Integer) dispatch(249491, buf, seconds, 's', pos, Boolean.valueOf(written), Integer.valueOf(pretty == 0 ? 0 : 2));
                int millisPad = pretty == 0 || pos == start ? 0 : 3;
                pos = (Integer) dispatch(249491, buf, millis, 'm', pos, Boolean.valueOf(true), Integer.valueOf(millisPad));
                // The millis call writes only 'm', so this 's' completes "ms", and len is the
                // length of the text in buf.
                buf[pos] = 's';
                len = pos + 1;
            }
            return len;
        } case 9: {
            Object[] args = (Object[]) v;
            char[] out = (char[]) args[0];
            int amount = (Integer) args[1];
            char suffix = ((Character) args[2]).charValue();
            int pos = (Integer) args[3];
            boolean always = ((Boolean) args[4]).booleanValue();
            int zeroPad = (Integer) args[5];
            // A unit is skipped when it is zero and not forced; otherwise up to three digits and
            // the suffix are written at pos and the new end is returned. The pos != cur test keeps
            // the tens digit once a hundreds digit was written, so 105 gives "105" and not "15".
            if (always || amount > 0) {
                int cur = pos;
                if (always && zeroPad >= 3 || amount > 99) {
                    int digit = amount / 100;
                    out[cur] = (char) (digit + 48);
                    cur++;
                    amount -= digit * 100;
                }
                if (always && zeroPad >= 2 || amount > 9 || pos != cur) {
                    int digit = amount / 10;
                    out[cur] = (char) (digit + 48);
                    cur++;
                    amount -= digit * 10;
                }
                out[cur] = (char) (amount + 48);
                cur++;
                out[cur] = suffix;
                cur++;
                pos = cur;
            }
            return pos;
        } default:
            return null;
        }
        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void printTime(long duration, PrintWriter pw) {
        Object[] args = new Object[]{duration, pw};
        dispatch(37901, args);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void printTimeDiff(long time, long now, PrintWriter pw) {
        Object[] args = new Object[]{time, now, pw};
        dispatch(189484, args);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void printFormatted(long duration, PrintWriter pw, int fieldLen) {
        Object[] args = new Object[]{duration, pw, fieldLen};
        dispatch(303174, args);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void appendTime(long duration, StringBuilder builder) {
        Object[] args = new Object[]{duration, builder};
        dispatch(189487, args);
    }
}
