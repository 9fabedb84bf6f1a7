package app.ui;

import java.io.IOException;

/**
 * An event parameter: its name (field 1) and at most one value, as a string (2), a whole number
 * (3) or a double (4). A null field is absent and not written.
 */
public final class Record extends ExtendableMessage<Record> {
    public String name = null;
    public String stringValue = null;
    public Long intValue = null;
    public Double doubleValue = null;

    public Record() {
        super.extensions = null;
        this.cachedSize = -1;
    }

    private Object handle(int code, Object... args) {
        try {
            int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (op) {
                case 3: {
                    CodedByteReader input = (CodedByteReader) args[0];
                    while (true) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            return this;
                        } else if (tag == 10) {
                            name = input.readString();
                        } else if (tag == 18) {
                            stringValue = input.readString();
                        } else if (tag == 24) {
                            intValue = input.readRawVarint64();
                        } else if (tag == 33) {
                            doubleValue = Double.longBitsToDouble(input.readFixed64());
                        } else if (!super.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
                case 4: {
                    CodedOutput output = (CodedOutput) args[0];
                    if (name != null) {
                        output.writeString(1, name);
                    }
                    if (stringValue != null) {
                        output.writeString(2, stringValue);
                    }
                    if (intValue != null) {
                        output.writeInt64(3, intValue);
                    }
                    if (doubleValue != null) {
                        output.writeDouble(4, doubleValue);
                    }
                    super.writeTo(output);
                    return null;
                }
                case 5: {
                    // CodedOutput cases 18, 25, 26 and 29 size a message, a string, an int64 and an
                    // int32 field with their tags.
                    int size = (Integer) super.dispatch(5);
                    if (name != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 1, name);
                    }
                    if (stringValue != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 2, stringValue);
                    }
                    if (intValue != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 3, intValue);
                    }
                    if (doubleValue != null) {
                        size += CodedOutput.computeTagSize(4) + 8;
                    }
                    return size;
                }
                default:
                    return super.dispatch(op, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final UnknownFields mergeFrom(CodedByteReader input) throws IOException {
        return (UnknownFields) handle(3, input);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        handle(4, output);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Record)) {
            return false;
        }
        Record other = (Record) o;
        if (!java.util.Objects.equals(name, other.name)) {
            return false;
        }
        if (!java.util.Objects.equals(stringValue, other.stringValue)) {
            return false;
        }
        if (!java.util.Objects.equals(intValue, other.intValue)) {
            return false;
        }
        if (!java.util.Objects.equals(doubleValue, other.doubleValue)) {
            return false;
        }
        // Empty or absent unknown fields count as equal.
        if (extensions == null || (Boolean) extensions.dispatch(1)) {
            return other.extensions == null || (Boolean) other.extensions.dispatch(1);
        }
        return extensions.equals(other.extensions);
    }

    @Override
    public int hashCode() {
        int hash = getClass().getName().hashCode() + 527;
        hash = 31 * hash + java.util.Objects.hashCode(name);
        hash = 31 * hash + java.util.Objects.hashCode(stringValue);
        hash = 31 * hash + java.util.Objects.hashCode(intValue);
        hash = 31 * hash + java.util.Objects.hashCode(doubleValue);
        return 31 * hash + (extensions == null || (Boolean) extensions.dispatch(1) ? 0 : extensions.hashCode());
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
