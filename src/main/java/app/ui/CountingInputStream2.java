/*
 * An abstract InputStream that keeps a running total in the public count field, updated and read
 * only through the keyed handle method. One case widens an int amount to long and re-enters
 * dispatch, so both widths share one accumulation path.
 */
package app.ui;

import java.io.InputStream;

public abstract class CountingInputStream2 extends InputStream {
    public long count = 0;

    private Object handle(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                dispatch(37898, Long.valueOf((long) ((Integer) objArr[0]).intValue()));
                return null;
            case 2:
                long longValue = ((Long) objArr[0]).longValue();
                // A value of -1 is the end-of-stream result of InputStream reads, so it is skipped
                // instead of lowering the total; amounts 10, -1 and 5 give a count of 15.
                if (longValue != -1) {
                    this.count += longValue;
                }
                return null;
            case 3:
                return Long.valueOf(this.count);
            case 4:
                // The int cast keeps only the low 32 bits, so counts above 2147483647 come back
                // wrapped.
                return Integer.valueOf((int) this.count);
            default:
                return null;
        }
    }

    @Deprecated
    public int getCount() {
        return ((Integer) handle(227380)).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
