package app.ui;

import java.util.zip.ZipException;

/**
 * An extra field of a zip entry. Every operation is reached through one dispatcher, under either
 * of its two names, by these codes: 593 the header id, 687 and 405 the length of the local and of
 * the central directory data, 710 and 3026 that data, 1312 and 3153 parse local and central
 * directory data (bytes, offset, length). An implementation overrides invoke or implements
 * DispatchTarget.
 */
public interface ExtraField {

    /** Fields that answer through DispatchTarget.dispatch take the codes there. */
    default Object invoke(int code, Object... args) {
        if (this instanceof DispatchTarget) {
            return ((DispatchTarget) this).dispatch(code, args);
        }
        throw new UnsupportedOperationException("No dispatcher for code " + code);
    }

    default ZipHeaderBytes getFieldData() {
        return (ZipHeaderBytes) invoke(593);
    }

    default ZipHeaderBytes getBuffer() {
        return (ZipHeaderBytes) invoke(593);
    }

    default ZipHeaderBytes getHeader() {
        return (ZipHeaderBytes) invoke(593);
    }

    default void readFrom(byte[] data, int offset, int length) throws ZipException {
        invoke(1312, data, offset, length);
    }

    default void writeBytes(byte[] data, int offset, int length) {
        invoke(1312, data, offset, length);
    }

    default void writeTo(byte[] data, int offset, int length) throws ZipException {
        invoke(3153, data, offset, length);
    }

    default void writeRaw(byte[] data, int offset, int length) {
        invoke(3153, data, offset, length);
    }
}
