package app.ui;

/**
 * This class represents the decoding state of an encoding stream
 */
public final class Bzip2DecodeState2 {
    public int blockSize;
    public final boolean[] inUse = new boolean[256];
    public final byte[] seqToUnseq = new byte[256];
    public final int[] unzftab = new int[258];
    public final byte[] selectors = new byte[18002];
    public final byte[][] codeLengths;
    public final short[] codeBases;
    public final int[][] codeLimits;
    public final int[][] codePerms;
    public final int[] minLens;

    public final int[] cftab = new int[260];

    public final int[] tt = new int[516];
    public final int[] tt2 = new int[516];
    public final byte[] selectorsMtf = new byte[18002];

    public final int[] blockData;
    public final byte[] block;
    public final char[] outputBuffer;
    public final byte[] mtfSymbols = new byte[256];
    public final boolean[] inUse16 = new boolean[16];
    public final byte[] selectorCounts = new byte[6];

    /**
     * Create a decoder state
     *
     * @param blockSize100k the block size to use in multiples of 100 thousand bytes
     */
    public Bzip2DecodeState2(final int blockSize100k) {
        // Buffers scale with block size: blockSize100k 9 gives 900,000 ints in blockData, 900,021
        // bytes in block and 1,800,000 chars in outputBuffer. Negative input fails array
        // allocation.
        final int maxBlockSize = blockSize100k * 100_000;

        // Per-table Huffman data for up to 6 coding tables with up to 258 symbols each.
        this.codeLengths = new byte[6][258];
        this.codeBases = new short[6];
        this.codeLimits = new int[6][258];
        this.codePerms = new int[6][258];
        this.minLens = new int[6];

        // Block buffer with 21 spare bytes beyond the maximum block size
        this.block = new byte[maxBlockSize + 1 + 20];
        this.blockData = new int[maxBlockSize];
        this.outputBuffer = new char[maxBlockSize * 2];
    }
}
