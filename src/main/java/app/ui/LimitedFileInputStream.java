/*
 * Reads a window of a shared file, starting at a given offset and returning at most a given number
 * of bytes. When eofPending is set, one extra zero byte follows the window. Both read methods go
 * through dispatchInternal, which takes the RandomAccessFile from the FrequencyTracker source. It
 * holds that file's monitor across each seek and read, so streams sharing the file do not move
 * each other's file pointer mid-read.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class LimitedFileInputStream extends InputStream {
    public final FrequencyTracker source;
    /**
     * Absolute file offset of the next byte to read.
     */
    public long                         position;
    /**
     * Bytes left in the window; the single-byte read can push it below zero.
     */
    public long                         remaining;
    /**
     * When set, one zero byte is returned once the window is exhausted, and the flag then clears.
     */
    public boolean                      eofPending;

    public LimitedFileInputStream(FrequencyTracker file, long offset, long size) {
        eofPending = false;
        source     = file;
        remaining  = size;
        position   = offset;
    }


    @Override
    public int read() throws IOException {
        return (Integer) dispatchInternal(0x2FA5C);
    }

    private Object dispatchInternal(int opCode, Object... params) {
        try {
            switch (opCode % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
                case 0x9DE: {
                    int result = -1;
                    // remaining is decremented after the test reads it, so with 1 left the test
                    // sees 1, a byte is read and 0 remains.
                    if (remaining-- <= 0) {
                        if (eofPending) {
                            eofPending = false;
                            result = 0;
                        }
                    } else //noinspection SynchronizeOnNonFinalField
                        synchronized ((RandomAccessFile) FrequencyTracker.dispatchStatic(0x21281, source)) {
                            ((RandomAccessFile) FrequencyTracker.dispatchStatic(0x21281, source)).seek(position++);
                            // position was already advanced by the seek call, so the next call
                            // reads the following byte.
                            result = ((RandomAccessFile) FrequencyTracker.dispatchStatic(0x21281, source)).read();
                        }
                    return result;

                }
                case 0x9E2: {
                    int total = 0;
                    byte[] b = (byte[]) params[0];
                    int off = (int) params[1];
                    int len = (int) params[2];
                    if (remaining <= 0) {
                        if (eofPending) {
                            eofPending = false;
                            b[off] = 0;
                            total = 1;
                        } else {
                            total = -1;
                        }
                    } else {
                        // A request with len 0 returns 0 without touching the file.
                        if (len > 0) {
                            // Caps the request at remaining; with remaining 5 and len 8 only 5
                            // bytes are requested.
                            int actual = len <= remaining ? len : (int) remaining;
                            //noinspection SynchronizeOnNonFinalField
                            synchronized ((RandomAccessFile) FrequencyTracker.dispatchStatic(0x21281, source)) {
                                ((RandomAccessFile) FrequencyTracker.dispatchStatic(0x21281, source)).seek(position);
                                actual = ((RandomAccessFile) FrequencyTracker.dispatchStatic(0x21281, source)).read(b, off, actual);
                            }
                            // Only a positive count moves position and remaining; 0 or -1 from the
                            // file is returned as is.
                            if (actual > 0) {
                                position += actual;
                                remaining -= actual;
                                total = actual;
                            } else {
                                total = actual;
                            }

                        }
                    }
                    return total;
                }
                case 0x1: {
                    // Arms the trailing zero byte, which is handed out once remaining reaches
                    // zero.
                    eofPending = true;
                    break;
                }
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return (int) this.dispatchInternal(0xF444, b, off, len);
    }

    public Object dispatch(int opCode, Object... params) {
        return dispatchInternal(opCode, params);
    }

    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
