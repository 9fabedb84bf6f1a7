/*
 * Walks the bytes of an NKM source one at a time, using a cursor that starts at zero and stops at
 * a limit read from the source when the iterator is built. Every public method forwards to
 * dispatch, and dispatch picks its branch from the remainder of the given code.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class ByteIterator2 implements ZYM
{
    public int position;
    public final int limit;
    public final NKM source;
    
    public ByteIterator2(final NKM bytes) {
        this.source = bytes;
        this.position = 0;
        // The limit is read once here and kept in a final field, so the end of iteration is fixed
        // when the iterator is created.
        this.limit = (int)this.source.invoke(268431, new Object[0]);
    }
    
    private Object dispatch(final int n, final Object... array) {
        // The case is picked by the remainder of n divided by a value made from a constant and
        // XorShiftRandom.nextInt(). A remainder with no case returns null.
        switch (n % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 1764: {
                // More bytes remain while the cursor is below the limit, so a source with a limit
                // of 0 reports no elements at all.
                return this.position < this.limit;
            }
            case 2567: {
                throw new UnsupportedOperationException();
            }
            case 2093: {
                return this.SXn();
            }
            case 693: {
                try {
                    // position++ hands over the current index and advances the cursor before the
                    // source is called, so a failed read still moves the cursor. An out-of-range
                    // index becomes the NoSuchElementException that the Iterator contract
                    // requires.
                    return (byte)this.source.invoke(303173, this.position++);
                }
                catch (final IndexOutOfBoundsException ex) {
                    throw new NoSuchElementException(ex.getMessage());
                }
            }
        }
        return null;
    }
    
    @Override
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    @Override
    public final byte SXn() {
        return (byte)this.dispatch(117539, new Object[0]);
    }
    
    @Override
    public final boolean hasNext() {
        return (boolean)this.dispatch(153348, new Object[0]);
    }
    
    @Override
    public final Object next() {
        return this.dispatch(74727, new Object[0]);
    }
    
    @Override
    public final void remove() {
        this.dispatch(201521, new Object[0]);
    }
}
