/*
 * Decodes one character entity in place inside a char array. It handles numeric references in
 * decimal or hex, five fixed names, and any other name looked up in a map the caller supplies.
 * setEntities records the longest replacement value while storing the map. reset clears both, so
 * the map has to be set again after a reset.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntityDecoder implements Resettable {
    /**
     * Longest replacement among the map values; it never drops below 1, the length of every fixed
     * or numeric result.
     */
    public int maxEntityLength = 1;
    public Map entities;
    /**
     * One CharSlice, reused as the key for map lookups of named entities.
     */
    public CharSlice lookupBuffer = new CharSlice();

    public EntityDecoder() {
    }

    @Override
    public void reset() {
        this.maxEntityLength = 1;
        this.entities = null;
    }

    /**
     * offset is the '&' and limit counts chars from '&' through ';'. Example: "&#x41;" has limit
     * 6, digits at offsets 3 and 4 give 4*16+1 = 65, and buf[offset] becomes that char. Returns
     * how many chars were written at offset.
     */
    public int decodeEntity(char[] buf, int offset, int limit) throws FormatException {
        if(buf[offset + 1] == '#') {
            char ch = buf[offset + 2];
            // "&#65;" selects base 10 with digits starting at offset 2, and "&#x41;" selects base
            // 16 starting at offset 3; only a lowercase x selects hex.
            int base = ch == 'x' ? 16: 10;
            int offset0 = ch == 'x' ? 3 : 2;
            int ch1 = 0;

            // Stops at limit - 1, so the trailing ';' is not read as a digit.
            for(int i = offset0; i < limit - 1; ++i) {
                ch = buf[offset + i];
                // Subtracts 48 for '0'-'9', 55 for 'A'-'Z' and 87 for anything higher, so both 'F'
                // and 'f' give 15; the total is cast to char, which keeps only its low 16 bits.
                ch1 = ch1 * base + (ch <= 57 ? ch - 48 : (ch <= 90 ? ch - 55 : ch - 87));
            }

            buf[offset] = (char)ch1;
            return 1;
        } else if(buf[offset + 1] == 'l' && buf[offset + 2] == 't' && buf[offset + 3] == 59) {
            buf[offset] = 60;
            return 1;
        } else if(buf[offset + 1] == 'g' && buf[offset + 2] == 't' && buf[offset + 3] == 59) {
            buf[offset] = 62;
            return 1;
        } else if(buf[offset + 1] == 'a' && buf[offset + 2] == 'p' && buf[offset + 3] == 'o' && buf[offset + 4] == 's' && buf[offset + 5] == 59) {
            buf[offset] = 39;
            return 1;
        } else if(buf[offset + 1] == 'q' && buf[offset + 2] == 'u' && buf[offset + 3] == 'o' && buf[offset + 4] == 't' && buf[offset + 5] == 59) {
            buf[offset] = 34;
            return 1;
        } else if(buf[offset + 1] == 'a' && buf[offset + 2] == 'm' && buf[offset + 3] == 'p' && buf[offset + 4] == 59) {
            buf[offset] = 38;
            return 1;
        } else {
            // Hands the name span between '&' and ';' to the lookup slice: start offset + 1 and
            // length limit - 2, which is 4 for "&nbsp;".
            this.lookupBuffer.dispatch(97906, buf, offset + 1, limit - 2);
            CharSequence seq = this.entities != null?(CharSequence)this.entities.get(this.lookupBuffer):null;
            // A null map and a name missing from the map both end here with FormatException.
            if(seq == null) {
                throw new FormatException("Entity " + this.lookupBuffer + " not recognized");
            } else {
                int size = seq.length();

                // Copies the replacement over the entity text from offset onward; a value longer
                // than limit also overwrites chars past the ';'.
                for(int i = 0; i < size; ++i) {
                    buf[offset + i] = seq.charAt(i);
                }

                return size;
            }
        }
    }

    public Map getEntities() {
        return this.entities;
    }

    public int getMaxEntityLength() {
        return this.maxEntityLength;
    }

    public void setEntities(Map entities) {
        // A null map throws NullPointerException here and leaves entities unchanged. The maximum
        // is only raised, never lowered, so it covers every map set since the last reset.
        Collection values = entities.values();
        // For a linked collection, the loop reads two nodes from it, steps forward from the first
        // before each check, and stops when it reaches the second, reading each value with
        // elementOf.
        if(values instanceof AbstractLinkedCollection) {
            AbstractLinkedCollection col = (AbstractLinkedCollection)values;
            ListNode entry = (ListNode)col.invoke(173693);
            ListNode tail = (ListNode)col.invoke(75797);

            while(true) {
                entry = (ListNode)entry.invoke(93553);
                if(entry == tail) {
                    break;
                }
                CharSequence seq = (CharSequence)col.elementOf(entry);
                if(this.maxEntityLength < seq.length()) {
                    this.maxEntityLength = seq.length();
                }
            }
        } else {
            Iterator iterator = values.iterator();

            while(iterator.hasNext()) {
                CharSequence value = (CharSequence)iterator.next();
                if(this.maxEntityLength < value.length()) {
                    this.maxEntityLength = value.length();
                }
            }
        }

        this.entities = entities;
    }

    @Override
    public Object invoke(int code, Object... args) {
        try {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1:
                    return getEntities();
                case 2:
                    return getMaxEntityLength();
                case 3:
                    return decodeEntity((char[]) args[0], (Integer) args[1], (Integer) args[2]);
                case 4:
                    setEntities((Map) args[0]);
                    return null;
                case 2604:
                    reset();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
