package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore {
    public JSONObject json;
    public final SettingsStore2 owner;

    public JsonStore(SettingsStore2 owner, JSONObject json) {
        this.owner = owner;
        // Decodes the target class and field names, then stores the JSON object through reflection.
        String className = CipherText.decode("ab&EO", (short) KeyMath.mix(RandomSource.getKey(), 10924), (short) KeyMath.mix(RandomSource.getKey(), 31542));
        short seed = (short) IntMath.mask(DispatchKey.value(), -1183);
        int[] codes = new int["-".length()];
        CodePointIterator it = new CodePointIterator("-");
        int i = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toValue(ch);
            int sum = seed;
            int carry = seed;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = (sum & seed) + (sum | seed);
            codes[i] = codec.toChar(IntMath.add((offset & i) + (offset | i), code));
            i++;
        }
        String fieldName = new String(codes, 0, i);
        try {
            Class<?> clazz = Class.forName(className);
            Field f;
            if (1 != 0) {
                f = clazz.getField(fieldName);
            } else {
                f = clazz.getDeclaredField(fieldName);
            }
            f.setAccessible(true);
            f.set(this, json);
        } catch (Throwable th) {
        }
    }

    public void appendAll(Payload key, Object[] values) {
        int base = RandomSource.getKey();
        short seed = (short) ((base | 0x7846) & (~base | ~30790));
        int[] codes = new int["\u0007\nOp|".length()];
        CodePointIterator it = new CodePointIterator("\u0007\nOp|");
        int i = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.toChar(codec.toValue(ch) - (MixMath.blend(IntMath.add(seed, seed), seed) + i));
            i = IntMath.add(i, 1);
        }
        String className = new String(codes, 0, i);
        short fieldSeed = (short) KeyMath.mix(SeedGenerator.getSeed(), 12065);
        int[] fieldCodes = new int["5".length()];
        CodePointIterator fieldIt = new CodePointIterator("5");
        int j = 0;
        while (fieldIt.hasNext()) {
            int ch = fieldIt.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toValue(ch);
            int sum = fieldSeed;
            int carry = j;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            fieldCodes[j] = codec.toChar(code - sum);
            j = (j & 1) + (j | 1);
        }
        String fieldName = new String(fieldCodes, 0, j);
        Object store = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field f;
            if (1 != 0) {
                f = clazz.getField(fieldName);
            } else {
                f = clazz.getDeclaredField(fieldName);
            }
            f.setAccessible(true);
            store = f.get(this);
        } catch (Throwable th) {
        }
        if (!((JSONObject) store).has(key.toString())) {
            JSONObject json = new JSONObject();
            short addSeed = (short) IntMath.mask(DispatchKey.value(), -4883);
            int maskBase = DispatchKey.value();
            short subSeed = (short) (~-31176 & maskBase | ~maskBase & ~0x79c7);
            int[] addClassCodes = new int["MN\u00121;".length()];
            CodePointIterator addClassIt = new CodePointIterator("MN\u00121;");
            int k = 0;
            while (addClassIt.hasNext()) {
                int ch = addClassIt.next();
                CharCodec codec = CharCodec.of(ch);
                addClassCodes[k] = codec.toChar(IntMath.add(addSeed + k, codec.toValue(ch)) - subSeed);
                k = IntMath.add(k, 1);
            }
            String addClassName = new String(addClassCodes, 0, k);
            int fieldBase = DispatchKey.value();
            short tripleSeed = (short) (~-17228 & fieldBase | ~fieldBase & ~0x434b);
            int[] addFieldCodes = new int["\"".length()];
            CodePointIterator addFieldIt = new CodePointIterator("\"");
            int m = 0;
            while (addFieldIt.hasNext()) {
                int ch = addFieldIt.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toValue(ch);
                addFieldCodes[m] = codec.toChar(IntMath.add(KeyMath.sum(KeyMath.sum(tripleSeed, tripleSeed), tripleSeed), m) + code);
                m++;
            }
            String addFieldName = new String(addFieldCodes, 0, m);
            Object target = null;
            try {
                try {
                    Class<?> clazz = Class.forName(addClassName);
                    Field f;
                    if (1 != 0) {
                        f = clazz.getField(addFieldName);
                    } else {
                        f = clazz.getDeclaredField(addFieldName);
                    }
                    f.setAccessible(true);
                    target = f.get(this);
                } catch (Throwable th) {
                }
                ((JSONObject) target).put(key.toString(), json);
            } catch (JSONException e2) {
            }
        }

        if (values != null) {
            JSONObject entries = null;
            short listSeed = (short) KeyMath.mix(DispatchKey.value(), -27437);
            short listOffset = (short) CipherText.mask(DispatchKey.value(), -1943);
            int[] listClassCodes = new int["hk1R^".length()];
            CodePointIterator listClassIt = new CodePointIterator("hk1R^");
            int n = 0;
            while (listClassIt.hasNext()) {
                int ch = listClassIt.next();
                CharCodec codec = CharCodec.of(ch);
                listClassCodes[n] = codec.toChar(codec.toValue(ch) - KeyMath.sum(listSeed, n) + listOffset);
                n = (n & 1) + (n | 1);
            }
            String listClassName = new String(listClassCodes, 0, n);
            String listFieldName = IntMath.decode("\n", (short) CipherText.mask(RandomSource.getKey(), 16195));
            Object source = null;
            try {
                try {
                    Class<?> clazz = Class.forName(listClassName);
                    Field f;
                    if (1 != 0) {
                        f = clazz.getField(listFieldName);
                    } else {
                        f = clazz.getDeclaredField(listFieldName);
                    }
                    f.setAccessible(true);
                    source = f.get(this);
                } catch (Throwable th) {
                }
                entries = (JSONObject) ((JSONObject) source).get(key.toString());
            } catch (JSONException e3) {
            }
            for (Object value : values) {
                try {
                    entries.put(Integer.toString(entries.length()), value);
                } catch (JSONException e) {
                }
            }
        }
    }

    public void putValue(Payload key, Object value) {
        String className = KeyMath.decode("\u000f\u0012Wx\u0005", (short) (DispatchKey.value() ^ 0xffff82c4), (short) IntMath.mask(DispatchKey.value(), -29178));
        short seed = (short) CipherText.mask(Counter2.nextCount(), 28556);
        int[] codes = new int["E".length()];
        CodePointIterator it = new CodePointIterator("E");
        int i = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toValue(ch);
            int shifted = seed + i;
            codes[i] = codec.toChar((shifted & code) + (shifted | code));
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        String fieldName = new String(codes, 0, i);
        Object store = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field f;
            if (1 != 0) {
                f = clazz.getField(fieldName);
            } else {
                f = clazz.getDeclaredField(fieldName);
            }
            f.setAccessible(true);
            store = f.get(this);
        } catch (Throwable th) {
        }
        if (!((JSONObject) store).has(key.toString())) {
            if (value == null) {
                int seedBase = SeedGenerator.getSeed();
                String emptyClassName = TextDecoder.decode("\n\u000bNmw", (short) (~26688 & seedBase | ~seedBase & 0x6840));
                String emptyFieldName = KeyMath.decodeShifted("&", (short) IntMath.mask(DispatchKey.value(), -1557), (short) KeyMath.mix(DispatchKey.value(), -21484));
                try {
                    Object target = null;
                    try {
                        Class<?> clazz = Class.forName(emptyClassName);
                        Field f;
                        if (1 != 0) {
                            f = clazz.getField(emptyFieldName);
                        } else {
                            f = clazz.getDeclaredField(emptyFieldName);
                        }
                        f.setAccessible(true);
                        target = f.get(this);
                    } catch (Throwable th) {
                    }
                    ((JSONObject) target).put(key.toString(), new JSONObject());
                } catch (JSONException e) {
                }
            } else {
                String valueClassName = NameDecoder.decodeName("}\u0001Fgs", (short) IntMath.mask(RandomSource.getKey(), 15355));
                int first = DispatchKey.value();
                int second = DispatchKey.value();
                String valueFieldName = MixMath.decode("|", (short) ((first | 0xffff8aef) & (~first | ~-29969)),
                        (short) (~-663 & second | ~second & ~0x296));
                try {
                    Object target = null;
                    try {
                        Class<?> clazz = Class.forName(valueClassName);
                        Field f;
                        if (1 != 0) {
                            f = clazz.getField(valueFieldName);
                        } else {
                            f = clazz.getDeclaredField(valueFieldName);
                        }
                        f.setAccessible(true);
                        target = f.get(this);
                    } catch (Throwable th) {
                    }
                    ((JSONObject) target).put(key.toString(), value);
                } catch (JSONException e2) {
                }
            }
        }
    }
}
