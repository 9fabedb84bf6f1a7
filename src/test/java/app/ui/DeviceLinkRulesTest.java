package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pririrex.bluetoothadapter.ArgumentRoleType;
import com.pririrex.bluetoothadapter.TraceEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

import security.StringValue;

/** What the reader link rests on: trace records, frames from the RF head, the message queue. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLinkRulesTest {

    private static byte[] frame(int payloadLength, int fill) {
        ByteBuffer b = ByteBuffer.allocate(12 + payloadLength).order(ByteOrder.LITTLE_ENDIAN);
        b.put(0, (byte) fill);
        b.putShort(10, (short) payloadLength);
        for (int i = 12; i < 12 + payloadLength; i++) {
            b.put(i, (byte) fill);
        }
        return b.array();
    }

    @Test
    public void traceRecordsAreWrittenOnlyOnceEnabledInTheirLayout() throws Exception {
        // as BTAdapter reports the OS information
        SessionManager relay = (SessionManager) SessionManager.getInstance(94746);
        CommandPacket[] arguments = {
            new StringValue(ArgumentRoleType.ARG_ROLE_NAME, "Android"),
            new SignedIntValue(ArgumentRoleType.ARG_ROLE_VERSION, -2),
        };
        relay.traceFile = null;
        assertFalse((Boolean) relay.invoke(18951, TraceEventType.TRACE_OS_INFORMATION, arguments));
        assertTrue((Boolean) relay.invoke(224220, RuntimeEnvironment.getApplication(), "", false, BigInteger.ONE));
        assertFalse((Boolean) relay.invoke(18951, TraceEventType.TRACE_OS_INFORMATION, arguments));
        assertTrue((Boolean) relay.invoke(224220, RuntimeEnvironment.getApplication(), "", true, BigInteger.ONE));
        File traces = new File(RuntimeEnvironment.getApplication().getFilesDir(), SessionManager.TRACE_FILE_NAME);
        traces.delete();

        assertTrue((Boolean) relay.invoke(18951, TraceEventType.TRACE_OS_INFORMATION, arguments));
        assertTrue((Boolean) relay.invoke(97902, (Object) new byte[] {9, 8}));
        ByteBuffer expected = ByteBuffer.allocate(4 + 6 + 7 + 6 + 4 + 2).order(ByteOrder.LITTLE_ENDIAN);
        expected.putShort((short) 0x5971).putShort((short) 2);
        expected.putShort((short) 101).putShort((short) 1).putShort((short) 7).put("Android".getBytes("UTF-8"));
        expected.putShort((short) 106).putShort((short) 2).putShort((short) 4).putInt(-2);
        expected.put((byte) 9).put((byte) 8);
        assertArrayEquals(expected.array(), Files.readAllBytes(traces.toPath()));
    }

    @Test
    public void framesAreCutFromSplitAndJoinedChunks() {
        FrameParser parser = new FrameParser();
        byte[] first = frame(5, 1);
        byte[] empty = frame(0, 2);
        byte[] last = frame(3, 3);
        // a header split across chunks completes nothing
        assertFalse((Boolean) parser.dispatch(1, (Object) Arrays.copyOfRange(first, 0, 7)));
        assertFalse((Boolean) parser.dispatch(1, (Object) Arrays.copyOfRange(first, 7, 14)));
        byte[] joined = new byte[3 + 12 + 4];
        System.arraycopy(first, 14, joined, 0, 3);
        System.arraycopy(empty, 0, joined, 3, 12);
        System.arraycopy(last, 0, joined, 15, 4);
        assertTrue((Boolean) parser.dispatch(1, (Object) joined));
        assertEquals(2, parser.frames.size());
        assertFalse((Boolean) parser.dispatch(1, (Object) new byte[0]));
        assertTrue((Boolean) parser.dispatch(1, (Object) Arrays.copyOfRange(last, 4, last.length)));
        assertArrayEquals(first, parser.frames.get(0));
        assertArrayEquals(empty, parser.frames.get(1));
        assertArrayEquals(last, parser.frames.get(2));
    }

    @Test
    public void theQueueKeepsOrderAndDropsOneKindWherever() {
        TaskQueue queue = new TaskQueue();
        ObjectPoolEntry[] entries = new ObjectPoolEntry[5];
        int[] kinds = {7, 1, 7, 2, 7};
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ObjectPoolEntry();
            entries[i].what = kinds[i];
            entries[i].arg1 = i;
        }
        queue.invoke(3, entries[1]);
        queue.invoke(3, entries[2]);
        queue.invoke(3, entries[3]);
        queue.invoke(3, entries[4]);
        queue.invoke(4, entries[0]);
        queue.invoke(2, 7);
        assertSame(entries[1], queue.invoke(1));
        assertSame(entries[3], queue.invoke(1));
        assertNull(queue.invoke(1));
        // dropped entries went back to the pool, cleared
        assertEquals(0, entries[4].what);
        assertNull(entries[2].obj);
    }
}
