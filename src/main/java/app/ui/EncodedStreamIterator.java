package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks the stream of an EncodedStreamEntry in chunks, each a value store whose "data" holds the
 * bytes as text and whose "enc" names the entry's encoding. A chunk holds what the stream has
 * available, up to the entry's chunk size; removal is not supported.
 */
public class EncodedStreamIterator implements Iterator<ValueStore> {
    public final EncodedStreamEntry source;

    public EncodedStreamIterator(EncodedStreamEntry source) {
        this.source = source;
    }

    private InputStream stream() {
        // Code 7 gives the entry's stream, 8 its encoding.
        return (InputStream) EncodedStreamEntry.readField(3165, source);
    }

    @Override
    public boolean hasNext() {
        try {
            return stream().available() > 0;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The next chunk, or null when it cannot be read.
     */
    @Override
    public ValueStore next() {
        try {
            InputStream in = stream();
            // Code 663 gives the chunk size.
            int limit = (Integer) source.dispatch(3821);
            int length = Math.min(in.available(), limit);
            byte[] data = new byte[length];
            int read = in.read(data, 0, length);
            ValueStore chunk = (ValueStore) DataFormatFactory.createFormat(3160);
            chunk.putMap("enc", (Map) ((MapWrapper) new MapWrapper().invoke(3159, "data",
                    EncodedStreamEntry.readField(3166, source))).invoke(3161));
            chunk.putString("data", new String(data, 0, Math.max(read, 0)));
            return chunk;
        } catch (IOException e) {
            return null;
        }
    }
}
