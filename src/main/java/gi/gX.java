/*
 * Encrypts and decrypts fixed-size blocks by splitting each block into two words and mixing them
 * over a schedule of round keys expanded from raw key bytes. The constructor stores the Descriptor
 * first and then expands the key through K. K reads the permitted key lengths from the descriptor
 * and derives one int per round. encrypt walks that array forward and decrypt walks it backward.
 * Loading and storing words and the two-int shift helpers are reached through methods looked up by
 * name with reflection, and those names are rebuilt character by character from key-dependent
 * offsets on each call. The keys and params fields are the state that encryption, decryption and
 * reset share.
 */
package gi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

// ARX block cipher; its helpers, including K, c and n of this class, are resolved by name at runtime.
public class gX implements BlockCipher {

    /**
     * Round keys produced by the key expansion, one per round of encrypt and decrypt. The
     * reference is final but the contents are not: reset overwrites them in place.
     */
    public final int[]      keys;
    /**
     * Cipher geometry read by every method: half is the word size in bytes, rows and width are the
     * amounts passed to the two shift helpers, depth sizes the schedule, and total is the reported
     * block size.
     */
    public final Descriptor params;

    /**
     * params must be assigned before the expansion runs, because the reflected expansion reads
     * this.params for word size, depth and shift amounts; swapping the two steps would make it see
     * null.
     */
    public gX(byte[] keyMaterial, Descriptor p) throws Throwable {
        this.params = p;
        // the key schedule K is looked up by name and invoked reflectively
        Class<?> cSelf = Class.forName(
                Unscrambler.decode("", (short) Scrambler.xor(BaseKey.value(), 25030)));
        // The expansion method is resolved by a name computed from key values and a single byte[]
        // parameter; it is invoked on this instance, so it may be private.
        Method mExpand = cSelf.getDeclaredMethod(
                Mixer.decode("", (short) (ShiftKey.value() ^ 0x37ce),
                        (short) Masker.xor(ShiftKey.value(), 32008)),
                byte[].class);
        Object expanded;
        try {
            mExpand.setAccessible(true);
            expanded = mExpand.invoke(this, new Object[] {keyMaterial});
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException lets the expansion's own exception reach the
            // caller, including the IllegalArgumentException for an unsupported key length,
            // instead of the reflection wrapper.
            throw e.getCause();
        }
        // The expansion's result is cast straight to int[]; any other return type fails here with
        // ClassCastException.
        this.keys   = (int[]) expanded;
    }

    /**
     * Expands raw key bytes into the round-key array. The raw length must equal one of the sizes
     * reported by the descriptor. The key is cut into words of params.half bytes. The last word
     * seeds roundKeys[0], the remaining words fill a rolling schedule, and each later round key is
     * derived from the previous one and one schedule entry.
     */
    private int[] K(byte[] raw) throws Throwable {
        Descriptor descriptor = this.params;
        // Each character code is mapped through its CharCodec and shifted back by a key-derived
        // amount plus its position; the same pattern, with different keys and offsets, rebuilds
        // every class and method name used below.
        short sizesClassKey = (short) Masker.xor(MaskKey.value(), -31388);
        int[] sizesClassChars = new int["".length()];
        CodeCursor sizesClassCursor = new CodeCursor("");
        int sizesClassLen = 0;
        while (sizesClassCursor.hasNext()) {
            int ch = sizesClassCursor.next();
            CharCodec codec = CharCodec.of(ch);
            sizesClassChars[sizesClassLen] = codec.fromValue(
                    codec.toValue(ch) - Mixer.add(sizesClassKey + sizesClassKey, sizesClassLen));
            sizesClassLen++;
        }
        Class<?> cSizes = Class.forName(new String(sizesClassChars, 0, sizesClassLen));
        short sizesNameKey = (short) (MaskKey.value() ^ 0xffffac8f);
        int sizesNameMask = MaskKey.value();
        short sizesNameOffset = (short) (sizesNameMask ^ ~0x25f7);
        int[] sizesNameChars = new int["".length()];
        CodeCursor sizesNameCursor = new CodeCursor("");
        int sizesNameLen = 0;
        while (sizesNameCursor.hasNext()) {
            int ch = sizesNameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            sizesNameChars[sizesNameLen] = codec.fromValue(
                    codec.toValue(ch) - Mixer.add(sizesNameKey, sizesNameLen) - sizesNameOffset);
            sizesNameLen++;
        }
        // The size-list accessor is looked up with no parameters and invoked on the descriptor
        // itself, so its result depends on that instance.
        Method mSizes = cSizes.getMethod(new String(sizesNameChars, 0, sizesNameLen));
        Object sizesResult;
        try {
            mSizes.setAccessible(true);
            sizesResult = mSizes.invoke(descriptor);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int[] sizes = (int[]) sizesResult;

        // Sizes are tried in the order the descriptor returns them. The first one equal to
        // raw.length returns from inside the loop; duplicates therefore do no harm, and an empty
        // list falls straight through to the exception.
        for (int size : sizes) {
            if (raw.length == size) {
                int wordSize = this.params.half;
                // words is the key length in words; for example, half 4 and a 16-byte key give
                // words 4 and lastWordOffset 12.
                int words = raw.length / wordSize;
                // One round key per round: with depth 24 and words 4 the array holds 26 entries,
                // and the loop below fills indices 0 through 25.
                int[] roundKeys = new int[this.params.depth + words - 2];
                int lastWordOffset = (words - 1) * wordSize;

                short firstClassKey = (short) Scrambler.xor(ShiftKey.value(), 21938);
                int[] firstClassChars = new int["".length()];
                CodeCursor firstClassCursor = new CodeCursor("");
                int firstClassLen = 0;
                while (firstClassCursor.hasNext()) {
                    int ch = firstClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    firstClassChars[firstClassLen] = codec.fromValue(
                            value - Shuffler.add(firstClassKey + firstClassKey + firstClassKey, firstClassLen));
                    firstClassLen++;
                }
                Class<?> cFirst = Class.forName(new String(firstClassChars, 0, firstClassLen));
                Method mFirst = cFirst.getDeclaredMethod(
                        Unscrambler.unmask("", (short) Scrambler.xor(BaseKey.value(), 404)),
                        byte[].class, int.class, int.class);
                Object firstResult;
                try {
                    mFirst.setAccessible(true);
                    // A static loader reads wordSize bytes starting at the last word of the key,
                    // and that value becomes roundKeys[0].
                    firstResult = mFirst.invoke(null, raw, lastWordOffset, wordSize);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                roundKeys[0] = (Integer) firstResult;

                // schedule has one slot per key word, but the loader loop fills only the lower
                // slots. The top slot, index words - 1, is first written by the round loop at r 0,
                // because target is (0 + words - 1) % words. It is first read at r equal to words
                // - 1, so every read sees a written value.
                int[] schedule = new int[words];
                int w = 0;
                while (w < Mixer.add(words, -1)) {
                    int remaining = words - w;
                    Class<?> cWord = Class.forName(
                            Masker.decode("", (short) Mixer.mix(ShiftKey.value(), 6023),
                                    (short) (ShiftKey.value() ^ 0x28e1)));
                    // Words are read back to front: for w 0 the offset is (words - 2) * wordSize,
                    // which is 8 with words 4 and half 4, and each later w steps back one word, to
                    // 4 and then 0.
                    int wordOffset = (remaining - 2) * wordSize;
                    short wordNameKey = (short) Scrambler.xor(OffsetKey.value(), 19919);
                    int[] wordNameChars = new int["".length()];
                    CodeCursor wordNameCursor = new CodeCursor("");
                    int wordNameLen = 0;
                    while (wordNameCursor.hasNext()) {
                        int ch = wordNameCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        wordNameChars[wordNameLen] = codec.fromValue(Scrambler.add(
                                Mixer.add(Shuffler.add(wordNameKey + wordNameKey, wordNameKey), wordNameLen),
                                value));
                        wordNameLen = Scrambler.add(wordNameLen, 1);
                    }
                    Method mWord = cWord.getDeclaredMethod(
                            new String(wordNameChars, 0, wordNameLen),
                            byte[].class, int.class, int.class);
                    Object wordResult;
                    try {
                        mWord.setAccessible(true);
                        wordResult = mWord.invoke(null, raw, wordOffset, wordSize);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    schedule[w] = (Integer) wordResult;
                    w++;
                }

                int r = 0;
                while (true) {
                    // The loop stops once r reaches roundKeys.length - 1, because each pass writes
                    // roundKeys[r + 1]; going further would write past the end.
                    if (r >= roundKeys.length - 1) {
                        return roundKeys;
                    }
                    // target is the slot just behind the one being read: with words 4, r 0 reads
                    // schedule[0] and writes schedule[3], r 1 reads schedule[1] and writes
                    // schedule[0], so the schedule rotates through its slots.
                    int target = (r + words - 1) % words;
                    int source = schedule[r % words];
                    int rows = this.params.rows;
                    int rotClassMask = OffsetKey.value();
                    short rotClassKey = (short) (rotClassMask ^ 0x73a8);
                    int rotClassOffsetMask = OffsetKey.value();
                    short rotClassOffset = (short) (rotClassOffsetMask ^ 0x1a98);
                    int[] rotClassChars = new int["".length()];
                    CodeCursor rotClassCursor = new CodeCursor("");
                    int rotClassLen = 0;
                    while (rotClassCursor.hasNext()) {
                        int ch = rotClassCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        rotClassChars[rotClassLen] = codec.fromValue(
                                Shuffler.add(codec.toValue(ch) - (rotClassKey + rotClassLen), rotClassOffset));
                        rotClassLen = Shuffler.add(rotClassLen, 1);
                    }
                    Class<?> cRot = Class.forName(new String(rotClassChars, 0, rotClassLen));
                    Method mRot = cRot.getDeclaredMethod(
                            Scrambler.decode("", (short) Mixer.mix(OffsetKey.value(), 16298)),
                            int.class, int.class);
                    Object rotated;
                    try {
                        mRot.setAccessible(true);
                        // The first two-int helper is invoked on this with the schedule word and
                        // params.rows as its arguments.
                        rotated = mRot.invoke(this, source, rows);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The new schedule word combines the helper's output with the current round
                    // key and then with the round index r, so equal key words still yield distinct
                    // entries in different rounds.
                    schedule[target] = Scrambler.xor(Mixer.add((Integer) rotated, roundKeys[r]), r);
                    int next = r + 1;
                    int previous = roundKeys[r];
                    int width = this.params.width;
                    int shiftClassMask = ShiftKey.value();
                    Class<?> cShift = Class.forName(
                            Unscrambler.decode("", (short) (shiftClassMask ^ 0x4128)));
                    int shiftNameMask = OffsetKey.value();
                    Method mShift = cShift.getDeclaredMethod(
                            Mixer.decode("", (short) (shiftNameMask ^ 0x739),
                                    (short) Masker.xor(OffsetKey.value(), 15518)),
                            int.class, int.class);
                    Object shifted;
                    try {
                        mShift.setAccessible(true);
                        shifted = mShift.invoke(this, previous, width);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The next round key is the previous round key passed through the second
                    // two-int helper with params.width, xored with the schedule word just written.
                    // The schedule must therefore be updated before this line.
                    roundKeys[next] = ((Integer) shifted) ^ schedule[target];
                    r = Scrambler.add(r, 1);
                }
            }
        }

        short prefixKey = (short) Masker.xor(MaskKey.value(), -27150);
        int[] prefixChars = new int["".length()];
        CodeCursor prefixCursor = new CodeCursor("");
        int prefixLen = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            prefixChars[prefixLen] = codec.fromValue(
                    codec.toValue(ch) - (Shuffler.add(prefixKey, prefixKey) + prefixLen));
            prefixLen = Shuffler.add(prefixLen, 1);
        }
        String prefix = new String(prefixChars, 0, prefixLen);
        short suffixKey = (short) Masker.xor(BaseKey.value(), 21797);
        short suffixOffset = (short) Scrambler.xor(BaseKey.value(), 32009);
        int[] suffixChars = new int["".length()];
        CodeCursor suffixCursor = new CodeCursor("");
        int suffixLen = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            suffixChars[suffixLen] = codec.fromValue(
                    codec.toValue(ch) - Scrambler.add(suffixKey, suffixLen) - suffixOffset);
            suffixLen = Shuffler.add(suffixLen, 1);
        }

        // The error text embeds the permitted sizes via Arrays.toString, so a caller sees which
        // key lengths would have been accepted.
        String msg = new StringBuilder()
                .append(prefix)
                .append(Arrays.toString(sizes))
                .append(new String(suffixChars, 0, suffixLen))
                .toString();

        throw new IllegalArgumentException(msg);

    }

    /**
     * Combines v shifted right by n with v shifted left by half * 8 - n through Mixer.merge. With
     * half 4 and n 8, the shift amounts are 8 and 24. With n 0, the left shift of 32 is masked to
     * 0 by Java, so both parts equal v.
     */
    private int c(int v, int n) {
        return Mixer.merge(v >>> n, v << params.half * 8 - n);
    }

    /**
     * The mirror of c: v shifted left by n is combined through Blender.merge with v shifted right
     * by half * 8 - n. With half 4 and n 3, the shift amounts are 3 and 29.
     */
    private int n(int v, int n) {
        return Blender.merge(v << n, v >>> params.half * 8 - n);
    }

    @Override
    public int getBlockSize() { return params.total; }

    /**
     * Reads two words of params.half bytes from plain, runs one round per entry in keys, and
     * writes the two resulting words to cipher. It returns L * 2, the number of bytes written.
     */
    @Override
    public int encrypt(byte[] plain, int offPlain,
                       byte[] cipher, int offCipher)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // L is the word width in bytes; both halves of the input and of the output use it.
            int L  = params.half;

            Class<?> cLoad = Class.forName(
                    Masker.decode("", (short) Scrambler.xor(MaskKey.value(), -10266),
                            (short) Masker.xor(MaskKey.value(), -214)));
            short readKey = (short) (ShiftKey.value() ^ 0x48b8);
            int[] readChars = new int["".length()];
            CodeCursor readCursor = new CodeCursor("");
            int readLen = 0;
            while (readCursor.hasNext()) {
                int ch = readCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                readChars[readLen] = codec.fromValue(
                        Mixer.add(readKey + readKey + readKey + readLen, value));
                readLen = Mixer.add(readLen, 1);
            }
            Method mRead = cLoad.getDeclaredMethod(
                    new String(readChars, 0, readLen),
                    byte[].class, int.class, int.class);
            Object first;
            try {
                mRead.setAccessible(true);
                // A static loader reads the first word from plain starting at offPlain.
                first = mRead.invoke(null, plain, offPlain, L);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int a = (int) first;

            // The second word's offset is derived from offPlain and L by Shuffler.add, and a
            // separately resolved loader reads it.
            int bOff = Shuffler.add(offPlain, L);
            short loadBKey = (short) Masker.xor(BaseKey.value(), 14090);
            short loadBOffset = (short) Masker.xor(BaseKey.value(), 27544);
            int[] loadBChars = new int["".length()];
            CodeCursor loadBCursor = new CodeCursor("");
            int loadBLen = 0;
            while (loadBCursor.hasNext()) {
                int ch = loadBCursor.next();
                CharCodec codec = CharCodec.of(ch);
                loadBChars[loadBLen] = codec.fromValue(
                        Scrambler.add(codec.toValue(ch) - Mixer.add(loadBKey, loadBLen), loadBOffset));
                loadBLen = Scrambler.add(loadBLen, 1);
            }
            Class<?> cLoadB = Class.forName(new String(loadBChars, 0, loadBLen));
            Method mLoadB = cLoadB.getDeclaredMethod(
                    Scrambler.decode("", (short) Scrambler.xor(BaseKey.value(), 7157)),
                    byte[].class, int.class, int.class);
            Object second;
            try {
                mLoadB.setAccessible(true);
                second = mLoadB.invoke(null, plain, bOff, L);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int b = (int) second;

            // Keys are consumed from index 0 upward; decrypt walks the same array from the end.
            // The helper classes and methods are resolved again on every round.
            for (int k : keys) {

                int mode = params.rows;

                short transKey = (short) Mixer.mix(ShiftKey.value(), 28073);
                int[] transChars = new int["".length()];
                CodeCursor transCursor = new CodeCursor("");
                int transLen = 0;
                while (transCursor.hasNext()) {
                    int ch = transCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    int doubled = Mixer.add(transKey, transKey);
                    transChars[transLen] = codec.fromValue(Scrambler.add(doubled + transLen, value));
                    transLen = Scrambler.add(transLen, 1);
                }
                Class<?> cTrans = Class.forName(new String(transChars, 0, transLen));
                Method mTrans = cTrans.getDeclaredMethod(
                        Mixer.decode("", (short) Masker.xor(ShiftKey.value(), 5181),
                                (short) Mixer.mix(ShiftKey.value(), 10079)),
                        int.class, int.class);
                Object transformed;
                try {
                    mTrans.setAccessible(true);
                    transformed = mTrans.invoke(this, b, mode);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // b is updated first: the first helper is applied to b with params.rows, the
                // result is combined with a through Scrambler.add, and then combined with the
                // round key.
                b = Scrambler.xor(Scrambler.add((int) transformed, a), k);

                int shift = params.width;

                short shiftClassKey = (short) (MaskKey.value() ^ 0xffffcea4);
                int[] shiftClassChars = new int["".length()];
                CodeCursor shiftClassCursor = new CodeCursor("");
                int shiftClassLen = 0;
                while (shiftClassCursor.hasNext()) {
                    int ch = shiftClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    int doubled = Shuffler.add(shiftClassKey, shiftClassKey);
                    shiftClassChars[shiftClassLen] = codec.fromValue(value - (doubled + shiftClassLen));
                    shiftClassLen++;
                }
                Class<?> cShift = Class.forName(new String(shiftClassChars, 0, shiftClassLen));
                int shiftNameMask = BaseKey.value();
                Method mShift = cShift.getDeclaredMethod(
                        Shuffler.decode("", (short) (shiftNameMask ^ 0x1d33),
                                (short) Masker.xor(BaseKey.value(), 24921)),
                        int.class, int.class);
                Object shifted;
                try {
                    mShift.setAccessible(true);
                    shifted = mShift.invoke(this, a, shift);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // a is updated from its own shifted value and the new b, so this step must follow
                // the b update; decrypt depends on that order to recover a before b.
                a = (int) shifted ^ b;
            }

            int writeMask = MaskKey.value();
            short writeKey = (short) (writeMask ^ 0xffffbbda);
            int[] writeChars = new int["".length()];
            CodeCursor writeCursor = new CodeCursor("");
            int writeLen = 0;
            while (writeCursor.hasNext()) {
                int ch = writeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                writeChars[writeLen] = codec.fromValue(
                        value - (writeKey + writeKey + writeKey + writeLen));
                writeLen++;
            }
            Class<?> cWrite = Class.forName(new String(writeChars, 0, writeLen));
            int writeNameMask = MaskKey.value();
            short writeNameKey = (short) (writeNameMask ^ 0xffffe5ec);
            int[] writeNameChars = new int["".length()];
            CodeCursor writeNameCursor = new CodeCursor("");
            int writeNameLen = 0;
            while (writeNameCursor.hasNext()) {
                int ch = writeNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                writeNameChars[writeNameLen] = codec.fromValue(
                        codec.toValue(ch) - Shuffler.add(writeNameKey, writeNameLen));
                writeNameLen = Mixer.add(writeNameLen, 1);
            }
            Method mWrite = cWrite.getDeclaredMethod(
                    new String(writeNameChars, 0, writeNameLen),
                    int.class,
                    byte[].class, int.class, int.class);

            try {
                mWrite.setAccessible(true);
                // A static writer stores a into cipher at offCipher, using L bytes.
                mWrite.invoke(null, a,
                        cipher, offCipher, L);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // b is stored at an offset derived from offCipher and L, so the two words come out in
            // the same layout in which they were read.
            int outBOff = Shuffler.add(offCipher, L);
            int writeBMask = MaskKey.value();
            Class<?> cWriteB = Class.forName(
                    Masker.decode("", (short) (writeBMask ^ ~0x3ab6),
                            (short) Scrambler.xor(MaskKey.value(), -27399)));
            int writeBNameMask = OffsetKey.value();
            Method mWriteB = cWriteB.getDeclaredMethod(
                    Blender.decode("", (short) (writeBNameMask ^ 0x72aa)),
                    int.class,
                    byte[].class, int.class, int.class);

            try {
                mWriteB.setAccessible(true);
                mWriteB.invoke(null, b,
                        cipher, outBOff, L);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            return L * 2;
        } catch (Throwable t) {
            // Every failure, whether checked or unchecked, including reflection lookup errors and
            // exceptions unwrapped from the helpers, leaves through rethrow unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Reads two words from cipher, undoes the rounds using keys from the last entry to the first,
     * and writes the two words to out. It returns L * 2.
     */
    @Override
    public int decrypt(byte[] cipher, int offCipher,
                       byte[] out,    int offOut)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            int L  = params.half;

            short loadKey = (short) Mixer.mix(OffsetKey.value(), 29482);
            int[] loadChars = new int["".length()];
            CodeCursor loadCursor = new CodeCursor("");
            int loadLen = 0;
            while (loadCursor.hasNext()) {
                int ch = loadCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                int offset = Mixer.add(Shuffler.add(loadKey, loadKey), loadKey);
                loadChars[loadLen] = codec.fromValue(value - (offset + loadLen));
                loadLen = Shuffler.add(loadLen, 1);
            }
            Class<?> cLoad = Class.forName(new String(loadChars, 0, loadLen));
            short readKey = (short) Scrambler.xor(OffsetKey.value(), 7388);
            int[] readChars = new int["".length()];
            CodeCursor readCursor = new CodeCursor("");
            int readLen = 0;
            while (readCursor.hasNext()) {
                int ch = readCursor.next();
                CharCodec codec = CharCodec.of(ch);
                readChars[readLen] = codec.fromValue(codec.toValue(ch) - Mixer.add(readKey, readLen));
                readLen++;
            }
            Method mRead = cLoad.getDeclaredMethod(
                    new String(readChars, 0, readLen),
                    byte[].class, int.class, int.class);
            Object first;
            try {
                mRead.setAccessible(true);
                first = mRead.invoke(null, cipher, offCipher, L);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int a = (int) first;

            int bOff = Mixer.add(offCipher, L);

            short loadBKey = (short) Mixer.mix(MaskKey.value(), -1899);
            short loadBOffset = (short) Scrambler.xor(MaskKey.value(), -24821);
            int[] loadBChars = new int["".length()];
            CodeCursor loadBCursor = new CodeCursor("");
            int loadBLen = 0;
            while (loadBCursor.hasNext()) {
                int ch = loadBCursor.next();
                CharCodec codec = CharCodec.of(ch);
                loadBChars[loadBLen] = codec.fromValue(
                        loadBKey + loadBLen + codec.toValue(ch) - loadBOffset);
                loadBLen++;
            }
            Class<?> cLoadB = Class.forName(new String(loadBChars, 0, loadBLen));
            short readBKey = (short) Scrambler.xor(ShiftKey.value(), 25443);
            int[] readBChars = new int["".length()];
            CodeCursor readBCursor = new CodeCursor("");
            int readBLen = 0;
            while (readBCursor.hasNext()) {
                int ch = readBCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                int doubled = Mixer.add(readBKey, readBKey);
                readBChars[readBLen] = codec.fromValue(Shuffler.add(doubled + readBKey, readBLen) + value);
                readBLen++;
            }
            Method mLoadB = cLoadB.getDeclaredMethod(
                    new String(readBChars, 0, readBLen),
                    byte[].class, int.class, int.class);
            Object second;
            try {
                mLoadB.setAccessible(true);
                second = mLoadB.invoke(null, cipher, bOff, L);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int b = (int) second;

            // The keys array is walked in reverse, so the last round applied by encrypt is the
            // first one handled here.
            for (int i = keys.length - 1; i >= 0; i--) {

                // a is handled before b, the reverse of encrypt's order: the current a and b are
                // combined by Masker.xor and passed to a two-int helper with params.width, and the
                // result becomes the new a.
                int mixedIn = Masker.xor(b, a);
                int shift = params.width;

                short shiftClassKey = (short) Mixer.mix(ShiftKey.value(), 4567);
                short shiftClassOffset = (short) (ShiftKey.value() ^ 0x2c1f);
                int[] shiftClassChars = new int["".length()];
                CodeCursor shiftClassCursor = new CodeCursor("");
                int shiftClassLen = 0;
                while (shiftClassCursor.hasNext()) {
                    int ch = shiftClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch) - Scrambler.add(shiftClassKey, shiftClassLen);
                    shiftClassChars[shiftClassLen] = codec.fromValue(value + shiftClassOffset);
                    shiftClassLen = Shuffler.add(shiftClassLen, 1);
                }
                Class<?> cShift = Class.forName(new String(shiftClassChars, 0, shiftClassLen));
                short shiftNameKey = (short) (ShiftKey.value() ^ 0x280d);
                int[] shiftNameChars = new int["".length()];
                CodeCursor shiftNameCursor = new CodeCursor("");
                int shiftNameLen = 0;
                while (shiftNameCursor.hasNext()) {
                    int ch = shiftNameCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    shiftNameChars[shiftNameLen] = codec.fromValue(
                            Mixer.add(Shuffler.add(shiftNameKey, shiftNameLen), value));
                    shiftNameLen = Mixer.add(shiftNameLen, 1);
                }
                Method mShift = cShift.getDeclaredMethod(
                        new String(shiftNameChars, 0, shiftNameLen),
                        int.class, int.class);
                Object shifted;
                try {
                    mShift.setAccessible(true);
                    shifted = mShift.invoke(this, mixedIn, shift);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                a = (int) shifted;

                // b is combined with the round key by Masker.xor, the freshly computed a is
                // subtracted, and the difference goes to the helper that takes params.rows. This
                // needs the a from the previous step, which is why a is computed first.
                int unmasked = Masker.xor(keys[i], b) - a;
                int mode = params.rows;

                short transClassKey = (short) (BaseKey.value() ^ 0x79e7);
                int[] transClassChars = new int["".length()];
                CodeCursor transClassCursor = new CodeCursor("");
                int transClassLen = 0;
                while (transClassCursor.hasNext()) {
                    int ch = transClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    transClassChars[transClassLen] = codec.fromValue(
                            Shuffler.add(Mixer.add(transClassKey, transClassKey), transClassLen) + value);
                    transClassLen++;
                }
                Class<?> cTrans = Class.forName(new String(transClassChars, 0, transClassLen));
                int transNameMask = BaseKey.value();
                short transNameKey = (short) (transNameMask ^ 0x531b);
                short transNameOffset = (short) (BaseKey.value() ^ 0x93d);
                int[] transNameChars = new int["".length()];
                CodeCursor transNameCursor = new CodeCursor("");
                int transNameLen = 0;
                while (transNameCursor.hasNext()) {
                    int ch = transNameCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    transNameChars[transNameLen] = codec.fromValue(
                            Scrambler.add(transNameKey + transNameLen + codec.toValue(ch), transNameOffset));
                    transNameLen++;
                }
                Method mTrans = cTrans.getDeclaredMethod(
                        new String(transNameChars, 0, transNameLen),
                        int.class, int.class);
                Object transformed;
                try {
                    mTrans.setAccessible(true);
                    transformed = mTrans.invoke(this, unmasked, mode);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                b = (int) transformed;
            }

            int writeMask = ShiftKey.value();
            Class<?> cWrite = Class.forName(
                    Blender.unmask("", (short) (writeMask ^ 0x9c9)));
            int writeNameMask = ShiftKey.value();
            Method mWrite = cWrite.getDeclaredMethod(
                    Shuffler.decode("", (short) (writeNameMask ^ 0x6aed),
                            (short) Scrambler.xor(ShiftKey.value(), 4835)),
                    int.class,
                    byte[].class, int.class, int.class);
            try {
                mWrite.setAccessible(true);
                // The first output word, a, is written to out at offOut with L bytes.
                mWrite.invoke(null, a,  out, offOut,     L);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int outBOff = Mixer.add(offOut, L);
            Class<?> cFinal = Class.forName(
                    Shuffler.unmask("", (short) Mixer.mix(BaseKey.value(), 30104)));
            short finalNameKey = (short) Mixer.mix(BaseKey.value(), 18985);
            int[] finalNameChars = new int["".length()];
            CodeCursor finalNameCursor = new CodeCursor("");
            int finalNameLen = 0;
            while (finalNameCursor.hasNext()) {
                int ch = finalNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                finalNameChars[finalNameLen] = codec.fromValue(value - (finalNameKey + finalNameLen));
                finalNameLen++;
            }
            Method mFinal = cFinal.getDeclaredMethod(
                    new String(finalNameChars, 0, finalNameLen),
                    int.class,
                    byte[].class, int.class, int.class);
            try {
                mFinal.setAccessible(true);
                // The second output word, b, is written at an offset derived from offOut and L.
                mFinal.invoke(null, b, out, outBOff, L);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            return L * 2;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Replaces each round key with Masker.xor of that key and a fresh random int from an unseeded
     * Random, so every later encrypt and decrypt uses the altered keys.
     */
    @Override
    public void reset() {
        Random r = new Random();
        for (int i = 0; i < keys.length; i = Shuffler.add(i, 1))
            keys[i] = Masker.xor(keys[i], r.nextInt());
    }

    /**
     * Because the cast to T is unchecked and erased, the original throwable propagates unchanged
     * even when it is a checked exception the signature does not declare. The RuntimeException
     * return type lets callers write throw rethrow(t), so the compiler treats the catch block as
     * ending in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
