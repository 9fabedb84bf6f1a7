package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over a stream in chunks, each returned as a ValueStore whose data is marked as base64.
 */
public class StreamChunkIterator implements Iterator
{
    public final DecodedResource source;

    public StreamChunkIterator(DecodedResource source) {this.source = source;}

    @Override
    public Object next() {return dispatch(314735);}
    @Override
    public boolean hasNext() {return (Boolean) dispatch(216508);}
    @Override
    public void remove() {dispatch(68885);}

    public Object dispatch(int mm, Object... __d)
    {
        switch (mm % (0xb0918c43 ^ DispatchKey.seed()))
        {
            default:
                return null;

            case 1764:
            {
                // An IOException from available() counts as no more data, so iteration ends
                // instead of throwing.
                boolean dba = false;
                        try {
                            if (((InputStream) DecodedResource.getStream(148433, source)).available() > 0)
                                dba = true;
                        } catch (IOException e) {
                        }
                return dba;
            }

            case 1:
            {
                try {
                    int length;
                    // The chunk length is capped by the source when more bytes are available than
                    // its limit, otherwise it takes all available bytes.
                    if (((InputStream) DecodedResource.getStream(148433, source)).available() > (Integer) source.invoke(136457))
                        length = (Integer) source.invoke(306989);
                    else
                        length = ((InputStream) DecodedResource.getStream(148433, source)).available();
                    ValueStore baseMap = (ValueStore) DataFormatFactory.createFormat(161060);
                    baseMap.removeEntry("stream" + (Long) source.invoke(110531));
                    byte[] data = new byte[length];
                    int off = 0, n;
                    while (off < length && (n = ((InputStream) DecodedResource.getStream(148433, source)).read(data, off, length - off)) > 0)
                        off += n;
                    // Bytes are decoded with the platform default charset.
                    String ans = new String(data, 0, off);
                    baseMap.putMap("enc", (Map) ((MapWrapper) new MapWrapper().invoke(198955, "data", "base64")).invoke(300013));
                    baseMap.putString("data", ans);
                    return baseMap;
                } catch (Exception e) {
                    // Any failure while building a chunk yields null rather than an exception.
                    return null;
                }
            }

            case 2093:
                return (ValueStore) dispatch(44213);

            case 2567:
                // Removal is not supported and always throws.
                throw new UnsupportedOperationException("Not supported on InputStream objects!");
        }
    }
}
