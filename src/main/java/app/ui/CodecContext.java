/*
 * Mutable state holder for a byte buffer with positions, an end flag, int and long work areas and
 * a modulus. Its toString renders each field through a coded dispatch.
 */
package app.ui;

public class CodecContext
{
    public byte[] buffer;
    public int position;
    public int currentLinePos;
    public int readPos;
    public boolean eof;
    public int intWorkArea;
    public long longWorkArea;
    public int modulus;
	
    public Object dispatch(int plumbum4, Object... plumbum1) {
		switch ((plumbum4) % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 2909/* toString */:
	        // The buffer prints as the array's default identity string, not its bytes. The labels
	        // ibitWorkArea, lbitWorkArea and pos report intWorkArea, longWorkArea and position.
	        return String.format("%s[buffer=%s, currentLinePos=%s, eof=%s, ibitWorkArea=%s, lbitWorkArea=%s, modulus=%s, pos=%s, readPos=%s]",
	                this.getClass().getSimpleName(), this.buffer, this.currentLinePos, this.eof, this.intWorkArea,
	                this.longWorkArea, this.modulus, this.position, this.readPos);
		}
		return null;
	}

    @Override
    public String toString() {
        return (String)dispatch(268181);
    }
}
