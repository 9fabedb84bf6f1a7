package app.ui;

import java.io.IOException;

/**
 * The remote config of an app: its version (field 1), its app id (2), its properties (3), its
 * segments (4) and the settings of each event (5). A null field is absent and not written.
 */
public final class SyncMessage extends ExtendableMessage<SyncMessage> {
    public Long timestamp = null;
    public String host = null;
    public PropertyEntry[] records = new PropertyEntry[0];
    public ItemListMessage[] segments = new ItemListMessage[0];
    public ConfigMessage[] entries = new ConfigMessage[0];

    public SyncMessage() {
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
                        } else if (tag == 8) {
                            timestamp = input.readRawVarint64();
                        } else if (tag == 18) {
                            host = input.readString();
                        } else if (tag == 26) {
                            // The run of entries with this tag is counted first, so the array grows once.
                            PropertyEntry[] grown = java.util.Arrays.copyOf(records, records.length + ProtoArrays.countRepeated(input, 26));
                            for (int i = records.length; i < grown.length; i++) {
                                if (i > records.length) {
                                    input.readTag();
                                }
                                grown[i] = new PropertyEntry();
                                input.readMessageInto(grown[i]);
                            }
                            records = grown;
                        } else if (tag == 34) {
                            // The run of entries with this tag is counted first, so the array grows once.
                            ItemListMessage[] grown = java.util.Arrays.copyOf(segments, segments.length + ProtoArrays.countRepeated(input, 34));
                            for (int i = segments.length; i < grown.length; i++) {
                                if (i > segments.length) {
                                    input.readTag();
                                }
                                grown[i] = new ItemListMessage();
                                input.readMessageInto(grown[i]);
                            }
                            segments = grown;
                        } else if (tag == 42) {
                            // The run of entries with this tag is counted first, so the array grows once.
                            ConfigMessage[] grown = java.util.Arrays.copyOf(entries, entries.length + ProtoArrays.countRepeated(input, 42));
                            for (int i = entries.length; i < grown.length; i++) {
                                if (i > entries.length) {
                                    input.readTag();
                                }
                                grown[i] = new ConfigMessage();
                                input.readMessageInto(grown[i]);
                            }
                            entries = grown;
                        } else if (!super.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
                case 4: {
                    CodedOutput output = (CodedOutput) args[0];
                    if (timestamp != null) {
                        output.writeInt64(1, timestamp);
                    }
                    if (host != null) {
                        output.writeString(2, host);
                    }
                    if (records != null) {
                        for (PropertyEntry item : records) {
                            if (item != null) {
                                output.writeMessage(3, item);
                            }
                        }
                    }
                    if (segments != null) {
                        for (ItemListMessage item : segments) {
                            if (item != null) {
                                output.writeMessage(4, item);
                            }
                        }
                    }
                    if (entries != null) {
                        for (ConfigMessage item : entries) {
                            if (item != null) {
                                output.writeMessage(5, item);
                            }
                        }
                    }
                    super.writeTo(output);
                    return null;
                }
                case 5: {
                    // CodedOutput cases 18, 25, 26 and 29 size a message, a string, an int64 and an
                    // int32 field with their tags.
                    int size = (Integer) super.dispatch(5);
                    if (timestamp != null) {
                        size += (Integer) CodedOutput.dispatchStatic(26, 1, timestamp);
                    }
                    if (host != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 2, host);
                    }
                    if (records != null) {
                        for (PropertyEntry item : records) {
                            if (item != null) {
                                size += (Integer) CodedOutput.dispatchStatic(18, 3, item);
                            }
                        }
                    }
                    if (segments != null) {
                        for (ItemListMessage item : segments) {
                            if (item != null) {
                                size += (Integer) CodedOutput.dispatchStatic(18, 4, item);
                            }
                        }
                    }
                    if (entries != null) {
                        for (ConfigMessage item : entries) {
                            if (item != null) {
                                size += (Integer) CodedOutput.dispatchStatic(18, 5, item);
                            }
                        }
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
        if (!(o instanceof SyncMessage)) {
            return false;
        }
        SyncMessage other = (SyncMessage) o;
        if (!java.util.Objects.equals(timestamp, other.timestamp)) {
            return false;
        }
        if (!java.util.Objects.equals(host, other.host)) {
            return false;
        }
        if (!java.util.Arrays.equals(records, other.records)) {
            return false;
        }
        if (!java.util.Arrays.equals(segments, other.segments)) {
            return false;
        }
        if (!java.util.Arrays.equals(entries, other.entries)) {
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
        hash = 31 * hash + java.util.Objects.hashCode(timestamp);
        hash = 31 * hash + java.util.Objects.hashCode(host);
        hash = 31 * hash + java.util.Arrays.hashCode(records);
        hash = 31 * hash + java.util.Arrays.hashCode(segments);
        hash = 31 * hash + java.util.Arrays.hashCode(entries);
        return 31 * hash + (extensions == null || (Boolean) extensions.dispatch(1) ? 0 : extensions.hashCode());
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
