/*
 * FileInputStream over a temporary file that removes the file when the stream is closed, using the
 * File held by the given TempFileHolder.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class DeletingFileInputStream extends FileInputStream {

    public final TempFileHolder fileHolder;

    public DeletingFileInputStream(final TempFileHolder fileHolder, final File file) throws FileNotFoundException {
        super(file);
        this.fileHolder = fileHolder;
    }

    private Object closeAndDelete(final int n, final Object... array) {
        try {
            switch (n % (0xb0918c43 ^ DispatchKey.mask())) {
                default: {
                    return null;
                }
                case 1066: {
                    // The stream is closed before the delete, so if close throws, the delete is
                    // skipped and the exception propagates.
                    super.close();
                    ((File) TempFileHolder.access(50535, this.fileHolder)).delete();
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through unwrapped, which matches the
            // throws clause of close.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.closeAndDelete(n, array);
    }

    @Override public void close() throws IOException {
        this.closeAndDelete(152650);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
