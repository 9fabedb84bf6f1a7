/*
 * Preallocated working tables for a block decoder: six coding groups of 258 entries each,
 * byte-usage and mapping tables, selector lists, and a block buffer sized at construction. An int
 * buffer is added that dispatch allocates only when a larger one is needed.
 */
package app.ui;

public final class Bzip2DecodeState {
    public final int base[][] = new int[6][258];
    public final int limit[][] = new int[6][258];
    public final int perm[][] = new int[6][258];
    public final int minLens[] = new int[6];

    public final boolean[] inUse = new boolean[256];
    public final byte[] seqToUnseq = new byte[256];
    public final byte[] selector = new byte[18002];
    public final byte[] selectorMtf = new byte[18002];
    public final int[] byteCounts = new int[256];
    public final int[] cftab = new int[257];

    public final byte[] groupPos = new byte[6];

    public final char[] mtfBuffer = new char[256];
    public final char[][] charLens = new char[6][258];

    public byte[] block;

    /**
     * Created or grown on demand through {@link #dispatch}.
     */
    public int blockBuffer[];

    /**
     * The block holds blockSize100k times 100000 bytes, so a value of 9 gives 900000 bytes.
     */
    public Bzip2DecodeState(final int blockSize100k) {
        this.block =
                new byte[blockSize100k * 100000];
    }
  public Object dispatch(int key, Object... xs) {
    switch(key % (0xb0918c43 ^ DispatchKey.value())) {
       case 1:    {
       final int size = (Integer) xs[0];
       int[] buffer = blockBuffer;
       // Reuses the current buffer when it is already at least size long, without clearing it;
       // otherwise it allocates exactly size ints and keeps that array for later calls.
       if (buffer == null || buffer.length < size) {
           buffer = new int[size];
           blockBuffer = buffer;
       }
       return buffer;
       }
       
         default:
             break;
   }
   return null;
}
}
