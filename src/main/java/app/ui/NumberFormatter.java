package app.ui;

public final class NumberFormatter
{
    public static long MIN_INT_AS_LONG = (long) Integer.MIN_VALUE;
    public static long MAX_INT_AS_LONG = (long) Integer.MAX_VALUE;

    public static long TEN_BILLION = 10_000_000_000L;

    public static long THOUSAND = 1000L;
    public static int MILLION = 1_000_000;
    public static int BILLION = 1_000_000_000;

    public final static char NUL_CHAR = '\u0000';

    public final static String LONG_MIN_STRING = String.valueOf(Long.MIN_VALUE);

    public NumberFormatter() { }

    // Each group of four slots holds one three-digit number from 000 to 999;
    // the HIGH table blanks leading zeros with NUL_CHAR, the LOW table keeps them.
    public final static char[] DIGIT_CHARS_HIGH;
    public final static char[] DIGIT_CHARS_LOW;
    static {
        DIGIT_CHARS_HIGH = new char[4000];
        DIGIT_CHARS_LOW = new char[4000];
        int offset = 0;
        for (char b1 = '0'; b1 <= '9'; ++b1) {
            char h1 = NUL_CHAR;
            if (b1 != '0') {
                h1 = b1;
            }
            for (char b2 = '0'; b2 <= '9'; ++b2) {
                char h2 = NUL_CHAR;
                if (b1 != '0' || b2 != '0') {
                    h2 = b2;
                }
                for (char b3 = '0'; b3 <= '9'; ++b3) {
                    final char h3 = b3;
                    DIGIT_CHARS_HIGH[offset] = h1;
                    DIGIT_CHARS_HIGH[offset+1] = h2;
                    DIGIT_CHARS_HIGH[offset+2] = h3;
                    DIGIT_CHARS_LOW[offset] = b1;
                    DIGIT_CHARS_LOW[offset+1] = b2;
                    DIGIT_CHARS_LOW[offset+2] = b3;
                    offset += 4;
                }
            }
        }
    }

    public final static byte[] DIGIT_BYTES;

    static {
       DIGIT_BYTES = new byte[4000];
       for (int i = 0, len = DIGIT_CHARS_LOW.length; i < len; ++i) {
           DIGIT_BYTES[i] = (byte) DIGIT_CHARS_LOW[i];
       }
    }

    public final static String[] SMALL_STRINGS = new String[] {
        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
    };

    public final static String[] NEGATIVE_SMALL_STRINGS = new String[] {
        "-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9", "-10"
    };


    // Routes the reduced key to the matching formatting routine; buffer writers return the new offset.
    public static Object formatNumber(int key, Object... args) {
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: {
                final long l = ((Long) args[0]).longValue();
                long curr = TEN_BILLION;
                int pow = 10;

                while (l >= curr && pow != 19) {
                    ++pow;
                    curr = (curr << 1) + (curr << 3);
                }
                return Integer.valueOf(pow);
            }
            case 12: {
                return Double.toString(((Double) args[0]).doubleValue()); }

            case 6: {
                int value = ((Integer) args[0]).intValue();
                byte[] buf = (byte[]) args[1];
                int offset = ((Integer) args[2]).intValue();
                if (value < 0) {
                    if (value == Integer.MIN_VALUE) {
                        return Integer.valueOf(((Integer) formatNumber(104224, (long) value, buf, Integer.valueOf(offset))).intValue());
                    }
                    buf[offset++] = '-';
                    value = -value;
                }
                if (value < MILLION) {
                    if (value < 1000) {
                        if (value < 10) {
                            buf[offset++] = (byte) (value + '0');
                        } else {
                            offset = ((Integer) formatNumber(258964, value,
                                    buf, Integer.valueOf(offset))).intValue();
                        }
                    } else {
                        int multiplier = value / 1000;
                        offset = ((Integer) formatNumber(258964,
                                multiplier, buf, Integer.valueOf(offset))).intValue();
                        multiplier *= 1000;
                        value -= multiplier;
                        offset = ((Integer) formatNumber(110534, value,
                                buf,Integer.valueOf(offset))).intValue();
                    }
                } else {
                    final boolean incrHalf = (value >= BILLION);
                    if (incrHalf) {
                      value -= BILLION;
                      if (value >= BILLION) {
                        value -= BILLION;
                        buf[offset++] = '2';
                      } else {
                        buf[offset++] = '1';
                      }
                    }
                    final int newValue = value / 1000;
                    final int ones = value - newValue * 1000;

                    value = newValue;
                    final int value2 = value / 1000;
                    final int hundreds = value - value2 * 1000;

                    offset = incrHalf
                        ? ((Integer) formatNumber(110534, value2,
                        buf, Integer.valueOf(offset))).intValue()
                        : ((Integer) formatNumber(258964, value2,
                            buf, Integer.valueOf(offset))).intValue();

                    offset = ((Integer) formatNumber(110534, hundreds,
                            buf, Integer.valueOf(offset))).intValue();
                    offset = ((Integer) formatNumber(110534, ones,
                            buf, Integer.valueOf(offset))).intValue();
                }
                return Integer.valueOf(offset);
            }

            case 13: {
                final int nr = ((Integer) args[0]).intValue();
                if (nr >= 0) {
                    if (nr < SMALL_STRINGS.length) {
                        return SMALL_STRINGS[nr];
                    }
                } else {
                    int nr2 = -nr-1;
                    if (nr2 < NEGATIVE_SMALL_STRINGS.length) {
                        return NEGATIVE_SMALL_STRINGS[nr2];
                    }
                }
                return Integer.toString(nr);
            }
            case 8: {
                int value = ((Integer) args[0]).intValue();
                byte[] buffer = (byte[]) args[1];
                int offset = ((Integer) args[2]).intValue();
                int value3 = (value << 2);
                char c3 = DIGIT_CHARS_HIGH[value3];
                if (c3 != NUL_CHAR) {
                    buffer[offset++] = (byte) c3;
                }
                char c4 = DIGIT_CHARS_HIGH[value3+1];
                if (c4 != NUL_CHAR) {
                    buffer[offset++] = (byte) c4;
                }
                buffer[offset++] = (byte) DIGIT_CHARS_HIGH[value3+2];
                return Integer.valueOf(offset);
            }

            case 9: {
                int value = ((Integer) args[0]).intValue();
                char[] buffer = (char[]) args[1];
                int offset = ((Integer) args[2]).intValue();
                int value3 = (value << 2);
                char c3 = DIGIT_CHARS_HIGH[value3];
                if (c3 != NUL_CHAR) {
                    buffer[offset++] = c3;
                }
                char c4 = DIGIT_CHARS_HIGH[value3+1];
                if (c4 != NUL_CHAR) {
                    buffer[offset++] = c4;
                }
                buffer[offset++] = DIGIT_CHARS_HIGH[value3+2];
                return Integer.valueOf(offset);
            }

            case 4: {
                int value = ((Integer) args[0]).intValue();
                byte[] buffer = (byte[]) args[1];
                int newPos = ((Integer) args[2]).intValue();
                int offset2 = (value << 2);
                byte[] hi = DIGIT_BYTES;
                buffer[newPos] = hi[offset2];
                buffer[++newPos] = hi[offset2+1];
                buffer[++newPos] = hi[offset2+2];
                return Integer.valueOf(++newPos);
            }
            case 5: {
                int value = ((Integer) args[0]).intValue();
                char[] buffer = (char[]) args[1];
                int newPos = ((Integer) args[2]).intValue();
                int offset2 = (value << 2);
                char[] lo = DIGIT_CHARS_LOW;
                buffer[newPos] = lo[offset2];
                buffer[++newPos] = lo[offset2+1];
                buffer[++newPos] = lo[offset2+2];
                return Integer.valueOf(++newPos);
            }
            case 7: {
                int value = ((Integer) args[0]).intValue();
                char[] buf = (char[]) args[1];
                int offset = ((Integer) args[2]).intValue();
                if (value < 0) {
                    if (value == Integer.MIN_VALUE) {
                        return Integer.valueOf(((Integer) formatNumber(306337, (long) value, buf, Integer.valueOf(offset))).intValue());
                    }
                    buf[offset++] = '-';
                    value = -value;
                }
                if (value < MILLION) {
                    if (value < 1000) {
                        if (value < 10) {
                            buf[offset++] = (char) (value + '0');
                        } else {
                            offset = ((Integer) formatNumber(312651, value, buf, Integer.valueOf(offset))).intValue();
                        }
                    } else {
                        int multiplier = value / 1000;
                        offset = ((Integer) formatNumber(312651, multiplier, buf, Integer.valueOf(offset))).intValue();
                        multiplier *= 1000;
                        value -= multiplier;
                        offset = ((Integer) formatNumber(123167, value, buf,Integer.valueOf(offset))).intValue();
                    }
                } else {
                    final boolean incrHalf = (value >= BILLION);
                    if (incrHalf) {
                      value -= BILLION;
                      if (value >= BILLION) {
                        value -= BILLION;
                        buf[offset++] = '2';
                      } else {
                        buf[offset++] = '1';
                      }
                    }
                    final int newValue = value / 1000;
                    final int ones = value - newValue * 1000;

                    value = newValue;
                    final int value2 = value / 1000;
                    final int hundreds = value - value2 * 1000;

                    offset = incrHalf
                        ? ((Integer) formatNumber(123167, value2, buf, Integer.valueOf(offset))).intValue()
                        : ((Integer) formatNumber(312651, value2, buf, Integer.valueOf(offset))).intValue();

                    offset = ((Integer) formatNumber(123167, hundreds, buf, Integer.valueOf(offset))).intValue();
                    offset = ((Integer) formatNumber(123167, ones, buf, Integer.valueOf(offset))).intValue();
                }
                return Integer.valueOf(offset);
            }
            case 10: {
                long l = ((Long) args[0]).longValue();
                byte[] buf = (byte[]) args[1];
                int end = ((Integer) args[2]).intValue();
    
                if (l < 0) {
                    if (l > MIN_INT_AS_LONG) {
                        return Integer.valueOf(((Integer) formatNumber(50534, (int) l, buf, Integer.valueOf(end))).intValue());
                    }
                    if (l == Long.MIN_VALUE) {
                        final int len = LONG_MIN_STRING.length();
                        for (int i = 0; i < len; ++i) {
                            buf[end+i] = (byte) LONG_MIN_STRING.charAt(i);
                        }
                        return Integer.valueOf(end+len);
                    }
                    buf[end++] = '-';
                    l = -l;
                } else if (l <= MAX_INT_AS_LONG) {
                    return Integer.valueOf(((Integer) formatNumber(50534, (int) l, buf, Integer.valueOf(end))).intValue());
                }
    
                final int origOffset = end;
                end += ((Integer) formatNumber(176851, l)).intValue();
    
                // Digit groups are written from the right end back to the start.
                int ptr = end;
                while (l > MAX_INT_AS_LONG) {
                    ptr -= 3;
                    long lv2 = l / THOUSAND;
                    int value = (int) (l - THOUSAND * lv2);
                    ((Integer) formatNumber(110534, value, buf, Integer.valueOf(ptr))).intValue();
                    l = lv2;
                }
                int i2 = (int) l;
                while (i2 >= 1000) {
                    ptr -= 3;
                    int v = i2 / 1000;
                    ((Integer) formatNumber(110534, i2-v*1000, buf, Integer.valueOf(ptr))).intValue();
                    i2 = v;
                }
                ((Integer) formatNumber(258964, i2, buf, Integer.valueOf(origOffset))).intValue();
                return Integer.valueOf(end);
            }

            case 11: {
                long l = ((Long) args[0]).longValue();
                char[] buf = (char[]) args[1];
                int end = ((Integer) args[2]).intValue();
    
                if (l < 0) {
                    if (l > MIN_INT_AS_LONG) {
                        return Integer.valueOf(((Integer) formatNumber(230541, (int) l, buf, Integer.valueOf(end))).intValue());
                    }
                    if (l == Long.MIN_VALUE) {
                        final int len = LONG_MIN_STRING.length();
                        LONG_MIN_STRING.getChars(0, len, buf, end);
                        return Integer.valueOf(end+len);
                    }
                    buf[end++] = '-';
                    l = -l;
                } else if (l <= MAX_INT_AS_LONG) {
                    return Integer.valueOf(((Integer) formatNumber(230541, (int) l, buf, Integer.valueOf(end))).intValue());
                }
    
                final int origOffset = end;
                end += ((Integer) formatNumber(176851, l)).intValue();
    
                int ptr = end;
                while (l > MAX_INT_AS_LONG) {
                    ptr -= 3;
                    long lv2 = l / THOUSAND;
                    int value = (int) (l - THOUSAND * lv2);
                    ((Integer) formatNumber(123167, value, buf, Integer.valueOf(ptr))).intValue();
                    l = lv2;
                }
                int i2 = (int) l;
                while (i2 >= 1000) {
                    ptr -= 3;
                    int v = i2 / 1000;
                    ((Integer) formatNumber(123167, i2-v*1000, buf, Integer.valueOf(ptr))).intValue();
                    i2 = v;
                }
                ((Integer) formatNumber(312651, i2, buf, Integer.valueOf(origOffset))).intValue();
                return Integer.valueOf(end);
            }
    
            case 14: {
                long value = ((Long) args[0]).longValue();
                if ((value <= Integer.MAX_VALUE) && (value >= Integer.MIN_VALUE)) {
                    return ((String) formatNumber(186335, Integer.valueOf((int) value)));
                }
                return Long.toString(value);
            }
            default:
                return null;
        }
    }


}
