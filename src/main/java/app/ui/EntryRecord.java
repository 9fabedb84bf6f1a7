package app.ui;

import java.io.IOException;

/**
 * A logged event: its parameters (field 1), its name (2), when it happened and when the same
 * event happened before, in milliseconds (3, 4), and how many times it was logged (5). A null
 * field is absent and not written.
 */
public final class EntryRecord extends ExtendableMessage<EntryRecord> {
    public Record[] params = new Record[0];
    public String name = null;
    public Long timestamp = null;
    public Long previousTimestamp = null;
    public Integer count = null;

    public EntryRecord() {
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
                            // The run of entries with this tag is counted first, so the array grows once.
                            Record[] grown = java.util.Arrays.copyOf(params, params.length + ProtoArrays.countRepeated(input, 10));
                            for (int i = params.length; i < grown.length; i++) {
                                if (i > params.length) {
                                    input.readTag();
                                }
                                grown[i] = new Record();
                                input.readMessageInto(grown[i]);
                            }
                            params = grown;
                        } else if (tag == 18) {
                            name = input.readString();
                        } else if (tag == 24) {
                            timestamp = input.readRawVarint64();
                        } else if (tag == 32) {
                            previousTimestamp = input.readRawVarint64();
                        } else if (tag == 40) {
                            count = input.readRawVarint32();
                        } else if (!super.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
                case 4: {
                    CodedOutput output = (CodedOutput) args[0];
                    if (params != null) {
                        for (Record item : params) {
                            if (item != null) {
                                output.writeMessage(1, item);
                            }
                        }
                    }
                    if (name != null) {
                        output.writeString(2, name);
                    }
                    if (timestamp != null) {
                        output.writeInt64(3, timestamp);
                    }
                    if (previousTimestamp != null) {
                        output.writeInt64(4, previousTimestamp);
                    }
                    if (count != null) {
                        output.writeInt32(5, count);
                    }
                    super.writeTo(output);
                    return null;
                }
                case 5: {
                    // CodedOutput cases 18, 25, 26 and 29 size a message, a string, an int64 and an
                    // int32 field with their tags.
                    int size = (Integer) super.dispatch(5);
                    if (params != null) {
                        for (Record item : params) {
                            if (item != null) {
                                size += (Integer) CodedOutput.dispatchStatic(18, 1, item);
                            }
                        }
                    }
                    if (name != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 2, name);
                    }
                    if (timestamp != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 3, timestamp);
                    }
                    if (previousTimestamp != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 4, previousTimestamp);
                    }
                    if (count != null) {
                        size += (Integer) CodedOutput.dispatchStatic(29, 5, count);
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
        if (!(o instanceof EntryRecord)) {
            return false;
        }
        EntryRecord other = (EntryRecord) o;
        if (!java.util.Arrays.equals(params, other.params)) {
            return false;
        }
        if (!java.util.Objects.equals(name, other.name)) {
            return false;
        }
        if (!java.util.Objects.equals(timestamp, other.timestamp)) {
            return false;
        }
        if (!java.util.Objects.equals(previousTimestamp, other.previousTimestamp)) {
            return false;
        }
        if (!java.util.Objects.equals(count, other.count)) {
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
        hash = 31 * hash + java.util.Arrays.hashCode(params);
        hash = 31 * hash + java.util.Objects.hashCode(name);
        hash = 31 * hash + java.util.Objects.hashCode(timestamp);
        hash = 31 * hash + java.util.Objects.hashCode(previousTimestamp);
        hash = 31 * hash + java.util.Objects.hashCode(count);
        return 31 * hash + (extensions == null || (Boolean) extensions.dispatch(1) ? 0 : extensions.hashCode());
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
