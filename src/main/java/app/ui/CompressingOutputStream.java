/*
 * Output stream that feeds written bytes through a BlockCompressor and copies whatever compressed
 * bytes the compressor then reports into the wrapped stream. Every compressor call shares one
 * CodecContext, and finishMode picks one of two call variants, both for writes and for the final
 * call. Writes drain pending output without flushing the wrapped stream. A flush path drains and
 * also flushes it, and a closing path makes the final compressor call, flushes, then closes the
 * wrapped stream. Any throwable from the dispatch body is rethrown unchanged.
 */
package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream that compresses data using a BlockCompressor.
 */
public class CompressingOutputStream extends FilterOutputStream {
    public final BlockCompressor compressor;
    public final boolean finishMode;
    /**
     * Codec state passed to every compressor call on this stream, so progress carries over from
     * one write to the next.
     */
    public final CodecContext bits;
    /**
     * A one-byte scratch array reused for single-byte writes, so no array is allocated per byte.
     */
    public final byte[] singleByte;

            private void flushBits(boolean flushOut) throws IOException {
                 handle(243168,  flushOut) ; 

            }
            
            private Object handle(int key, Object... xs) {
                 try { switch (key % (0xb0918c43 ^ DispatchKey.value()) ) {
                          case 1066: {
                             if (finishMode) {
                                // The final call passes no input, only length -1, in the variant
                                // that matches finishMode.
                                compressor.dispatch(145274, singleByte, 0, -1, bits);
                             } else {
                                compressor.dispatch(15794, singleByte, 0, -1, bits);
                             }
                             // Flushing before closing pushes the output of the final call into
                             // the wrapped stream while it is still open.
                             flush();
                             out.close();
                             break;
                    } 
                case 2: {
                final boolean flushOut = ((Boolean)xs[0]); 
                // Asks the compressor how many bytes are pending, allocates exactly that many and
                // writes only the count actually obtained, so nothing is written when either
                // number is zero.
                int bytesWanted = ((Integer) compressor.dispatch(22108, bits)).intValue();
                if (bytesWanted > 0) {
                    final byte[] compressed = new byte[bytesWanted];

                    int bytesObtained =
                            ((Integer) compressor.dispatch(265288, compressed, 0, bytesWanted, bits)).intValue();
                    if (bytesObtained > 0) {
                        out.write(compressed, 0, bytesObtained);
                    }
                }

                if (flushOut) {
                    out.flush();
                }
               break;
             } 
case 1300: {
                flushBits(true);
                break;
    } 
case 3062: {
final int value = ((Integer)xs[0]); 
 // Only the low eight bits are kept, so 0x1FF is written as 0xFF.
 singleByte[0] = (byte) value;
                write(singleByte, 0, 1);
                break;
    } 
case 3065: {
final byte[] buffer = (byte[])xs[0] ; 
final int offset = ((Integer)xs[1]); 
 int length = ((Integer) xs[2]);
        if (buffer == null) {
            throw new NullPointerException();
        }
        if ((offset<0) || (length<0)) {
            throw new IndexOutOfBoundsException();
        }
        if ((offset > buffer.length) || ((offset + length) > buffer.length)) {
            throw new IndexOutOfBoundsException();
        }
        // A zero-length write skips the compressor entirely.
        if (length > 0) {

            if (finishMode) {
                compressor.dispatch(252646, buffer, offset, length, bits);
            } else {
                compressor.dispatch(176852, buffer, offset, length, bits);
            }
            // Drains pending output after each non-empty write but leaves flushing the wrapped
            // stream to the flush path.
            flushBits(false);
        }
       break;
     } 
default:
       return null;
        } return null; } catch (final Throwable e) { throw rethrow(e); } 
      }
                        
            public Object dispatch(int key, Object... xs) {
                return handle(key,  xs) ; 
            }
            
            @Override
            public void close() throws IOException {
                 handle(133702); 

            }

            @Override
            public void flush() throws IOException {
                 handle(212886); 

            }

            @Override
            public void write(int value) throws IOException {
                 handle(9378,  value) ; 
            }

            @Override

            public void write(byte[] buffer, int offset, int length) throws IOException {
                 handle(126227,  buffer, offset, length) ; 
            }


    
    {
            singleByte = new byte[1];
            bits = new CodecContext();
    }


    public CompressingOutputStream(
        final OutputStream out,
        final BlockCompressor compressor,
        final boolean finishMode
    ) {
        super(out);
        this.compressor = compressor;
        this.finishMode = finishMode;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
