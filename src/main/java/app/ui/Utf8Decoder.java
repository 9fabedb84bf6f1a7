/*
 * Decodes single UTF-8 sequences of one to four bytes into UTF-16 chars at a given index of a
 * caller's array, rejecting malformed input. The public methods forward to one static dispatcher
 * whose cases hold the byte-class tests, validation and bit assembly. Four-byte sequences yield a
 * surrogate pair and need two free slots. Every failure, including InvalidBufferException on bad
 * input, leaves through the catch, which rethrows it unchanged.
 */
package app.ui;

// decodes UTF-8 byte sequences into chars by hand
public final class Utf8Decoder {
  public static void decodeTwoBytes(byte byte0,
                                    byte byte1,
                                    char[] chars,
                                    int charsIndex) throws InvalidBufferException {
    dispatch(211593, byte0, byte1, chars, charsIndex);
  }

  public static void decodeTwoBytesChecked(byte byte0,
                                           byte byte1,
                                           char[] chars,
                                           int charsIndex) throws InvalidBufferException {
    dispatch(91585, byte0, byte1, chars, charsIndex);
  }

  public static void decodeThreeBytes(byte byte0,
                                      byte byte1,
                                      byte byte2,
                                      char[] chars,
                                      int charsIndex) throws InvalidBufferException {
    dispatch(198960, byte0, byte1, byte2, chars, charsIndex);
  }

  public static void decodeThreeBytesChecked(byte byte0,
                                             byte byte1,
                                             byte byte2,
                                             char[] chars,
                                             int charsIndex) throws InvalidBufferException {
    dispatch(25266, byte0, byte1, byte2, chars, charsIndex);
  }

  public static void decodeFourBytes(byte byte0,
                                     byte byte1,
                                     byte byte2,
                                     byte byte3,
                                     char[] chars,
                                     int charsIndex) throws InvalidBufferException {
    dispatch(12633, byte0, byte1, byte2, byte3, chars, charsIndex);
  }

  public static void decodeFourBytesChecked(byte byte0,
                                            byte byte1,
                                            byte byte2,
                                            byte byte3,
                                            char[] chars,
                                            int charsIndex) throws InvalidBufferException {
    dispatch(28427, byte0, byte1, byte2, byte3, chars, charsIndex);
  }

  public static Object dispatch(int action, Object... args) {
    try {
      // Cases choose by the action reduced modulo a value mixed with XorShiftRandom output, and
      // several re-enter the dispatcher for byte tests.
      switch (action % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 8: /* void */
          final byte oneByteBuffer = (Byte) args[0];
          final char[] outBytes = (char[]) args[1];
          final int outIndex = (Integer) args[2];
          dispatch(208432, oneByteBuffer, outBytes, outIndex);
          break;
        case 2: /* void */
          // Besides the dispatched test on each trailing byte, this rejects lead 0xE0 with a
          // second byte below 0xA0, which is overlong, and lead 0xED with a second byte of 0xA0 or
          // more, which would be a surrogate. For example, E2 82 AC gives 0x2000 | 0x80 | 0x2C =
          // 0x20AC.
          final byte byte2 = (Byte) args[0];
          final byte byte21 = (Byte) args[1];
          final byte byte22 = (Byte) args[2];
          final char[] chars = (char[]) args[3];
          final int charsIndex = (Integer) args[4];
          if ((((Boolean) dispatch(221072, byte21)) || byte2 == (byte) 0xE0 && byte21 < (byte) 0xA0 || byte2 == (byte) 0xED && byte21 >= (byte) 0xA0) || ((Boolean) dispatch(221072, byte22))) {
            throw ((InvalidBufferException) InvalidBufferException.dispatchStatic(214755));
          }
          chars[charsIndex] = (char) (((byte2 & 0xF) << 12) | ((byte21 & 0x3F) << 6) | ((byte22 & 0x3F)));
          break;
        case 3: /* void */
          // Under the signed compare, leads 0x80 to 0xC1 are rejected. For example, C3 A9 gives
          // (0x03 << 6) | 0x29 = 0xE9.
          final byte oneByteBuffer1 = (Byte) args[0];
          final byte secondByte2 = (Byte) args[1];
          final char[] outBytes3 = (char[]) args[2];
          final int outIndex3 = (Integer) args[3];
          if (oneByteBuffer1 < (byte) 0xC2 || ((Boolean) dispatch(221072, secondByte2))) {
            throw ((InvalidBufferException) InvalidBufferException.dispatchStatic(214755));
          }
          outBytes3[outIndex3] = (char) (((oneByteBuffer1 & 0x1F) << 6) | ((secondByte2 & 0x3F)));
          break;
        case 9: /* boolean */
          // In the signed compare, 0x00 to 0x7F give true.
          final byte byte12 = (Byte) args[0];
          boolean result = byte12 >= 0;
          return result;
        case 10: /* boolean */
          // Gives true only for 0x80 to 0xDF, since 0xE0 is -32 as a byte.
          byte byte13 = (Byte) args[0];
          boolean result1 = byte13 < (byte) 0xE0;
          return result1;
        case 11: /* boolean */
          // Gives true only for 0x80 to 0xEF.
          final byte byte14 = (Byte) args[0];
          boolean result2 = byte14 < (byte) 0xF0;
          return result2;
        case 12: /* boolean */
          // Gives true for any byte outside 0x80 to 0xBF, that is, anything that cannot be a
          // continuation byte.
          final byte byte15 = (Byte) args[0];
          boolean result3 = byte15 > (byte) 0xBF;
          return result3;
        case 7: /* void */
          decodeTwoBytesChecked((Byte) args[0], (Byte) args[1], (char[]) args[2], (Integer) args[3]);
          break;
        case 13: /* boolean */
          // These three cases only relay a byte to another code and return its Boolean.
          final byte oneByteBuffer2 = (Byte) args[0];
          boolean result4 = ((Boolean) dispatch(303177, oneByteBuffer2));
          return result4;
        case 14: /* boolean */
          final byte oneByteBuffer3 = (Byte) args[0];
          boolean result5 = ((Boolean) dispatch(6326, oneByteBuffer3));
          return result5;
        case 15: /* boolean */
          final byte oneByteBuffer4 = (Byte) args[0];
          boolean result6 = ((Boolean) dispatch(189491, oneByteBuffer4));
          return result6;
        case 6: /* void */
          decodeThreeBytesChecked((Byte) args[0], (Byte) args[1], (Byte) args[2], (char[]) args[3],
              (Integer) args[4]);
          break;
        case 5: /* void */
          decodeFourBytes((Byte) args[0], (Byte) args[1], (Byte) args[2], (Byte) args[3],
              (char[]) args[4], (Integer) args[5]);
          break;
        case 1: /* void */
          final byte byte0 = (Byte) args[0];
          final byte byte17 = (Byte) args[1];
          final byte byte18 = (Byte) args[2];
          final byte byte19 = (Byte) args[3];
          final char[] chars1 = (char[]) args[4];
          final int charsIndex1 = (Integer) args[5];
          // F0 90 gives 0 + 0 and passes. F0 80 gives -16, which shifts to -1 and is rejected as
          // overlong. F4 90 gives 0x40000000, which shifts to 1 and is rejected as above U+10FFFF.
          if ((((Boolean) dispatch(221072, byte17)) || ((byte0 << 28) + (byte17 + 112)) >> 30 != 0) || ((Boolean) dispatch(221072, byte18)) || ((Boolean) dispatch(221072, byte19))) {
            throw ((InvalidBufferException) InvalidBufferException.dispatchStatic(214755));
          }
          // Takes 3 bits from the lead and 6 from each trailing byte. For example, F0 9F 98 80
          // gives 0x1F600, written as 0xD83D and 0xDE00. Adding 0xD7C0 equals subtracting 0x10000
          // and then adding 0xD800.
          int codePoint = ((byte0 & 7) << 18) | ((byte17 & 0x3F) << 12) | ((byte18 & 0x3F) << 6) | ((byte19 & 0x3F));
          // split the code point into a surrogate pair
          chars1[charsIndex1] = (char) ((codePoint >>> 10) + 0xD7C0);
          chars1[charsIndex1 + 1] = (char) ((codePoint & 0x3FF) + 0xDC00);
          break;
        case 4: /* void */
          final byte oneByteBuffer5 = (Byte) args[0];
          final char[] outBytes2 = (char[]) args[1];
          final int outIndex2 = (Integer) args[2];
          // The cast sign-extends, so 0x41 becomes 'A' but a negative byte would land in U+FF80 to
          // U+FFFF.
          outBytes2[outIndex2] = (char) oneByteBuffer5;
          break;
      }
      return null;
    } catch (Throwable thrown) {
      // Rethrows the original throwable, checked exceptions included, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
