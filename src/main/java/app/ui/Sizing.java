/*
 * Chooses one of three shared Sizing instances for an integer index, each behind four abstract
 * size and offset queries.
 */
package app.ui;

public abstract class Sizing
{
    public final static Sizing ABSENT = new IndexRange127();

    public final static Sizing PRIMARY = new ModularIntCodec();

    public final static Sizing SECONDARY = new SecondaryImpl();


    /**
     * Index 0 returns PRIMARY before any mask test. A nonzero BitMask result with 63488 then wins
     * over the 1920 mask (bits 7 to 10). Example: 128 yields PRIMARY if BitMask gives 0.
     */
    public static Sizing forIndex(int index) {
        if (index == 0) {
            return PRIMARY;
        }
        if (BitMask.apply(63488, index) != 0) {
            return SECONDARY;
        }
        if ((index & 1920) != 0) {
            return PRIMARY;
        }
        return ABSENT;
    }


    public abstract int count();

    public abstract int lookup(int ch);
    public abstract boolean hasOffset(int offset);
    public abstract int computeOffset(int offset);
}
