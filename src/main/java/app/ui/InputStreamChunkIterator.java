package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Walks the stream's remaining bytes as ValueStore chunks. remove is unsupported.
 */
public class InputStreamChunkIterator implements Iterator {
    public final CompressedInputSource stream;

    public Object dispatch(int methodId, Object... arguments) {
        return dispatchIterator(methodId, arguments);
    }
    
    public InputStreamChunkIterator(CompressedInputSource source) {
        this.stream = source;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) dispatchIterator(178612);
    }

    @Override
    public Object next() {
        return (Object) dispatchIterator(235785);
    }

    @Override
    public void remove() {
        dispatchIterator(21515);
    }

    private Object dispatchIterator(int methodId, Object... arguments) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                // Reads the next chunk, capped at the source's chunk limit, into a value store.
                try {
                    // The chunk size is available() capped at the source's limit, so a chunk never
                    // exceeds that limit.
                    int chunkSize = ((InputStream) CompressedInputSource.getStream(180013, this.stream)).available() > ((Integer) this.stream.dispatch(294357)).intValue() ? ((Integer) this.stream.dispatch(44875)).intValue() : ((InputStream) CompressedInputSource.getStream(180013, this.stream)).available();
                    ValueStore store = (ValueStore) DataFormatFactory.createFormat(161060);
                    // The stream-id entry is removed from the store before "data" is written.
                    store.removeEntry("stream" + (Long) this.stream.dispatch(189481));
                    byte[] chunk = new byte[chunkSize];
                    int readCount = ((InputStream) CompressedInputSource.getStream(180013, this.stream)).read(chunk, 0, chunkSize);
                    // The bytes are decoded with the platform default charset.
                    store.putString("data", new String(chunk, 0, Math.max(readCount, 0)));
                    return store;
                } catch (Exception e) {
                    // Any failure returns null instead of throwing, so next() can yield null.
                    return null;
                }
            case 1764:
                boolean z = false;
                try {
                    // hasNext is true only while available() > 0. An IOException counts as no more
                    // data.
                    if (((InputStream) CompressedInputSource.getStream(180013, this.stream)).available() > 0) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                } catch (IOException ex) {
                    return Boolean.valueOf(false);
                }
            case 2093:
                return (ValueStore) dispatch(47371);
            case 2567:
                throw new UnsupportedOperationException("Not supported on InputStream objects!");
            default:
                return null;
        }
    }
}
