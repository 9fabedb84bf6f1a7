/*
 * Keeps the full byte array, while the parent HashedByteArray gets only a copy of its first 25
 * bytes. The matching dispatch case returns the full array, and other selectors go to the parent.
 */
package app.ui;

import java.util.Arrays;

public final class FixedByteBlock extends HashedByteArray {
    public final byte[] bytes;

    public FixedByteBlock(byte[] hash) {
        // copyOfRange pads with zeros when hash is shorter than 25 bytes, and throws
        // NullPointerException when hash is null.
        super(Arrays.copyOfRange(hash, 0, 25));
        this.bytes = hash;
    }

    private Object getBytes(int id, Object... args) {
        int key = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1:
                return this.bytes;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return getBytes(id, args);
    }
}
