/*
 * Wraps content given as a String, an InputStream or a byte array as a ContentSource whose bytes
 * are kept in memory. Each constructor first passes filename and filetype to the parent, then runs
 * the bytes through CodecUtils.encode with a true flag and exposes the result as a
 * ByteArrayInputStream in the inputStream field. Any exception on the way is rethrown as a
 * RuntimeException. The overridden members all go through one private selector method, which
 * either answers locally (with the stream or a chunk iterator over this source) or delegates to
 * the parent.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;

public class CompressedInputSource extends ContentSource {

    /**
     * Set once by each constructor; a ByteArrayInputStream is consumed as it is read, so all
     * readers of this field share a single read position.
     */
    public InputStream inputStream;


    /**
     * The modulus is recomputed on every call from XorShiftRandom.nextInt(), so the case reached
     * for a given item depends on that generator. A number that matches no case goes to the
     * parent's dispatch with the reduced key, not the original item.
     */
    private Object dispatchInternal(int item, Object... ua) {
        int key = item % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1:
                return (Long) super.dispatch(28423);
            case 663:
                return (Integer) super.dispatch(262777);
            case 860:
                super.removeSection((String) ua[0]);
                return null;
            case 2:
                return inputStream;
            case 264:
                return new InputStreamChunkIterator(this);
            case 2079:
                super.dispatch(137873, (int) ua[0]);
                return null;
            case 2388:
                super.dispatch(302398, (int) ua[0]);
                return null;
            case 968:
                super.removeFloatKey((String) ua[0]);
                return null;
            case 1301:
                return super.getTag();
            case 2501:
                return super.getCount();
            case 3146:
                return super.toJson();
        }
        return super.dispatch(key, ua);
    }

    /**
     * Static accessor: returns the inputStream of the instance passed as ua[0] when the reduced
     * item hits its case, and null for any other number.
     */
    public static Object getStream(int item, Object... ua) {
        switch (item % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return ((CompressedInputSource) ua[0]).inputStream;
        }
        return null;
    }


    @Override
    public Iterator<ValueStore> iterator() {
        return (Iterator) dispatchInternal(35002);
    }


    @Override
    public Object dispatch(int item, Object... ua) {
        return dispatchInternal(item, ua);
    }

    @Override
    public void removeSection(String str) {
        dispatchInternal(187182, str);
    }

    @Override
    public void removeFloatKey(String key) {
        dispatchInternal(275714, key);
    }


    @Override
    public String getTag() {
        return (String) dispatchInternal(111831);
    }

    @Override
    public Integer getCount() {
        return (Integer) dispatchInternal(119347);
    }


    @Override
    public String toJson() {
        return (String) dispatchInternal(6304);
    }


    public CompressedInputSource(String filename, String filetype, String content) {
        super(filename, filetype);
        try {
            // The text is converted to UTF-8 bytes before encoding, so equal strings always give
            // the encoder equal input.
            byte[] bytes = CodecUtils.encode(content.getBytes("UTF-8"), true);
            inputStream = new ByteArrayInputStream(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public CompressedInputSource(String filename, String filetype, InputStream content) {
        super(filename, filetype);
        try {
            // Reads the stream until it ends; the caller's stream is
            // left open.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Copies in 8192-byte chunks and writes only the n bytes each read returned, so a
            // short final read adds no stale bytes from the previous chunk.
            byte[] chunk = new byte[8192];
            int n;
            while ((n = content.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            byte[] contentBytes = buffer.toByteArray();
            byte[] bytes = CodecUtils.encode(contentBytes, true);
            inputStream = new ByteArrayInputStream(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    public CompressedInputSource(String filename, String filetype, byte[] content) {
        super(filename, filetype);
        try {

            // The array goes straight to the encoder without the String or stream conversion the
            // other constructors need.
            byte[] bytes = CodecUtils.encode(content, true);
            inputStream = new ByteArrayInputStream(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
}
