package com.pririrex.filememory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The package file that the data upload builds: CRC-16, checksum, cursor and truncation. */
@RunWith(RobolectricTestRunner.class)
public class FileInMemoryRulesTest {

    private final FileInMemory file = FileInMemory.getInstance();

    @After
    public void free() throws Exception {
        file.fileFreeMemory();
    }

    @Test
    public void crc16IsArcAndIsAppendedHighByteFirst() throws Exception {
        file.fileOpen();
        byte[] data = "123456789".getBytes(StandardCharsets.US_ASCII);
        file.fileWrite(data, data.length);
        file.fileCRC16();
        assertEquals(11, file.fileTell());
        byte[] all = file.readBuffer();
        assertArrayEquals(data, Arrays.copyOf(all, 9));
        assertEquals(0xBB, all[9] & 0xFF);
        assertEquals(0x3D, all[10] & 0xFF);
    }

    @Test
    public void checksumIsTheXorOfTheRangeAndItsComplement() throws Exception {
        file.fileOpen();
        byte[] data = {0x55, 0x01, 0x02, (byte) 0x80};
        file.fileWrite(data, data.length);
        file.fileCheckSum(1);
        byte[] all = file.readBuffer();
        assertEquals(0x83, all[4] & 0xFF);
        assertEquals(0x7C, all[5] & 0xFF);
        assertEquals(6, file.fileTell());
    }

    @Test
    public void truncateKeepsDataUpToTheCursorAndReadsStayInside() throws Exception {
        file.fileOpen();
        byte[] data = new byte[800];
        Arrays.fill(data, (byte) 7);
        file.fileWrite(data, data.length);
        file.fileTruncate(500);
        assertEquals(500, file.getPkgFile().length);
        file.fileSetIndex(490);
        assertEquals(10, file.fileRead(10).length);
        try {
            file.fileRead(1);
            fail("read past the end of the file");
        } catch (FIMException expected) {
        }
        try {
            file.fileWrite(data, 801);
            fail("wrote more than the buffer holds");
        } catch (FIMException expected) {
        }
        // a write that reaches the end grows the file and keeps what was there
        file.fileWrite(data, 10);
        assertEquals(500, file.fileTell() - 10);
        assertEquals(7, file.getPkgFile()[499]);
    }

    @Test
    public void truncateToZeroKeepsAFileOpenToWriteAgain() throws Exception {
        file.fileOpen();
        file.fileWrite(new byte[] {1, 2, 3}, 3);
        assertEquals(0, file.fileTruncate(0));
        // the cursor is now at zero, so any size keeps nothing
        assertEquals(0, file.fileTruncate(100));
        file.fileWrite(new byte[] {4}, 1);
        assertEquals(1, file.fileTell());
        assertEquals(4, file.getPkgFile()[0]);
    }
}
