package gi;

/**
 * Shape of a gX cipher: word size in bytes (half), block size in bytes (total), number of rounds
 * (depth), and the rotation amounts used in its rounds (rows, width).
 */
public class Descriptor {

    public final int half;
    public final int total;
    public final int depth;
    public final int rows;
    public final int width;

    public Descriptor(int half, int depth, int rows, int width) {
        this.half = half;
        this.total = 2 * half;
        this.depth = depth;
        this.rows = rows;
        this.width = width;
    }
}
