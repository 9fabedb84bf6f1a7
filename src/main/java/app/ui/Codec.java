package app.ui;

/**
 * Two-way converter between raw bytes and their encoded form.
 */
public interface Codec {

    Object encodeObject(Object input) throws DispatchException;

    Object decodeObject(Object input) throws AppException;

    byte[] packBits(byte[] bits);
}
