package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * {@link OutputStream} filter that holds back carriage return (CR) characters
 * and writes the configured line separator for a CR followed by a newline.
 *
 */
public final class NewlineNormalizingStream extends FilterOutputStream {

  /**
   * Used to flag processing of a CR, used in separating carriage returns and new lines in the input. Effectively
   * buffers the value.
   */
  public boolean pendingCarriageReturn = false;

  /**
   * Constructs a new {@link NewlineNormalizingStream} around the specified OutputStream.
   *
   * @param outputStream
   *      The OutputStream which this OutputStream represents.
   */
  public NewlineNormalizingStream( OutputStream outputStream ) {
    super( outputStream );
  }

  private Object handle(int id, Object... args) {
    try {
      switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 1066: {
          synchronized (this) {
            // With PASS_THROUGH set, a held-back CR is not written at close.
            if (NewlineConstants.PASS_THROUGH) {
              super.close();
            } else {
              // A CR still held back at close is written first, so a trailing CR is not lost.
              try {
                if (pendingCarriageReturn) {
                  this.out.write(13);
                }
              } finally {
                super.close();
              }
            }
          }
          return null;
        }
        case 2: {
          final int b = (Integer) args[0];
          // Carriage Return is processed as buffered.
          if (b == 13) {
            // Consecutive CRs collapse because only the flag is set: in "\r\r\n" the first CR is
            // dropped and the output is one line separator.
            pendingCarriageReturn = true;
          } else if (b == 10) {
            // If we have a CR pending, a new line is converted to the line separator.
            if (pendingCarriageReturn) {
              this.out.write(NewlineConstants.LINE_SEPARATOR);
              pendingCarriageReturn = false;
            } else {
              pendingCarriageReturn = false;
              // A bare LF is written as-is, not turned into the line separator.
              this.out.write(10);
            }
          } else {
            // If anything else is pending - let's flush Carriage return since for this one it makes sense.
            if (pendingCarriageReturn) {
              // So "\rb" comes out unchanged: the CR is emitted only once the next byte shows it
              // is not part of a CRLF.
              this.out.write(13);
              pendingCarriageReturn = false;
            }
            this.out.write(b);
          }
          return null;
        }
        case 3062: {
          final int i = (Integer) args[0];
          synchronized (this) {
            if (NewlineConstants.PASS_THROUGH) {
              this.out.write(i);
            } else {
              writeByte(i);
            }
          }
          return null;
        }
        case 3064: {
          final byte[] bytes = (byte[]) args[0];
          synchronized (this) {
            // Routed through the three-argument write, so arrays get the same CR handling as
            // single bytes.
            this.write(bytes, 0, bytes.length);
          }
          return null;
        }
        case 3065: {
          final byte[] bytes = (byte[]) args[0];
          int position = (Integer) args[1];
          final int count = (Integer) args[2];
          synchronized (this) {
            if (NewlineConstants.PASS_THROUGH) {
              this.out.write(bytes, position, count);
            } else {
              int len = count;
              // Bytes go through one at a time, and the pending flag outlives the call, so a CR
              // ending one write pairs with an LF starting the next.
              while (len-- > 0) {
                writeByte(bytes[position++]);
              }
            }
          }
          return null;
        }
        default:
          return null;
      }
    } catch (Throwable e) {
      // rethrow lets IOException escape without being declared or wrapped.
      throw rethrow(e);
    }
  }

  /**
   * Writes a byte to the underlying OutputStream and process the data accordingly.
   */
  private void writeByte( int i ) throws IOException {
    handle(34740, i);
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  @Override
  public void close() throws IOException {
    handle(80016);
  }

  @Override
  public void write( int i ) throws IOException {
    handle(110434, i);
  }

  @Override
  public void write( byte[] bytes ) throws IOException {
    handle(31486, bytes);
  }

  @Override
  public void write( byte[] bytes, int position, int count ) throws IOException {
    handle(287285, bytes, position, count);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }
}
