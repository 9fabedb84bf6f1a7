/*
 * Encodes and decodes a ZIP extra field under header id 30062. Its data is a CRC32 checksum
 * followed by a body of Unix-style mode flags, a 4-byte name length, two 2-byte numbers and the
 * name bytes. Every public method, dispatch included, goes to dispatchCase, which picks a branch
 * by taking the tag modulo a key mixed from a constant and XorShiftRandom.nextInt(). The branches
 * that set the name and the compressed flag recompute flags through dispatch, so the file-type
 * bits follow the state. Building and parsing share the crc field, and any throwable leaves
 * dispatchCase unchanged through rethrow.
 */
package app.ui;

import java.util.zip.CRC32;
import java.util.zip.ZipException;

public class ZipExtraField implements ExtraField, DispatchTarget, Cloneable {

    public static final int HEADER_LENGTH = 4;
    public static final ZipHeaderBytes HEADER_ID = new ZipHeaderBytes(30062);

    public int flags = 0;
    public int offset = 0;
    public int size = 0;
    public String name = "";
    public boolean compressed = false;
    /**
     * This one checksum object serves both building and parsing, so each use resets it first. Two
     * calls running at the same time on one instance would mix their checksums.
     */
    public CRC32 crc = new CRC32();

    /**
     * Runs the operation selected by the tag, taken modulo the dispatch key.
     * @param tag operation selector
     * @param values operation arguments
     * @return operation result, or {@code null} for an unknown tag
     */
    private Object dispatchCase(int tag, Object... values) {
        // The whole switch sits inside this try so that checked exceptions such as ZipException
        // can leave a method that does not declare them.
        try {
            Object result = null;
            switch (tag % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1:
                    result = size;
                    break;
                case 2:
                    result = name;
                    break;
                case 3:
                    result = flags;
                    break;
                case 4:
                    // keeps the permission bits and adds the link, directory or file type bits
                    result = ((Integer) values[0]).intValue() & 0xfff | (((Boolean) dispatch(91589)).booleanValue() ? 40960
                            : ((Boolean) dispatch(148432)).booleanValue() ? 16384 : 32768);
                    break;
                case 5:
                    result = offset;
                    break;
                case 6:
                    result = compressed && !(Boolean) dispatch(176855);
                    break;
                case 7:
                    // This is true only when the string has at least one character; an empty name
                    // counts as false.
                    result = ((String) dispatch(120006)).length() != 0;
                    break;
                case 8:
                    compressed = (Boolean) values[0];
                    // Changing the compressed flag recomputes flags from their current value, so
                    // the type bits reflect the new state.
                    flags = (Integer) dispatch(56848, flags);
                    break;
                case 9:
                    size = (Integer) values[0];
                    break;
                case 10:
                    name = (String) values[0];
                    // Setting a name recomputes flags the same way, because whether a name is
                    // present can change the type bits.
                    flags = (Integer) dispatch(31584, flags);
                    break;
                case 11:
                    flags = (Integer) dispatch(240012, ((Integer) values[0]).intValue());
                    break;
                case 12:
                    offset = (Integer) values[0];
                    break;
                case 405:
                    result = (ZipHeaderBytes) dispatch(297539);
                    break;
                case 593:
                    result = HEADER_ID;
                    break;
                case 687:
                    // The 14 extra bytes are the 4-byte CRC plus 2 + 4 + 2 + 2 body bytes ahead of
                    // the name. A name of "ab" gives 16. The name is counted in bytes under the
                    // platform default charset, not in characters.
                    result = new ZipHeaderBytes(((String) dispatch(142112)).getBytes().length + 14);
                    break;
                case 710:
                    {
                        // builds the field data: CRC followed by the checksummed body
                        byte[] body = new byte[((Integer) ((ZipHeaderBytes) dispatch(168061)).dispatch(192640)).intValue() - 4];
                        // The body layout is 2 bytes of flags at 0, the 4-byte name length at 2,
                        // two 2-byte numbers at 6 and 8, and the name from 10 on. The parse branch
                        // reads back the same offsets.
                        System.arraycopy((byte[]) ZipHeaderBytes.dispatchStatic(66324, ((Integer) dispatch(255801)).intValue()), 0, body, 0, 2);
                        byte[] nameBytes = ((String) dispatch(135796)).getBytes();
                        System.arraycopy((byte[]) ZipLongBytes.dispatchStatic(120011, (long) nameBytes.length), 0, body, 2, 4);
                        System.arraycopy((byte[]) ZipHeaderBytes.dispatchStatic(66324, ((Integer) dispatch(290541)).intValue()), 0, body, 6, 2);
                        System.arraycopy((byte[]) ZipHeaderBytes.dispatchStatic(66324, ((Integer) dispatch(85267)).intValue()), 0, body, 8, 2);
                        System.arraycopy(nameBytes, 0, body, 10, nameBytes.length);
                        crc.reset();
                        crc.update(body);
                        long checksum = crc.getValue();
                        // The CRC covers only the body and is placed in front of it, so for "ab"
                        // the result is 4 + 12 = 16 bytes.
                        byte[] data = new byte[body.length + 4];
                        System.arraycopy((byte[]) ZipLongBytes.dispatchStatic(120011, checksum), 0, data, 0, 4);
                        System.arraycopy(body, 0, data, 4, body.length);
                        result = data;
                        break;
                    }
                case 1064:
                    try {
                        ZipExtraField copy = (ZipExtraField) super.clone();
                        result = copy;
                        // super.clone() copies fields shallowly, so without this the copy would
                        // share one CRC32 with the original and each reset would clear the other's
                        // running state.
                        copy.crc = new CRC32();
                        break;
                    } catch (CloneNotSupportedException e) {
                        throw new RuntimeException(e);
                    }
                case 1312:
                    {
                        // parses the field data after checking its CRC
                        byte[] data = (byte[]) values[0];
                        int start = (Integer) values[1];
                        int length = (Integer) values[2];
                        long storedChecksum = (Long) ZipLongBytes.dispatchStatic(186331, data, start);
                        // The length counts the 4-byte CRC prefix, and the body is everything
                        // after it within that length.
                        int bodyLength = length - 4;
                        byte[] body = new byte[bodyLength];
                        System.arraycopy(data, start + 4, body, 0, bodyLength);
                        crc.reset();
                        crc.update(body);
                        long checksum = crc.getValue();
                        // Both sides come from unsigned 32-bit values held in longs, so a plain
                        // comparison works. On a mismatch, the exception gives both values in hex
                        // and leaves the fields unchanged.
                        if (storedChecksum != checksum) {
                            throw new ZipException("bad CRC checksum " + Long.toHexString(storedChecksum) + " instead of "
                                    + Long.toHexString(checksum));
                        }
                        int newFlags = (Integer) ZipHeaderBytes.dispatchStatic(44220, body, 0);
                        // The 4-byte name length is narrowed to int to size the array that the
                        // name is copied into from body offset 10.
                        byte[] nameBytes = new byte[(int) ((Long) ZipLongBytes.dispatchStatic(186331, body, 2)).longValue()];
                        offset = (Integer) ZipHeaderBytes.dispatchStatic(44220, body, 6);
                        size = (Integer) ZipHeaderBytes.dispatchStatic(44220, body, 8);
                        // An empty name skips the copy and becomes the empty string.
                        if (nameBytes.length == 0) {
                            name = "";
                        } else {
                            System.arraycopy(body, 10, nameBytes, 0, nameBytes.length);
                            name = new String(nameBytes);
                        }
                        // The boolean passed here is whether the read flags have the 0x4000 type
                        // bit set.
                        dispatch(233700, (newFlags & 0x4000) != 0);
                        dispatch(28433, newFlags);
                        break;
                    }
                case 3026:
                    result = (byte[]) dispatch(38606);
                    break;
                case 3153:
                    readFrom((byte[]) values[0], (Integer) values[1], (Integer) values[2]);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; writing it as a throw tells the compiler this path ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public ZipHeaderBytes getFieldData() {
        return (ZipHeaderBytes) dispatchCase(76385);
    }

    @Override
    public Object dispatch(int tag, Object... values) {
        return dispatchCase(tag, values);
    }

    @Override
    public Object clone() {
        return dispatchCase(92646);
    }

    @Override
    public void readFrom(final byte[] data, final int offset, final int length) throws ZipException {
        // Inside this method, offset means the parameter, not the field of the same name.
        dispatchCase(36050, data, offset, length);
    }

    @Override
    public void writeTo(final byte[] data, final int offset, final int length) throws ZipException {
        dispatchCase(300005, data, offset, length);
    }

    /**
     * T is erased, so the cast does nothing at run time, and the throwable, checked or not, is
     * thrown as it is without being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
