package app.ui;

/**
 * A 64-bit NTP timestamp: unsigned seconds since 1900-01-01 in the high 32 bits and the fraction
 * of a second in the low 32 bits.
 */
public class NtpTimeField {
    /** Seconds from 1900-01-01 to 1970-01-01. */
    public static final long SECONDS_1900_TO_1970 = 2208988800L;
    /** Seconds from 1900-01-01 to the start of the second NTP era, 2036-02-07. */
    public static final long ERA_SECONDS = 0x100000000L;

    public final long ntpValue;

    public NtpTimeField(long ntpValue) {
        this.ntpValue = ntpValue;
    }

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 14: // the current time
                return fromJavaTime(System.currentTimeMillis());
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: // getTime, in Java milliseconds
                return toJavaTime();
            default:
                return null;
        }
    }

    /**
     * Seconds with the top bit clear are taken as the era that starts in 2036.
     */
    private long toJavaTime() {
        long seconds = (ntpValue >>> 32) & 0xFFFFFFFFL;
        long fraction = ntpValue & 0xFFFFFFFFL;
        if ((seconds & 0x80000000L) == 0) {
            seconds += ERA_SECONDS;
        }
        long millis = Math.round(1000.0 * fraction / 0x100000000L);
        return (seconds - SECONDS_1900_TO_1970) * 1000L + millis;
    }

    private static NtpTimeField fromJavaTime(long javaMillis) {
        long seconds = Math.floorDiv(javaMillis, 1000L) + SECONDS_1900_TO_1970;
        long millis = Math.floorMod(javaMillis, 1000L);
        long fraction = millis * 0x100000000L / 1000L;
        return new NtpTimeField(((seconds & 0xFFFFFFFFL) << 32) | fraction);
    }
}
