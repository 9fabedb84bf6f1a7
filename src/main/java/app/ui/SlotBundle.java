/*
 * Holds up to 16 object slots, each paired with a JsonToken packed as four bits of one long, and
 * chains on to a further bundle once an index reaches 16.
 */
package app.ui;

public final class SlotBundle {
    public static final int slotCount = 16;
    /**
     * Lookup table from a four-bit code back to a token. Index 0 stays null, so a slot with no
     * bits set reads as null.
     */
    public static final JsonToken[] enumValues = new JsonToken[16];

    public long bits;
    public SlotBundle next;
    public final Object[] slots = new Object[16];

    static {
        JsonToken[] pms = JsonToken.values();
        // Copies at most 15 tokens starting at ordinal 1, so only ordinals 1 to 15 can be decoded.
        System.arraycopy(pms, 1, enumValues, 1, Math.min(15, pms.length - 1));
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6:
                int i = (Integer) args[0];
                this.slots[i] = args[2];
                long ordinal = (long) (((JsonToken) args[1]).ordinal());
                if (i > 0) {
                    // Slot i uses bits 4i to 4i+3: for slot 3 and ordinal 5, 5 << 12 gives 0x5000.
                    // Bits are only OR-ed in, so each slot must be written at most once.
                    ordinal <<= i << 2;
                }
                this.bits = ordinal | this.bits;
                return null;
            case 7:
                int i2 = (Integer) args[0];
                long j = this.bits;
                if (i2 > 0) {
                    j >>= i2 << 2;
                }
                // Reverses the packing: 0x5000 >> 12 is 5, and masking with 15 picks
                // enumValues[5].
                return enumValues[((int) j) & 15];
            case 3:
                return this.slots[(Integer) args[0]];
            case 5:
                int i3 = (Integer) args[0];
                long ordinal2 = (long) (((JsonToken) args[1]).ordinal());
                if (i3 > 0) {
                    ordinal2 <<= i3 << 2;
                }
                this.bits |= ordinal2;
                return null;
            case 4:
                return this.next;
            case 1:
                int i4 = (Integer) args[0];
                JsonToken pm = (JsonToken) args[1];
                if (i4 < 16) {
                    invoke(296857, Integer.valueOf(i4), pm);
                    return null;
                }
                // Slots are full: continue in a new bundle.
                this.next = new SlotBundle();
                this.next.invoke(306331, Integer.valueOf(0), pm);
                // Callers get back the new bundle to keep writing into, or null while this bundle
                // still had room. Any index of 16 or more lands in slot 0 of the new bundle.
                return this.next;
            case 2:
                int i5 = (Integer) args[0];
                JsonToken pm2 = (JsonToken) args[1];
                Object obj = args[2];
                if (i5 < 16) {
                    invoke(148432, Integer.valueOf(i5), pm2, obj);
                    return null;
                }
                // Slots are full: continue in a new bundle.
                this.next = new SlotBundle();
                this.next.invoke(281068, Integer.valueOf(0), pm2, obj);
                return this.next;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
