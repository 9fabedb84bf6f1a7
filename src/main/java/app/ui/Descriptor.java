/*
 * Holds integer dimensions (total, half, depth, rows, columns and extra values) and fills them by
 * reflection chosen from a mode. For modes 1 to 3, the constructor builds names from code points
 * shifted by key-derived masks. It loads the named class and looks up a declared method taking
 * four ints and an int array. It then invokes that method on this object and rethrows, unwrapped,
 * any exception the method throws. Any other mode builds a message the same way and throws
 * IllegalArgumentException. copyValues hands out a copy of extras.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Descriptor
{
    public int total;
    public int half;
    public int depth;
    public int rows;
    public int columns;
    public int[] extras;

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    private void init(int total, int depth, int rows, int columns, int... checks)
        {
        this.total = total;
        // Integer division truncates toward zero: total 7 gives half 3, total -7 gives -3.
        half = total / 2;
        this.depth = depth;
        this.rows = rows;
        this.columns = columns;
        // A varargs array passed in by the caller is stored as that same array, so extras shares
        // it with the caller.
        this.extras = checks;
    }

    /**
     * Declared to throw Throwable because the cause of an InvocationTargetException is rethrown as
     * it is, whatever its type.
     */
    public Descriptor(int mode) throws Throwable {
        switch (mode) {
            case MODE_ONE: {
                int[] presetValues = {8};
                // mask and offset both come from IntMath.mix over RuntimeKey.get(), so the name
                // built below depends on that key.
                short mask = (short) IntMath.mix(RuntimeKey.get(), 23156);
                short offset = (short) IntMath.mix(RuntimeKey.get(), 12993);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forChar(code);
                    // Each code point is lowered by TextCodec.add of mask and its position count,
                    // then by offset, and mapped back through the same codec.
                    chars[count] = codec.fromCode(codec.toCode(code) - TextCodec.add(mask, count) - offset);
                    count = TextCodec.add(count, 1);
                }
                // Class.forName throws ClassNotFoundException if the built name names no loadable
                // class.
                Class<?> target = Class.forName(new String(chars, 0, count));
                Class<?>[] parameterTypes = {int.class, int.class, int.class, int.class, int[].class};
                Object[] args = {};
                int key = SessionKey.get();
                Method method = target.getDeclaredMethod(
                        TextCodec.decode("", (short) ((key | 0x49ce) & (~key | ~18894))), parameterTypes);
                try {
                    // setAccessible allows a private method to be invoked; getDeclaredMethod
                    // searches only the class itself, not its superclasses.
                    method.setAccessible(true);
                    method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping passes on the exception the target method threw, instead of the
                    // reflection wrapper.
                    throw e.getCause();
                }
                break;
            }
            case MODE_TWO: {
                int[] presetValues = {9, 12};
                int key = BuildKey.get();
                // ~22288 & key | ~key & 0x5710 equals key XOR 22288, because 0x5710 is 22288.
                short mask = (short) (~22288 & key | ~key & 0x5710);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forChar(code);
                    // The shift here is mask plus position: with mask 10, the code point at count
                    // 2 drops by 12.
                    chars[count] = codec.fromCode(codec.toCode(code) - (mask + count));
                    count = IntMath.add(count, 1);
                }
                Class<?> target = Class.forName(new String(chars, 0, count));
                Class<?>[] parameterTypes = {int.class, int.class, int.class, int.class, int[].class};
                Object[] args = {};
                Method method = target.getDeclaredMethod(KeyedTextCodec.decode("",
                        (short) KeyedTextCodec.mix(BuildKey.get(), 11471),
                        (short) (BuildKey.get() ^ 0x63a8)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                break;
            }
            case MODE_THREE: {
                int key = SessionKey.get();
                // ~29993 & key | ~key & 0x7529 equals key XOR 29993; the class name comes directly
                // from NameCodec.
                Class<?> target = Class.forName(NameCodec.decode("", (short) (~29993 & key | ~key & 0x7529)));
                Class<?>[] parameterTypes = {int.class, int.class, int.class, int.class, int[].class};
                Object[] args = {};
                short mask = (short) (BuildKey.get() ^ 0x5732);
                int buildKey = BuildKey.get();
                // Same XOR form: offset is buildKey XOR 23404.
                short offset = (short) (~23404 & buildKey | ~buildKey & 0x5b6c);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forChar(code);
                    // (mask & count) + (mask | count) equals mask + count; mask 6 and count 3 give
                    // 2 + 7 = 9.
                    int shifted = codec.toCode(code) - ((mask & count) + (mask | count));
                    // adds offset bit by bit
                    int carry = offset;
                    // Trace with shifted 5 and carry 3: 6 and 2, then 4 and 4, then 0 and 8, then
                    // 8 and 0, ending at 5 + 3 = 8.
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    chars[count] = codec.fromCode(shifted);
                    count = TextCodec.add(count, 1);
                }
                Method method = target.getDeclaredMethod(new String(chars, 0, count), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                break;
            }
            default: {
                // Every mode other than 1, 2 and 3 lands here and throws once the message is
                // built.
                short mask = (short) (BuildKey.get() ^ 0x32f1);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forChar(code);
                    chars[count] = codec.fromCode(codec.toCode(code) - IntMath.add(mask + mask, count));
                    // increments count bit by bit
                    int carry = 1;
                    // From count 3 and carry 1: sum 2, carry 2; sum 0, carry 4; sum 4, carry 0, so
                    // count becomes 4.
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                throw new IllegalArgumentException(new String(chars, 0, count));
            }
        }
    }

    public int[] copyValues()
    {
        // Returns a new array, so changes to it leave extras untouched; a null extras throws
        // NullPointerException.
        return Arrays.copyOf(extras, extras.length);
    }
}
