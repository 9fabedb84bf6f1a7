/*
 * As a Runnable, grows the storage of an ExpandableArrayHolder. While a size value read from the
 * holder is under 1024 it reallocates the first chunk; otherwise it adds a 1024-slot chunk and
 * doubles the chunk table when the table is full. Every read and write of the holder goes through
 * ExpandableArrayHolder.dispatchStatic.
 */
package app.ui;

public class ChunkedArrayExpander implements Runnable {
    public final ExpandableArrayHolder buffer;

    public ChunkedArrayExpander(ExpandableArrayHolder buffer) {
        this.buffer = buffer;
    }

    private Object growBuffer(int i, Object... param) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // Below 1024 the first chunk is grown; beyond that new 1024-slot chunks are added.
                if((Integer) ExpandableArrayHolder.dispatchStatic(243190, buffer) < 1024){
                    ExpandableArrayHolder.dispatchStatic(37922, buffer, 1);

                    // The new first chunk takes its length from the value re-read after the
                    // preceding update. It is stored both through the holder and into slot 0 of
                    // the chunk table, so both references point to the same array.
                    final Object[] newItems = new Object[(Integer) ExpandableArrayHolder.dispatchStatic(243190, buffer)];
                    System.arraycopy((Object[]) ExpandableArrayHolder.dispatchStatic(28449, buffer), 0, newItems, 0, (Integer) ExpandableArrayHolder.dispatchStatic(265307, buffer));
                    ExpandableArrayHolder.dispatchStatic(94768, buffer, (Object) newItems);
                    ((Object[][]) ExpandableArrayHolder.dispatchStatic(31616, buffer))[0] = newItems;
                } else {
                    // Shifting right by 10 divides by 1024, so a value of 3072 selects chunk 3.
                    int segmentIdx = (Integer) ExpandableArrayHolder.dispatchStatic(243190, buffer) >> 10;
                    // Example: with a four-slot table and a value of 4096, index 4 is out of
                    // range, so the table doubles to eight slots and keeps the old chunk
                    // references.
                    if(segmentIdx >= ((Object[][]) ExpandableArrayHolder.dispatchStatic(31616, buffer)).length){
                        final Object[][] newItems = new Object[((Object[][]) ExpandableArrayHolder.dispatchStatic(31616, buffer)).length * 2][];
                        System.arraycopy((Object[][]) ExpandableArrayHolder.dispatchStatic(31616, buffer), 0, newItems, 0, ((Object[][]) ExpandableArrayHolder.dispatchStatic(31616, buffer)).length);
                        ExpandableArrayHolder.dispatchStatic(56881, buffer, (Object) newItems);
                    }

                    ((Object[][]) ExpandableArrayHolder.dispatchStatic(31616, buffer))[segmentIdx] = new Object[1024];
                    ExpandableArrayHolder.dispatchStatic(262139, buffer, 1024);
                }

                return null;
        }
        return null;
    }

    public Object invoke(int i, Object... param) {
        return growBuffer(i, param);
    }

    @Override
    public void run() {
        growBuffer(201580);
    }
}
