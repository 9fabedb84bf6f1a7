/*
 * Pairs one byte with one char and routes ordering, equality, hashing and text through a single
 * opcode switch; the case it runs is the remainder of the opcode modulo a value derived from
 * DispatcherDef.key(). The public overrides pass fixed opcodes, so each one works only while its
 * opcode reduces to the case that matches it.
 */
package app.ui;

public final class ByteCharPair implements Comparable {
    public final byte byteValue;
    public final char charValue;

    public ByteCharPair(byte byteValue, char charValue) {
        this.byteValue = byteValue;
        this.charValue = charValue;
    }

    @Override
    public int compareTo(Object o) {
        return ( int)this.dispatchValue(209507, o);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) this.dispatchValue(95988, o);
    }

    @Override
    public int hashCode() {
        return ((Integer) this.dispatchValue(172304)).intValue();
    }

    @Override
    public String toString() {
        return ( String)this.dispatchValue(170283);
    }

    public Object dispatch(int opcode, Object... data) {
        return dispatchValue(opcode, data);
    }

    // Opcodes are reduced by the runtime key before a case is chosen.
    private Object dispatchValue(int opcode
              , Object... data) {
        Object ret = null;
        switch(opcode % (0xb0918c43 ^ DispatcherDef.key())) {
            case 1:
                // Subtracting two chars promotes them to int and gives a signed difference: 'a'
                // minus 'c' is -2. Ordering therefore depends on the char alone, and the byte is
                // ignored.
                ret =  charValue -  ((ByteCharPair)data[0]).charValue;
                break;
            case 1079:
                // Forwards through the public dispatch with a second opcode and unboxes the
                // Integer that comes back, so the result comes from whichever case that opcode
                // reduces to.
                ret = ((Integer) this.dispatch(15791, (ByteCharPair) data[0])).intValue();
                break;
            case 1248:
                Object other = data[0];

                // Both fields must match, so a char of 0x41 paired with byte 1 is not equal to the
                // same char paired with byte 2; null or any other type gives false.
                ret =  other instanceof ByteCharPair && this.charValue == ((ByteCharPair)other).charValue && this.byteValue == ((ByteCharPair)other).byteValue;
                break;
            case 1772:
                // The hash uses only the char, which agrees with equals because equal pairs always
                // share a char.
                ret = (int) this.charValue;
                break;
            case 2909:
                // Masking stops sign extension: char 0x41 with byte -1 prints as "0x41->0xff"
                // rather than showing a negative value.
                ret =  "0x" + Integer.toHexString(this.charValue & '\uffff') + "->0x" + Integer.toHexString(this.byteValue & 255);
                break;
        }
        // An opcode that matches no case leaves ret as null.
        return ret;
    }

}
