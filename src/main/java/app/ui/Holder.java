package app.ui;

/**
 * The text slots of the XML tokenizer and the position base its locator reports from. Codes of
 * lookup: 11 the number of slots in use, 12 the next free slot's index (taking it), 13 the slot
 * array, 14 replaces the slot array; code 19 of readValue gives the base.
 */
public final class Holder {
    public CharSlice[] slots = new CharSlice[4];
    public int count;
    public int base;

    public static Object lookup(int code, Object... args) {
        Holder holder = (Holder) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 11:
                return holder.count;
            case 12:
                return holder.count++;
            case 13:
                return holder.slots;
            case 14:
                holder.slots = (CharSlice[]) args[1];
                return null;
            case 19:
                return holder.base;
            default:
                return null;
        }
    }

    public static Object readValue(int code, Object... args) {
        return lookup(code, args);
    }
}
