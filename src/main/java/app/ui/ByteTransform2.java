/*
 * Declares a byte-array transform with three operations: a checksum, a decode of a whole array,
 * and a decode of an offset and length range.
 */
package app.ui;

/**
 * Byte array transform.
 */
public interface ByteTransform2 {
    int checksum(byte[] input);
    byte[] decode(byte[] input) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    byte[] decodeRange(byte[] input, int offset, int len) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
