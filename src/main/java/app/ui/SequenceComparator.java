/*
 * Orders ByteSequence objects by comparing their bytes pair by pair, each byte first passed
 * through a static ByteSequence dispatch; the first unequal pair decides. Once either cursor runs
 * out, an int read from each sequence is compared instead.
 */
package app.ui;

import java.util.Comparator;

public final class SequenceComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // The raw Comparator takes any Object, but the case casts both to ByteSequence, and a null
        // result from dispatch fails on unboxing.
        return (int)dispatch(111608, first, second);
    }

    public Object dispatch(int AspectId, Object ... params) {
        switch (AspectId % (0xb0918c43^XorShiftRandom.nextInt())) {
            case 1078:
                ByteSequence left = (ByteSequence) params[0];
                ByteSequence right = (ByteSequence) params[1];
                ByteCursor leftCursor = (ByteCursor)left.iterator();
                ByteCursor rightCursor = (ByteCursor)right.iterator();

                int result;
                do {
                    // The check comes before each read, so an empty sequence goes straight to the
                    // fallback comparison.
                    if (!leftCursor.hasNext() || !rightCursor.hasNext()) {
                        return Integer.compare(
                                (int)left.dispatch(126321),
                                (int)right.dispatch(28423)
                        );
                    }

                    result = Integer.compare(
                            (int)ByteSequence.dispatchStatic(306343, leftCursor.nextByte()),
                            (int)ByteSequence.dispatchStatic(306343, rightCursor.nextByte())
                    );
                } while(result == 0);

                return result;
        }
        return null;
    }
}
