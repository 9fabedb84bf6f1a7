/*
 * Reads records from an InputStream and wraps them as SignedJarEntry values, routing each call
 * through integer-selector dispatch. The operation is the selector modulo a constant XORed with
 * XorShiftRandom.nextInt(). Remainders 7 and 1 are handled here, and others fall to RecordStream's
 * dispatch. Any Throwable raised inside is rethrown unchanged, checked IOExceptions included.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public class StreamReader2 extends RecordStream {
    public StreamReader2(InputStream bufferReference) {
        super(bufferReference);
    }

    private Object dispatchStream(int selector, Object... args) {
        try {
            final int operation = selector % (0xb0918c43 ^ XorShiftRandom.nextInt());
            SignedJarEntry signedJarEntry = null;
            switch (operation) {
                case 7:
                    signedJarEntry = this.readNextRecord();
                    break;
                case 1:
                    Writable record = this.readRawRecord();
                    // A null raw record yields null rather than a wrapper around null.
                    signedJarEntry = record == null ? null : new SignedJarEntry(record);
                    break;
                default:
                    return super.dispatch(operation, args);
            }
            return signedJarEntry;
        } catch (Throwable thrown) {
            // Lets an IOException from the readers escape this method, which declares no
            // exceptions, without wrapping, so it matches the throws clauses of the public
            // methods.
            throw rethrowUnchecked(thrown);
        }
    }

    public static Object dispatchBytesCheck(int selector, Object... args) {
        switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 11:
                return ((Boolean) RecordStream.dispatchStatic(224245, ((byte[]) args[0]), ((Integer) args[1]).intValue())).booleanValue();
            default:
                // Any remainder other than 11 returns null rather than a Boolean.
                return null;
        }
    }

    public SignedJarEntry readNextRecord() throws IOException { return ((SignedJarEntry) dispatchStream(271589)); }

    @Override
    public FileInfo readFileInfo()
            throws IOException {
        return ((FileInfo) dispatchStream(306333));
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchStream(selector, args);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
