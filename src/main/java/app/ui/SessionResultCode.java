package app.ui;

/**
 * Result codes of a session with the RF head that the Bluetooth adapter's own codes don't cover.
 * A session created reports the adapter's code for it.
 */
public enum SessionResultCode {

    BT_SESSION_CREATE_SUCCESS(-26),
    BT_ERROR_INVALID_QR_CODE(-30),
    BT_ERROR_HOST_BLUETOOTH_OFF(-31),
    BT_RF_HEAD_CONNECTION_TIMER_EXPIRED(-32),
    BT_RF_HEAD_POWER_ON_TIMER_EXPIRED(-33);

    public final int value;

    SessionResultCode(int value) {
        this.value = value;
    }

    // Case 1 returns the numeric code.
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return value;
            default:
                return null;
        }
    }
}
