package app.ui;

/**
 * The reply of a time server with the local time at which it arrived.
 */
public class NtpMessage {
    public final TimeProtocol message;
    public final long returnTime;
    public final boolean detailsComputed;

    public NtpMessage(TimeProtocol message, long returnTime, boolean detailsComputed) {
        this.message = message;
        this.returnTime = returnTime;
        this.detailsComputed = detailsComputed;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: // getMessage
                return message;
            default:
                return null;
        }
    }
}
