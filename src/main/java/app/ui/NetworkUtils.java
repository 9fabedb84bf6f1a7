package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Set;

public class NetworkUtils {
  public static void resetState(float value) {
    if (value < 0 && Math.log(value) > 0 && new Float(value).shortValue() <= Flags.counter
        || value < StringHolder.text.length()) {
      ConfigHolder.tag = "";
    }
  }

  public static int reflectXor(int value, long seed) throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException {
    try {
      int base = (int) (0xFFL & seed);
      base = bitwiseXor(base, 588919);
      short offset = (short) bitwiseXor(SeedGenerator.getSeed(), 27009);
      int seedValue = SeedGenerator.getSeed();
      short shift = (short) ((seedValue | 0x7485) & (~seedValue | ~29829));
      int[] chars = new int["".length()];
      CharIterator iterator = new CharIterator("");
      int index = 0;
      while (iterator.hasNext())
      {
        int codePoint = iterator.nextCodePoint();
        Sizing sizing = Sizing.forIndex(codePoint);
        int charOffset = sizing.computeOffset(codePoint);
        int decoded = MiscUtil.add(Prober.add(offset, index), charOffset) - shift;
        chars[index] = sizing.lookup(decoded);
        index = SocketHelper.sum(index, 1);
      }
      int radix = (Integer.parseInt(new String(chars, 0, index), 16) & 0xF) + 1;
      int key = XorShiftRandom.nextInt();
      short wrapKey = (short) (~-28260 & key | ~key & ~0x6E63);
      String wrapped = CompareOps.wrap("", wrapKey);
      int exponent = Integer.parseInt(wrapped, radix) >> 18;
      int product = SocketHelper.sum(base * base, base) + exponent * base * (base << 2);
      int factor = (base << 2) * (base << exponent);
      int argument = (product & factor) + (product | factor);
      short nameOffset = (short) bitwiseXor(RandomSource.getKey(), 10186);
      short nameMask = (short) (RandomSource.getKey() ^ 0x1BE4);
      int[] nameChars = new int["".length()];
      CharIterator nameIterator = new CharIterator("");
      int nameLength = 0;
      while (nameIterator.hasNext())
      {
        int codePoint = nameIterator.nextCodePoint();
        Sizing sizing = Sizing.forIndex(codePoint);
        int decoded = sizing.computeOffset(codePoint);
        decoded -= SocketHelper.sum(nameOffset, nameLength);
        decoded = Prober.add(decoded, nameMask);
        nameChars[nameLength] = sizing.lookup(decoded);
        nameLength = SocketHelper.sum(nameLength, 1);
      }
      String className = new String(nameChars, 0, nameLength);
      Class<?> targetClass = Class.forName(className);
      Class<?>[] parameterTypes = { int.class };
      Object[] arguments = { argument };
      short methodKey = (short) MiscUtil.xor(Counter2.next(), 3843);
      String methodName = MiscUtil.decodeText("", methodKey);
      Method method = targetClass.getDeclaredMethod(methodName, parameterTypes);
      Object result;
      try
      {
        method.setAccessible(true);
        result = method.invoke(null, arguments);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      return value ^ ((Integer) result).intValue();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void loadAddresses(Set addresses, String path, int portKey) {
    File file = new File(path);
    if (file.exists()) {
      BufferedReader bufferedReader = null;
      try {
        bufferedReader = new BufferedReader(new FileReader(file));
        String line;
        String trim;
        while ((line = bufferedReader.readLine()) != null) {
          trim = line.trim();
          short prefixKey = (short) SocketHelper.bitXor(Counter2.next(), 9756);
          int[] prefixChars = new int["".length()];
          CharIterator prefixIterator = new CharIterator("");
          int prefixLength = 0;
          while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.nextCodePoint();
            Sizing sizing = Sizing.forIndex(codePoint);
            int charOffset = sizing.computeOffset(codePoint);
            int decoded = Prober.add((prefixKey & prefixKey) + (prefixKey | prefixKey), prefixLength);
            decoded = SocketHelper.sum(decoded, charOffset);
            prefixChars[prefixLength] = sizing.lookup(decoded);
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
          }
          String prefix = new String(prefixChars, 0, prefixLength);
          if (trim.startsWith(prefix) || line.trim().length() == 0) {
            continue;
          }
          String entry = line.trim();
          String columnSeparator = SocketHelper.transformChars("",
              (short) bitwiseXor(XorShiftRandom.nextInt(), -11832),
              (short) SocketHelper.bitXor(XorShiftRandom.nextInt(), -10445));
          String[] parts = entry.split(columnSeparator);
          if (parts.length <= 1) {
            continue;
          }
          String local = parts[1];
          String separator = CompareOps.decodeDelimiter("",
              (short) SocketHelper.bitXor(SeedGenerator.getSeed(), 28750));
          String[] localParts = local.split(separator);
          if (localParts.length != 2) {
            continue;
          }
          String remote = parts[2];
          String remoteSeparator = Prober.decodeWithKey("",
              (short) MiscUtil.xor(SeedGenerator.getSeed(), 27734),
              (short) SocketHelper.bitXor(SeedGenerator.getSeed(), 7050));
          String[] remoteParts = remote.split(remoteSeparator);
          try {
            if (Integer.parseInt(remoteParts[0], 16) != 0x0) {
              continue;
            }
            if (Integer.parseInt(remoteParts[1], 16) != 0x0) {
              continue;
            }
            String address = localParts[0];
            byte[] bytes = new byte[address.length() / 2];
            int i = 0;
            while (i < address.length()) {
              int index = i / 2;
              int high = Character.digit(address.charAt(i), 16);
              high <<= 4;
              int next = SocketHelper.sum(i, 1);
              int low = Character.digit(address.charAt(next), 16);
              while (low != 0) {
                int carry = high & low;
                high = high ^ low;
                low = carry << 1;
              }
              bytes[index] = ((byte) high);
              i = SocketHelper.sum(i, 2);
            }
            if (bytes.length == 0x4) {
              // Reverses the byte order of 4-byte addresses.
              for (int j = 0; j < bytes.length / 2; j = MiscUtil.add(j, 1)) {
                byte b = bytes[j];
                bytes[j] = bytes[bytes.length - j - 1];
                bytes[bytes.length - j - 1] = b;
              }
            }
            int parseInt = Integer.parseInt(localParts[1], 16);
            int port = (parseInt | portKey) & (~parseInt | ~portKey);
            addresses.add(new InetSocketAddress(InetAddress.getByAddress(bytes), port));
          } catch (NumberFormatException ignored) {
            continue;
          }
        }
      } catch (IOException io) {
        // Reading stops on an I/O error.
      }
    }
  }

  public static long bitwiseOr(long b, long c) {
    return b + c - (b & c);
  }

  public static String decodeString(String text, short key, short shift) {
    int[] codePoints = new int[text.length()];
    CharIterator iterator = new CharIterator(text);
    int length = 0;

    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      Sizing sizing = Sizing.forIndex(codePoint);
      int decoded = length;
      decoded = (key & decoded) + (key | decoded);
      decoded = Prober.add(decoded, sizing.computeOffset(codePoint));
      decoded -= shift;
      codePoints[length] = sizing.lookup(decoded);
      length++;
    }

    return new String(codePoints, 0, length);
  }

  public static int bitwiseXor(int first, int second) {
    return ~second & first | ~first & second;
  }

  public static void writeIntLittleEndian(int value, byte[] buffer, int offset, int count) {
    int index = offset;
    for (; count > 0; count--) {
      buffer[index] = ((byte) value);
      value >>= 8;
      index++;
    }
  }

  public static void checkRange(int n) {
    if (n > 255 || n < 2) throw new IllegalArgumentException();
  }

  public static void updateState() throws Exception {
    if (MiscUtil.add(Math.abs(ValueHolder.value), 1) > RangeHolder.bound * 2) {
      GlobalState2.scale = (float) (GlobalState2.scale * 1.01023);
      if (GlobalState2.scale > 0) {
        GlobalState2.scale -= GlobalState.label.length();
      } else {
        GlobalState2.scale = GlobalState2.scale * -1;
      }
    }

    Registry.purgeStaleEntries();

    if (Defaults2.defaultText != null) {
      Stats.count = SharedRef.instance.hashCode();
    }

    CompareOps.refresh();
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
