/*
 * Decompresses XZ data from a wrapped stream while reporting read counts to the counting base
 * class. The constructor chooses a multi-stream or a single-stream decoder. read, skip, available
 * and close forward to that decoder through the dispatcher. The read branches pass the result back
 * through another dispatch call before returning it. The static hasXzMagic checks whether a buffer
 * starts with the XZ header magic, and checked IOExceptions escape through sneakyThrow.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.SingleXZInputStream;
import org.tukaani.xz.XZInputStream;

public class XzInputStream extends CountingInputStream2 {
  public final InputStream source;

  public XzInputStream(InputStream inputStream) throws IOException {
    this(inputStream, false);
  }

  /**
   * true selects XZInputStream, which reads concatenated XZ streams; false selects
   * SingleXZInputStream, which decodes exactly one. Both read the stream header while being built,
   * so bad input fails here with an IOException.
   */
  public XzInputStream(InputStream inputStream, boolean isLZMA2WithNoUncompressedSizeInIndex) throws IOException {
    if (isLZMA2WithNoUncompressedSizeInIndex) {
      source = new XZInputStream(inputStream);
    } else {
      source = new SingleXZInputStream(inputStream);
    }
  }

  public static Object hasXzMagic(final int _action, Object... _data) {
    switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {

      case 7: {
        byte[] buffer = (byte[]) _data[0];
        int lengthInBytes = (int) _data[1];
        // When lengthInBytes is below the magic length, this returns false before any byte of
        // buffer is read.
        if (lengthInBytes < org.tukaani.xz.XZ.HEADER_MAGIC.length) {
          return false;
        }
        for (int i = 0; i < org.tukaani.xz.XZ.HEADER_MAGIC.length; i++)
          if (buffer[i] != org.tukaani.xz.XZ.HEADER_MAGIC[i]) {
            return false;
          }
        return true;
      }
    }
    return null;
  }
  @Override
  public int available() throws IOException {
    return (Integer) dispatch(57795);
  }

  @Override
  public Object dispatch(final int _action, Object... _data) {
    try {
      switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {

        case 2526: {
          int out = source.read();
          // Reports 1 for a byte read and -1 at end of stream, rather than the byte value itself.
          dispatch(224219, out != -1 ? 1 : -1);
          return out;
        }
        case 2530: {
          byte[] buf = (byte[]) _data[0];
          int off = (int) _data[1];
          int len = (int) _data[2];
          int out = source.read(buf, off, len);
          // Passes the raw result on, including -1 at end of stream.
          dispatch(161059, out);
          return out;
        }
        case 1066: {
          source.close();
          return null;
        }
        case 951: {
          return source.available();
        }
        // skip goes straight to the decoder and is not passed through the counting dispatch call.
        case 2782: {
          long n = (long) _data[0];
          return source.skip(n);
        }
      }
      return super.dispatch(_action, _data);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void close() throws IOException {
    dispatch(190546);
  }

  @Override
  public int read() throws IOException {
    return (Integer) dispatch(84634);
  }

  @Override
  public int read(byte[] buf, int off, int len) throws IOException {
    return (Integer) dispatch(49900, buf, off, len);
  }

  @Override
  public long skip(long n) throws IOException {
    return (Long) dispatch(179630, n);
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
