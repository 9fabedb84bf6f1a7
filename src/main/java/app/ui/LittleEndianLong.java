package app.ui;

import java.io.Serializable;

/**
 * Immutable holder of a long; value is final and set once in a constructor.
 */
public final class LittleEndianLong implements Cloneable, Serializable {
	
	public final long value;

	public LittleEndianLong(long value) {
		this.value = value;
	}

	public LittleEndianLong(byte[] bytes) {
		this(bytes, 0);
	}

	public LittleEndianLong(byte[] bytes, int offset) {
		// Unboxing the dispatch result throws NullPointerException if the code matches no case and
		// null comes back.
		long x = ((Long) dispatchStatic(186331, bytes, offset)).longValue();
		this.value = x ;
	}

	private Object dispatchInstance(int code, Object... parms) {
		switch (code % (0xb0918c43^XorShiftRandom.nextInt())) {
		case 1064:
			try {
				return super.clone();
			} catch (CloneNotSupportedException e) {  // should not happen...
				throw new RuntimeException(e);
			}
		case 2909:
			return "ZipLong value: " + this.value;
		case 1772:
			// Keeps only the low 32 bits of value.
			return (int) this.value;
		case 1: {
			return (byte[]) dispatchStatic(120011, this.value);
		}
		case 2:
			return this.value;
		case 1248: {
			Object other = (Object) parms[0];
			return other != null && other instanceof LittleEndianLong
					? this.value == ((Long) ((LittleEndianLong) other).dispatch(120006)).longValue()
					: false;
		}
		default:
			break;
		}
		// Unmatched codes return null, so the casting callers below throw on them.
		return null;
	}

	public static Object dispatchStatic(int code, Object... parms) {
		switch (code % (0xb0918c43^XorShiftRandom.nextInt())) {
		case 7: {
			// value to four little-endian bytes
			long longValue = (Long) parms[0];
			// Keeps only the low 32 bits, lowest byte first: 0x12345678 gives {0x78, 0x56, 0x34,
			// 0x12}.
			byte[] bytes = new byte[] { (byte) ((int) longValue & 255), (byte) ((int) (longValue & 65280L) >> 8),
					(byte) ((int) (longValue & 16711680L) >> 16), (byte) ((int) ((longValue & 4278190080L) >> 24)) };

			return bytes;
		}
		case 8: {
			return ((Long) dispatchStatic(186331, (byte[]) parms[0], 0)).longValue();
		}
		case 9: {
			// four little-endian bytes at the offset to an unsigned value
			byte[] bytes = (byte[]) parms[0];
			int offset = (Integer) parms[1];

			// Bytes are signed, so each mask strips sign extension: byte -1 widens to all ones,
			// and & 255 gives 255. The result is always 0 to 4294967295. Needs offset + 3 <
			// bytes.length, or an ArrayIndexOutOfBoundsException is thrown.
			long result = ((long) bytes[offset + 3] << 24) & 4278190080L;
			result += ((long) bytes[offset + 2] << 16) & 16711680L;
			result += ((long) bytes[offset + 1] << 8) & 65280L;
			result += (long) bytes[offset] & 255L;

			return result;
		}
		default:
			break;
		}

		return null;
	}
	
	public static final int LAST_INDEX = 3;
	public static final LittleEndianLong CENTRAL_DIRECTORY_SIGNATURE = new LittleEndianLong(33639248L);

	public static final LittleEndianLong LOCAL_FILE_HEADER_SIGNATURE = new LittleEndianLong(67324752L);

	public static final LittleEndianLong DATA_DESCRIPTOR_SIGNATURE = new LittleEndianLong(134695760L);

	/**
	 * Bits 24 to 31, as masked when reading the top byte.
	 */
	public static final long HIGH_BYTE_MASK = 4278190080L;
	
	/**
	 * Bits 16 to 23 and 8 to 15, matching the masks in the byte conversions.
	 */
	public static final int BYTE2_MASK = 16711680;
	public static final int BYTE1_MASK = 65280;

	/**
	 * Largest unsigned 32-bit value, 2^32 - 1.
	 */
	public static final LittleEndianLong MAX_VALUE = new LittleEndianLong(4294967295L);
	public static final int SHIFT_16 = 16;
	public static final int SHIFT_24 = 24;
	public static final int SHIFT_8 = 8;

	public static final long UNIT = 1L;

	public static final LittleEndianLong DIGITAL_SIGNATURE = new LittleEndianLong(808471376L);

	public static final LittleEndianLong ALT_SIGNATURE = new LittleEndianLong(134630224L);

	public Object dispatch(int code, Object... parms) {
		return dispatchInstance(code, parms);
	}
	
	public static final int ONE = 1;
	public static final int TWO = 2;

	@Override
	public Object clone() {
		return dispatchInstance(244230);
	}

	@Override
	public boolean equals(Object other) {
		return (Boolean)dispatchInstance( 209676, other);
	}

	@Override
	public int hashCode() {

		return (Integer)dispatchInstance(99670);
	}

	@Override
	public String toString() {
		return (String)dispatchInstance(186073);
	}
}
