package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where the Pack200 streams keep the JAR between packing and reading.
 */
public enum StreamMode {
    /** In a byte array in memory. */
    IN_MEMORY {
        @Override
        public InputStreamOutput createOutput() {
            return new InputStreamOutput() {
                private ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                /** Made on the first read and kept, so successive reads continue where they stopped. */
                private InputStream input;

                @Override
                public void write(int b) {
                    bytes.write(b);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    bytes.write(b, off, len);
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    if (bytes == null) {
                        throw new IOException("Buffer already released");
                    }
                    if (input == null) {
                        input = new ByteArrayInputStream(bytes.toByteArray());
                    }
                    return input;
                }

                @Override
                public void release() {
                    bytes = null;
                    input = null;
                }
            };
        }
    };

    public abstract InputStreamOutput createOutput();

    public InputStreamOutput createStreamOutput() {
        return createOutput();
    }
}
