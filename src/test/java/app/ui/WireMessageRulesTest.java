package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.Arrays;

import org.junit.Test;

/** Rules of the wire messages: round trip with unknown fields, rejected input, typed datagrams. */
public class WireMessageRulesTest {

    private static byte[] serialize(UnknownFields message) throws IOException {
        byte[] out = new byte[(Integer) message.dispatch(6)];
        CodedOutput output = (CodedOutput) CodedOutput.newInstance(30, out, 0, out.length);
        message.writeTo(output);
        output.dispatch(14);
        return out;
    }

    private static CodedByteReader reader(byte[] data) {
        return (CodedByteReader) CodedByteReader.create(22, data, 0, data.length);
    }

    @Test
    public void messageKeepsUnknownFieldsAndItsSizeMatchesTheBytesWritten() throws IOException {
        // name "ab", an unknown varint field 5 = 300, an unknown fixed32 field 6, wrappedValue "é"
        byte[] wire = {10, 2, 'a', 'b', 40, (byte) 0xAC, 0x02, 53, 1, 2, 3, 4, 18, 2, (byte) 0xC3, (byte) 0xA9};
        PropertyEntry entry = new PropertyEntry();
        entry.mergeFrom(reader(wire));
        assertEquals("ab", entry.name);
        assertEquals("\u00e9", entry.wrappedValue);

        byte[] written = serialize(entry);
        assertEquals(wire.length, written.length);
        PropertyEntry again = new PropertyEntry();
        again.mergeFrom(reader(written));
        assertEquals(entry, again);
        // Known fields first, then the unknown ones in the order read.
        assertArrayEquals(new byte[] {10, 2, 'a', 'b', 18, 2, (byte) 0xC3, (byte) 0xA9, 40, (byte) 0xAC, 0x02, 53, 1, 2, 3, 4},
                written);

        PropertyEntry unset = new PropertyEntry();
        assertEquals(0, serialize(unset).length);
        assertNull(((PropertyEntry) new PropertyEntry().mergeFrom(reader(new byte[0]))).name);
    }

    private static void assertRejected(byte[] wire, String expected) throws IOException {
        try {
            new PropertyEntry().mergeFrom(reader(wire));
            fail("accepted " + Arrays.toString(wire));
        } catch (ProtocolException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(expected));
        }
    }

    @Test
    public void malformedInputIsRejectedWithProtocolException() throws IOException {
        // A string that claims 5 bytes where 2 remain.
        assertRejected(new byte[] {10, 5, 'a', 'b'}, "ended unexpectedly");
        // A negative length (varint -1 sign-extended to ten bytes).
        assertRejected(new byte[] {10, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1}, "negative size");
        // An unknown varint field with eleven continuation bytes.
        byte[] varint = new byte[12];
        Arrays.fill(varint, (byte) 0xFF);
        varint[0] = 40;
        assertRejected(varint, "malformed varint");
        // An unknown fixed64 field cut short.
        assertRejected(new byte[] {49, 1, 2, 3}, "ended unexpectedly");
        // A zero tag inside the data.
        assertRejected(new byte[] {0}, "invalid tag");
    }

    /** A message whose field 1 holds another of itself, to nest as deep as the data says. */
    static final class Nested extends UnknownFields {
        int depth;

        @Override
        public UnknownFields mergeFrom(CodedByteReader input) throws IOException {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                Nested inner = new Nested();
                input.readMessageInto(inner);
                depth = inner.depth + 1;
            }
            return this;
        }
    }

    private static byte[] nested(int levels) {
        byte[] wire = new byte[0];
        for (int i = 0; i < levels; i++) {
            int head = wire.length < 128 ? 2 : 3;
            byte[] outer = new byte[wire.length + head];
            outer[0] = 10;
            outer[1] = (byte) (head == 2 ? wire.length : (wire.length & 127) | 128);
            if (head == 3) {
                outer[2] = (byte) (wire.length >>> 7);
            }
            System.arraycopy(wire, 0, outer, head, wire.length);
            wire = outer;
        }
        return wire;
    }

    @Test
    public void nestingStopsAtSixtyFourLevels() throws IOException {
        Nested ok = new Nested();
        ok.mergeFrom(reader(nested(64)));
        assertEquals(64, ok.depth);
        try {
            new Nested().mergeFrom(reader(nested(65)));
            fail("65 levels accepted");
        } catch (ProtocolException e) {
            assertTrue(e.getMessage().contains("too many levels"));
        }
    }

    @Test
    public void datagramsKeepTypeSequenceAndTextAndRejectOthers() throws Exception {
        InetAddress local = InetAddress.getLoopbackAddress();
        PacketMessage sent = new PacketMessage(local, 7000, "h\u00e9llo", 0x01020304);
        DatagramPacket received = new DatagramPacket(new byte[64], 64);
        received.setData(sent.data, 0, sent.data.length);
        PacketMessage read = new PacketMessage(received);
        assertEquals(0x01020304, read.sequence);
        assertEquals("h\u00e9llo", read.message);

        try {
            new DatagramMessage(received);
            fail("type 1 read as type 2");
        } catch (ProcessingException expected) {
        }
        try {
            new PacketMessage(new DatagramPacket(new byte[] {1, 0, 0, 0}, 4));
            fail("4-byte packet accepted");
        } catch (ProcessingException expected) {
        }
    }
}
