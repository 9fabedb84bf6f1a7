package app.ui;

import java.net.DatagramPacket;

/**
 * An NTP message over a 48-byte buffer: the first byte holds leap indicator, version and mode,
 * and the transmit timestamp stands at offset 40.
 */
public class NtpDatagram implements TimeProtocol {
    public static final int MESSAGE_LENGTH = 48;
    public static final int TRANSMIT_TIMESTAMP_OFFSET = 40;

    public final byte[] buffer = new byte[MESSAGE_LENGTH];
    public DatagramPacket packet = null;

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 475: // getDatagramPacket
                if (packet == null) {
                    packet = new DatagramPacket(buffer, buffer.length);
                }
                return packet;
            case 828: // setMode: the low three bits of the first byte
                buffer[0] = (byte) ((buffer[0] & 0xF8) | ((Integer) args[0] & 0x7));
                return null;
            case 1175: // getTransmitTimeStamp
                return new NtpTimeField(readLong(TRANSMIT_TIMESTAMP_OFFSET));
            case 3126: // setTransmitTime
                writeLong(TRANSMIT_TIMESTAMP_OFFSET, ((NtpTimeField) args[0]).ntpValue);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleEvent(int version) {
        // Bits 3 to 5 of the first byte.
        buffer[0] = (byte) ((buffer[0] & 0xC7) | ((version & 0x7) << 3));
    }

    private long readLong(int offset) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (buffer[offset + i] & 0xFF);
        }
        return value;
    }

    private void writeLong(int offset, long value) {
        for (int i = 7; i >= 0; i--) {
            buffer[offset + i] = (byte) value;
            value >>>= 8;
        }
    }
}
