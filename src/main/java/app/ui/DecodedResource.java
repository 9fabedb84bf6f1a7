/*
 * Holds a byte stream made by passing the constructor's input through TimerProvider.decode, and
 * routes its accessors through an integer-keyed dispatch. Each overridden getter and setter sends
 * a fixed key to dispatch. Dispatch reduces that key by a modulus built from
 * XorShiftRandom.nextInt() and switches on the remainder, so the case reached depends on the value
 * nextInt() returns at that call. Remainders with no case here go on to EntryBase.invoke.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;

public class DecodedResource extends EntryBase {

    /**
     * Set by whichever constructor runs, to a ByteArrayInputStream over the decoded bytes.
     */
    public InputStream stream;

    @Override
    public Iterator<ValueStore> openIterator() {
        return (Iterator) this.dispatch(284484);
    }

    @Override
    public Object invoke(int key, Object... args) {
        return this.dispatch(key, args);
    }

    public Object dispatch(int key, Object... args) {
        Object result = null;
        // The divisor is computed afresh on each call from nextInt(). If the XOR yields zero, %
        // throws ArithmeticException. For a non-negative key the remainder is never negative,
        // whatever the divisor's sign.
        int reducedKey = key % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedKey) {
            case 1:
                result = (Long) super.invoke(123163);
                break;
            case 2:
                result = this.stream;
                break;
            case 264:
                result = new StreamChunkIterator(this);
                break;
            case 663:
                result = (Integer) super.invoke(6979);
                break;
            case 860:
                super.setMimeType((String) args[0]);
                break;
            case 968:
                super.setEncoding((String) args[0]);
                break;
            case 1301:
                result = super.getEncoding();
                break;
            case 2079:
                super.invoke(43133, (Integer) args[0]);
                break;
            case 2388:
                super.invoke(141340, (Integer) args[0]);
                break;
            case 2501:
                result = super.getSize();
                break;
            case 3146:
                result = super.getMimeType();
                break;
            default:
                // The superclass receives the reduced key, not the original one.
                return super.invoke(reducedKey, args);
        }
        return result;
    }

    public DecodedResource(String mime, String encoding, String aStream) {
        super(mime, encoding);

        try {
            // The text is turned into UTF-8 bytes before decoding. This constructor and the
            // InputStream one pass false to decode; the byte-array one passes true.
            byte[] xstream = aStream.getBytes("UTF-8");
            this.stream = new ByteArrayInputStream(TimerProvider.decode(xstream, false));
        } catch (Exception e) {
            // The thrown RuntimeException holds the caught exception as its cause.
            throw new RuntimeException(e);
        }

    }

    @Override
    public void setMimeType(String val) {
        this.dispatch(215604, val);
    }

    public DecodedResource(String mime, String encoding, InputStream aStream) {
        super(mime, encoding);
        try {
            // The stream is read to its end before its bytes are decoded.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // A read may fill fewer than 4096 bytes, so only the first n bytes of each chunk are
            // copied.
            byte[] chunk = new byte[4096];
            int n;
            // The given stream is read to -1 but not closed here, so closing it stays with the
            // caller.
            while ((n = aStream.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            byte[] xstream = buffer.toByteArray();
            this.stream = new ByteArrayInputStream(TimerProvider.decode(xstream, false));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void setEncoding(String val) {
        this.dispatch(225186, val);
    }

    @Override
    public String getEncoding() {
        return (String)this.dispatch(51829);
    }

    @Override
    public Integer getSize() {
        return (Integer)this.dispatch(311985);
    }

    public static Object getStream(int key, Object... args) {
        // Uses the same divisor as dispatch. Only remainder 7 returns a stream, and then args[0]
        // must be a DecodedResource.
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return ((DecodedResource)args[0]).stream;
        }
        // Any other remainder gives null.
        return null;
    }

    @Override
    public String getMimeType() {
        return (String)this.dispatch(233680);
    }

    public DecodedResource(String mime, String encoding, byte[] aStream) {
        super(mime, encoding);
        try {
            byte[] xstream = aStream;
            // The array is passed to decode as given, with no copy made first.
            byte[] ystream = TimerProvider.decode(xstream, true);
            this.stream = new ByteArrayInputStream(ystream);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
}
