package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The fields a message kept without knowing them: each tag with the bytes that followed it, in
 * the order read. dispatch 1 tells whether there are none.
 */
public final class ExtensionFields implements Cloneable {
    private ArrayList<Integer> tags = new ArrayList<>();
    private ArrayList<byte[]> values = new ArrayList<>();

    public void add(int tag, byte[] bytes) {
        tags.add(tag);
        values.add(bytes);
    }

    public int computeSize() {
        int size = 0;
        for (int i = 0; i < tags.size(); i++) {
            size += CodedOutput.computeRawVarint32Size(tags.get(i)) + values.get(i).length;
        }
        return size;
    }

    public void writeTo(CodedOutput output) throws IOException {
        for (int i = 0; i < tags.size(); i++) {
            output.writeRawVarint32(tags.get(i));
            output.writeRawBytes(values.get(i));
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return tags.isEmpty();
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExtensionFields)) {
            return false;
        }
        ExtensionFields other = (ExtensionFields) o;
        if (!tags.equals(other.tags)) {
            return false;
        }
        for (int i = 0; i < values.size(); i++) {
            if (!Arrays.equals(values.get(i), other.values.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = tags.hashCode();
        for (byte[] value : values) {
            hash = 31 * hash + Arrays.hashCode(value);
        }
        return hash;
    }

    @Override
    public ExtensionFields clone() {
        ExtensionFields copy = new ExtensionFields();
        copy.tags.addAll(tags);
        for (byte[] value : values) {
            copy.values.add(value.clone());
        }
        return copy;
    }
}
