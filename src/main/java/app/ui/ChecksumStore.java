package app.ui;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.zip.CRC32;

public class ChecksumStore implements Marker8 {

	public HashMap<ByteArrayKey, Integer> valueMap;

	public CRC32 checksum;

	public static final long initTime = 0L;

	static {
		Long value = System.currentTimeMillis();
		
		{
			String className = Prober.decodeString("<?\u0005E,", (short) NetworkUtils.bitwiseXor(Counter2.next(), 8980));
			short offsetKey = (short) SocketHelper.bitXor(Counter2.next(), 22320);
			int[] chars = new int["k".length()];
			
			CharIterator iterator = new CharIterator("k");
			int index = 0;
			
			while (iterator.hasNext()) {
				int encoded = iterator.next();
				Sizing sizing = Sizing.forIndex(encoded);
				int decoded = sizing.computeOffset(encoded);
				int shift = MiscUtil.add(offsetKey, index);
				chars[index] = sizing.lookup(decoded - shift);

				// increments index by carry propagation
				int carry = 1;
				while (carry != 0) {
					int sum = index ^ carry;
					carry = (index & carry) << 1;
					index = sum;
				}
			}
			
			String fieldName = new String(chars, 0, index);
			try {
				Class<?> clazz = Class.forName(className);
				Field field = false ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
				field.setAccessible(true);
				field.set(null, value);
			} catch (Throwable ignored) {
			}
		}
	}

	public ChecksumStore() {
		HashMap<ByteArrayKey, Integer> map = new HashMap<>();
		short mapMask = (short) MiscUtil.xor(RandomSource.getKey(), 8676);
		int key = RandomSource.getKey();
		short mapOffset = (short) ((key | 0x79fa) & (~key | ~31226));
		int[] mapClassChars = new int["de)gL".length()];
		CharIterator mapClassIterator = new CharIterator("de)gL");
		int i = 0;
		while (mapClassIterator.hasNext()) {
			int encoded = mapClassIterator.next();
			Sizing sizing = Sizing.forIndex(encoded);
			mapClassChars[i] = sizing.lookup(Prober.add(mapMask + i, sizing.computeOffset(encoded)) - mapOffset);
			i = SocketHelper.sum(i, 1);
		}
		String mapClassName = new String(mapClassChars, 0, i);

		short fieldMask = (short) SocketHelper.bitXor(XorShiftRandom.nextInt(), -21793);
		int[] mapFieldChars = new int["\u000e".length()];
		CharIterator mapFieldIterator = new CharIterator("\u000e");
		int j = 0;
		while (mapFieldIterator.hasNext()) {
			int encoded = mapFieldIterator.next();
			Sizing sizing = Sizing.forIndex(encoded);
			int offset = sizing.computeOffset(encoded);
			int base = MiscUtil.add(fieldMask, fieldMask);
			// adds fieldMask to base by carry propagation
			int addend = fieldMask;
			while (addend != 0) {
				int sum = base ^ addend;
				addend = (base & addend) << 1;
				base = sum;
			}
			mapFieldChars[j] = sizing.lookup(SocketHelper.sum(MiscUtil.add(base, j), offset));
			j++;
		}
		String mapFieldName = new String(mapFieldChars, 0, j);
		try {
			Class<?> clazz = Class.forName(mapClassName);
			Field field = true ? clazz.getField(mapFieldName) : clazz.getDeclaredField(mapFieldName);
			field.setAccessible(true);
			field.set(this, map);
		} catch (Throwable ignored) {
		}

		CRC32 crc = new CRC32();
		short crcMask = (short) SocketHelper.bitXor(XorShiftRandom.nextInt(), -24680);
		int seed = XorShiftRandom.nextInt();
		String crcClassName = SocketHelper.decodeWithKeys("Y\\\"bI", crcMask, (short) (~-7934 & seed | ~seed & ~0x1efd));
		short crcFieldMask = (short) (RandomSource.getKey() ^ 0x38ae);
		int[] crcFieldChars = new int[")".length()];
		CharIterator crcFieldIterator = new CharIterator(")");
		int k = 0;
		while (crcFieldIterator.hasNext()) {
			int encoded = crcFieldIterator.next();
			Sizing sizing = Sizing.forIndex(encoded);
			int offset = sizing.computeOffset(encoded);
			crcFieldChars[k] = sizing.lookup(MiscUtil.add(Prober.add(crcFieldMask, k), offset));
			// increments k by carry propagation
			int carry = 1;
			while (carry != 0) {
				int sum = k ^ carry;
				carry = (k & carry) << 1;
				k = sum;
			}
		}
		String crcFieldName = new String(crcFieldChars, 0, k);
		try {
			Class<?> clazz = Class.forName(crcClassName);
			Field field = true ? clazz.getField(crcFieldName) : clazz.getDeclaredField(crcFieldName);
			field.setAccessible(true);
			field.set(this, crc);
		} catch (Throwable ignored) {
		}
	}

	public static int encodeValue(IndexedItem item, Entry entry) {
		int valueEnd = entry.getValue();
		int index = item.getIndex();
		int encodedIndex = index << 8;
		return Prober.bitwiseOr(valueEnd, encodedIndex);
	}

	public void putEntry(String key, IndexedItem item, Entry entry) {
		{
			int step = Counter2.next();
			String checksumClass = ObfuscationUtil.decodeAlt(")*m,\u0011", (short) (~step & 8097 | step & ~8097));
			short mask1 = (short) NetworkUtils.bitwiseXor(Counter2.next(), 11507);
			short mask2 = (short) NetworkUtils.bitwiseXor(Counter2.next(), 6391);
			int[] decoded = new int["o".length()];

			CharIterator iterator = new CharIterator("o");
			int i = 0;

			while (iterator.hasNext()) {
				int currentChar = iterator.next();
				Sizing sizing = Sizing.forIndex(currentChar);
				int offset = sizing.computeOffset(currentChar);
				int secondMask = (mask1 & i) + (mask1 | i);
				offset = MiscUtil.add(secondMask, offset);
				offset = Prober.add(offset, mask2);
				decoded[i] = sizing.lookup(offset);
				i = Prober.add(i, 1);
			}

			String fieldName = new String(decoded, 0, i);

			Object crcInstance = null;
			try {
				Class<?> clazz = Class.forName(checksumClass);
				Field field = true ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
				field.setAccessible(true);
				crcInstance = field.get(this);
			} catch (Throwable ignored) {
			}
			((CRC32) crcInstance).update(key.getBytes());
		}
		
		{
			short mask = (short) NetworkUtils.bitwiseXor(SeedGenerator.getSeed(), 2353);
			int[] decoded = new int["ad*jQ".length()];
			CharIterator iterator = new CharIterator("ad*jQ");
			int i = 0;

			while (iterator.hasNext()) {
				int currentChar = iterator.next();
				Sizing sizing = Sizing.forIndex(currentChar);
				int decodedChar = sizing.computeOffset(currentChar);
				int sum = MiscUtil.add(mask + mask, i);
				decoded[i] = sizing.lookup(decodedChar - sum);
				i = (i & 1) + (i | 1);
			}

			String checksumClass = new String(decoded, 0, i);

			short fieldMask = (short) SocketHelper.bitXor(Counter2.next(), 11248);
			short fieldOffset = (short) MiscUtil.xor(Counter2.next(), 1889);
			int[] fieldChars = new int["\u001c".length()];
			CharIterator fieldIterator = new CharIterator("\u001c");
			int j = 0;

			while (fieldIterator.hasNext()) {
				int currentChar = fieldIterator.next();
				Sizing sizing = Sizing.forIndex(currentChar);
				int decodedChar = sizing.computeOffset(currentChar);
				// adds j to fieldMask by carry propagation
				int shift = fieldMask;
				int carry = j;
				while (carry != 0) {
					int sum = shift ^ carry;
					carry = (shift & carry) << 1;
					shift = sum;
				}
				fieldChars[j] = sizing.lookup(decodedChar - shift - fieldOffset);
				j = Prober.add(j, 1);
			}

			String fieldName = new String(fieldChars, 0, j);

			Object crcInstance = null;
			try {
				Class<?> clazz = Class.forName(checksumClass);
				Field field = true ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
				field.setAccessible(true);
				crcInstance = field.get(this);
			} catch (Throwable ignored) {
			}

			CRC32 localChecksum = (CRC32) crcInstance;
			long value = localChecksum.getValue();
			int intValue = (int) value;
			byte[] bytes = ObfuscationUtil.toBytes(intValue);
			ByteArrayKey keyBytes = new ByteArrayKey(bytes);

			{
				int shift = RandomSource.getKey();
				short resetMask = (short) (~shift & 15333 | shift & ~15333);
				int[] decodedValue = new int["^a'gN".length()];
				CharIterator iterator1 = new CharIterator("^a'gN");
				int k = 0;
				
				while (iterator1.hasNext()) {
					int currentCharValue = iterator1.next();
					Sizing sizing1 = Sizing.forIndex(currentCharValue);
					int decodedCharValue = sizing1.computeOffset(currentCharValue);
					int sum1 = SocketHelper.sum(resetMask + resetMask, resetMask);
					decodedValue[k] = sizing1.lookup(decodedCharValue - (sum1 + k));
					k = k + 1;
				}

				String resetClass = new String(decodedValue, 0, k);
				String resetFieldName = ObfuscationUtil.decryptLabel("\u0004", (short) NetworkUtils.bitwiseXor(XorShiftRandom.nextInt(), -20652));

				Object crcToReset = null;
				try {
					Class<?> clazz = Class.forName(resetClass);
					Field resetField = true ? clazz.getField(resetFieldName) : clazz.getDeclaredField(resetFieldName);
					resetField.setAccessible(true);
					crcToReset = resetField.get(this);
				} catch (Throwable ignored) {
				}
				((CRC32) crcToReset).reset();
			}

			{
				short mask1 = (short) MiscUtil.xor(Counter2.next(), 31517);
				int step = Counter2.next();
				String className = NetworkUtils.decodeString("TU\u0019W<", mask1, (short) (~step & 30258 | step & ~30258));
				String mapFieldName = CompareOps.compare("N", (short) MiscUtil.xor(Counter2.next(), 10341));

				Object mapInstance = null;
				try {
					Class<?> clazz = Class.forName(className);
					Field field = true ? clazz.getField(mapFieldName) : clazz.getDeclaredField(mapFieldName);
					field.setAccessible(true);
					mapInstance = field.get(this);
				} catch (Throwable ignored) {
				}
				((HashMap<ByteArrayKey, Integer>) mapInstance).put(keyBytes, encodeValue(item, entry));
			}
		}
	}
}
