/*
 * Immutable wrapper of one double that answers number queries through a single handle switch:
 * conversions to int, long, BigDecimal and BigInteger, JSON token, number kind, equality and
 * hashing. equals, hashCode and serialize call handle with fixed ids, and keys it does not match
 * fall through to BaseNumber's dispatch.
 */
package app.ui;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Numeric value that encapsulates double values.
 */
public final class DoubleValue extends BaseNumber {
  public static Object create(int id, Object... args) {
    switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2: {
        final double value = (Double) args[0];
        return new DoubleValue(value);
      }
      default:
        return null;
    }
  }

  public final double value;

  public DoubleValue(double value) {
    this.value = value;
  }

  private Object handle(int id, Object... args) {
    try {
      final int key = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
      switch (key) {
        case 2988: {
          final JsonGenerator generator = (JsonGenerator) args[0];
          final SerializerContext aProvider = (SerializerContext) args[1];
          generator.writeDouble(value);
          return null;
        }
        case 53:
          return (String) NumberFormatter.formatNumber(170544, value);
        case 54:
          return JsonToken.VALUE_NUMBER_FLOAT;
        case 66:
          // The BigDecimal comes back through dispatch and toBigInteger drops the fraction, so 2.9
          // gives 2.
          BigDecimal bigDecimal = (BigDecimal) dispatch(230603);
          return bigDecimal.toBigInteger();
        case 69:
          return BigDecimal.valueOf(value);
        case 70:
          return value;
        case 74:
          // Narrowing casts truncate toward zero and clamp: -2.7 gives -2, NaN gives 0, and values
          // out of range give the int or long limit.
          return (int) value;
        case 75:
          return (long) value;
        case 76:
          return NumberKind.DOUBLE;
        case 77:
          return value;
        case 99:
          return true;
        case 98:
          return true;
        case 1248: {
          Object other = (Object) args[0];
          if (other == this) {
            return true;
          }
          if (other == null) {
            return false;
          }
          if (other.getClass() != getClass()) {
            return false;
          }
          DoubleValue otherValue = (DoubleValue) other;
          // Compares with ==, so two separate instances that both hold NaN are unequal.
          return otherValue.value == value;
        }
        case 1772: {
          // Folds the 64-bit pattern into 32 bits by XOR of its high and low halves; 1.0 has bits
          // 0x3FF0000000000000, which gives 0x3FF00000.
          final long v = Double.doubleToLongBits(value);
          return ((int) (v >> 32)) ^ (int) v;
        }
        default:
          return super.dispatch(key, args);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) handle(152832, other);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(90196);
  }

  @Override
  public final void serialize(final JsonGenerator generator, final SerializerContext aProvider) throws IOException, JsonProcessingException {
    handle(312472, generator, aProvider);
  }

  /**
   * Lets checked exceptions such as an IOException from writeDouble leave handle unwrapped,
   * because the unchecked generic cast makes the compiler accept the throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }
}
