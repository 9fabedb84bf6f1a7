package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class LineEntryEnumeration implements Enumeration<String> {
    public HashSet<String> names;
    public Iterator<String> iterator;

    public LineEntryEnumeration() {
        // Decode the default source and load it
        short offset = (short) KeyMix.mix(DispatchKey.value(), -15983);
        short key = (short) KeyFold.fold(DispatchKey.value(), -3984);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = (offset & count) + (offset | count);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[count] = codec.fromValue(IntOps.combine(sum, key));
            count = IndexMath.advance(count, 1);
        }
        load(new String(codePoints, 0, count));
    }

    public LineEntryEnumeration(String filePath) {
        load(filePath);
    }

    public void load(String filePath) {
        names = new HashSet<String>();
        try (
            FileReader fis = new FileReader(new File(filePath));
            BufferedReader r = new BufferedReader(fis);
        ) {
            String line;
            while ((line = r.readLine()) != null) {
                String separator = TextDecoder.decode("", (short) IntOps.blend(SplitKey.value(), 19606));
                String[] items = line.split(separator);
                if (items.length < 8) continue;
                String entry = items[7];

                short prefixOffset = (short) KeyFold.fold(PrefixKey.value(), 21955);
                short prefixKey = (short) (PrefixKey.value() ^ 0x4943);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = prefixOffset;
                    int carry = count;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    codePoints[count] = codec.fromValue(value - shift - prefixKey);
                    count++;
                }
                String prefix = new String(codePoints, 0, count);

                if (entry.startsWith(prefix)) {
                    names.add(items[7].substring(1));
                }
            }
        } catch (Throwable t) {
            // an unreadable file leaves the set empty
        }
        iterator = names.iterator();
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public String nextElement() {
        return iterator.next();
    }
}
