package app.ui;

/**
 * Kind of a command value, written as a little-endian short in front of its bytes.
 */
public enum DataType {

    STRING_TYPE(1),
    SIGNED_INT_TYPE(2),
    FLOAT_TYPE(3),
    BLOB_TYPE(4);

    public final short code;

    DataType(int code) {
        this.code = (short) code;
    }
}
