package app.ui;

import java.io.IOException;

/**
 * The string part of a filter clause: how the value is matched (1: regexp, 2: begins with, 3:
 * ends with, 4: partial, 5: exact, 6: in list), the expression (2), whether case counts (3) and
 * the list of expressions (4, repeated). A null field is absent and not written.
 */
public final class MatchRequest extends ExtendableMessage<MatchRequest> {
    public Integer matchType = null;
    public String pattern = null;
    public Boolean exact = null;
    public String[] entries = ProtoArrays.EMPTY_STRINGS;

    public MatchRequest() {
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
                            matchType = input.readRawVarint32();
                        } else if (tag == 18) {
                            pattern = input.readString();
                        } else if (tag == 24) {
                            exact = input.readBool();
                        } else if (tag == 34) {
                            // The run of entries with this tag is counted first, so the array grows once.
                            String[] grown = java.util.Arrays.copyOf(entries, entries.length + ProtoArrays.countRepeated(input, 34));
                            for (int i = entries.length; i < grown.length; i++) {
                                if (i > entries.length) {
                                    input.readTag();
                                }
                                grown[i] = input.readString();
                            }
                            entries = grown;
                        } else if (!super.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
                case 4: {
                    CodedOutput output = (CodedOutput) args[0];
                    if (matchType != null) {
                        output.writeInt32(1, matchType);
                    }
                    if (pattern != null) {
                        output.writeString(2, pattern);
                    }
                    if (exact != null) {
                        output.writeBool(3, exact);
                    }
                    if (entries != null) {
                        for (String item : entries) {
                            if (item != null) {
                                output.writeString(4, item);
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
                    if (matchType != null) {
                        size += (Integer) CodedOutput.dispatchStatic(29, 1, matchType);
                    }
                    if (pattern != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 2, pattern);
                    }
                    if (exact != null) {
                        size += CodedOutput.computeTagSize(3) + 1;
                    }
                    if (entries != null) {
                        for (String item : entries) {
                            if (item != null) {
                                size += (Integer) CodedOutput.dispatchStatic(25, 4, item);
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
        if (!(o instanceof MatchRequest)) {
            return false;
        }
        MatchRequest other = (MatchRequest) o;
        if (!java.util.Objects.equals(matchType, other.matchType)) {
            return false;
        }
        if (!java.util.Objects.equals(pattern, other.pattern)) {
            return false;
        }
        if (!java.util.Objects.equals(exact, other.exact)) {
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
        hash = 31 * hash + java.util.Objects.hashCode(matchType);
        hash = 31 * hash + java.util.Objects.hashCode(pattern);
        hash = 31 * hash + java.util.Objects.hashCode(exact);
        hash = 31 * hash + java.util.Arrays.hashCode(entries);
        return 31 * hash + (extensions == null || (Boolean) extensions.dispatch(1) ? 0 : extensions.hashCode());
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
