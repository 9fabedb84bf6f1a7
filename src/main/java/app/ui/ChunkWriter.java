/*
 * Collects byte chunks for one transfer, tagged with an int and an 8-byte nonce, and keeps a
 * running total of their size. send rejects any chunk that would push the total past 65511 bytes.
 * A static helper copies an 8-byte sub-nonce out of a block.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ChunkWriter {
    public final int tag;
    public final ArrayList<byte[]> chunks;
    public final byte[] nonce;
    /**
     * Sum of the lengths of all accepted chunks.
     */
    public int size = 0;

    public ChunkWriter(@NonNull byte[] nonce, int tag) {
        // The nonce must be exactly 8 bytes; a null array fails here with NullPointerException.
        if (nonce.length != 8) {
            throw new IllegalArgumentException();
        }
        this.nonce = nonce;
        this.tag = tag;
        chunks = new ArrayList<>();
    }

    void send(byte[] chunk) throws TransferException {
        // The check runs before any state changes, so a rejected chunk leaves size and chunks as
        // they were; for example, size 65500 plus a 20-byte chunk gives 65520 and throws.
        if (chunk.length + size > 65511) {
            throw new TransferException(String.format("Size %d is not supported", chunk.length + size));
        }
        size += chunk.length;
        chunks.add(chunk);
    }

    static byte[] extractSubBlock(byte[] block) {
        byte[] subNonce = null;
        // Copies bytes 12 through 19; a block shorter than 24 bytes gives null rather than a
        // partial copy.
        if (block.length >= 24) {
            subNonce = new byte[8];
            System.arraycopy(block, 12, subNonce, 0, 8);
        }
        return subNonce;
    }

    public Object invoke(int code, Object... args) throws TransferException {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                send((byte[]) args[0]);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return extractSubBlock((byte[]) args[0]);
            default:
                return null;
        }
    }
}
