/*
 * Keeps two byte arrays and a ZipHeaderBytes value behind the ExtraField interface, and routes all
 * work through a dispatch switch on the remainder of a code. Arrays that are stored or returned
 * pass through ByteArrayHelper.dispatchStatic(138959, ...). The two ranged write paths copy the
 * requested slice into a new array before passing it on through invoke.
 */
package app.ui;

public class ByteSegment implements ExtraField
{
    public byte[] first;
    public byte[] second;
    public ZipHeaderBytes buffer;
    
    private Object dispatch(int i, final Object... objects) {
        i %= 0xB0918C43 ^ XorShiftRandom.nextInt();
        Object o = null;
        switch (i) {
            case 2: {
                this.buffer = (ZipHeaderBytes)objects[0];
                return null;
            }
            case 3: {
                this.first = (byte[])ByteArrayHelper.dispatchStatic(138959, (byte[])objects[0]);
                return null;
            }
            case 1: {
                this.second = (byte[])ByteArrayHelper.dispatchStatic(138959, (byte[])objects[0]);
                return null;
            }
            case 687: {
                return new ZipHeaderBytes(this.first.length);
            }
            case 405: {
                // When second has not been set, this case falls back to the result of another
                // dispatch code instead of reading a length from null.
                return (this.second != null) ? new ZipHeaderBytes(this.second.length) : (ZipHeaderBytes)this.invoke(152271, new Object[0]);
            }
            case 710: {
                return (byte[])ByteArrayHelper.dispatchStatic(138959, this.first);
            }
            case 593: {
                o = this.buffer;
                break;
            }
            case 3026: {
                // This case uses the same fallback as the length case, so an unset second array
                // never reaches ByteArrayHelper.
                return (this.second != null) ? ((byte[])ByteArrayHelper.dispatchStatic(138959, this.second)) : ((byte[])this.invoke(95450, new Object[0]));
            }
            case 3153: {
                final byte[] array2 = (byte[])objects[0];
                final int n3 = (int)objects[1];
                final int n4 = (int)objects[2];
                // Copying at offset n3 with length n4 from a 10-byte array works for, say, n3 = 2
                // and n4 = 4, which copies indices 2 to 5. A range past the end makes
                // System.arraycopy throw IndexOutOfBoundsException.
                final byte[] destination2 = new byte[n4];
                System.arraycopy(array2, n3, destination2, 0, n4);
                this.invoke(189481, destination2);
                // The same slice goes to a second code only when first is still null after the
                // call above.
                if (this.first == null) {
                    this.invoke(104217, destination2);
                    break;
                }
                break;
            }
            case 1312: {
                final byte[] array3 = (byte[])objects[0];
                final int n5 = (int)objects[1];
                final int n6 = (int)objects[2];
                final byte[] destination3 = new byte[n6];
                System.arraycopy(array3, n5, destination3, 0, n6);
                // The ranged copy here matches the one above, but the slice is handed to one code
                // only, with no null check.
                this.invoke(3161, destination3);
                return null;
            }
        }
        return o;
    }
    
    @Override
    public ZipHeaderBytes getBuffer() {
        return (ZipHeaderBytes)this.dispatch(142703, new Object[0]);
    }
    
    @Override
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    @Override
    public void writeBytes(final byte[] array, final int n, final int n2) {
        this.dispatch(272900, array, n, n2);
    }
    
    @Override
    public void writeRaw(final byte[] array, final int n, final int n2) {
        this.dispatch(6311, array, n, n2);
    }
}
