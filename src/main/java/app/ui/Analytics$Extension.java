package app.ui;

import java.io.IOException;

/**
 * A clause of an event or property filter: whether its result is inverted (field 1), the name of
 * the parameter it tests (2), and the string (3) or number (4) filter the value must meet. A null
 * field is absent and not written.
 */
public final class Analytics$Extension extends ExtendableMessage<Analytics$Extension> {
    private static volatile Analytics$Extension[] emptyArray;

    public Boolean complement = null;
    public String paramName = null;
    public MatchRequest stringFilter = null;
    public NumberFilter numberFilter = null;

    public Analytics$Extension() {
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
                            complement = input.readBool();
                        } else if (tag == 18) {
                            paramName = input.readString();
                        } else if (tag == 26) {
                            if (stringFilter == null) {
                                stringFilter = new MatchRequest();
                            }
                            input.readMessageInto(stringFilter);
                        } else if (tag == 34) {
                            if (numberFilter == null) {
                                numberFilter = new NumberFilter();
                            }
                            input.readMessageInto(numberFilter);
                        } else if (!super.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
                case 4: {
                    CodedOutput output = (CodedOutput) args[0];
                    if (complement != null) {
                        output.writeBool(1, complement);
                    }
                    if (paramName != null) {
                        output.writeString(2, paramName);
                    }
                    if (stringFilter != null) {
                        output.writeMessage(3, stringFilter);
                    }
                    if (numberFilter != null) {
                        output.writeMessage(4, numberFilter);
                    }
                    super.writeTo(output);
                    return null;
                }
                case 5: {
                    // CodedOutput cases 18, 25, 26 and 29 size a message, a string, an int64 and an
                    // int32 field with their tags.
                    int size = (Integer) super.dispatch(5);
                    if (complement != null) {
                        size += CodedOutput.computeTagSize(1) + 1;
                    }
                    if (paramName != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 2, paramName);
                    }
                    if (stringFilter != null) {
                        size += (Integer) CodedOutput.dispatchStatic(18, 3, stringFilter);
                    }
                    if (numberFilter != null) {
                        size += (Integer) CodedOutput.dispatchStatic(18, 4, numberFilter);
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
        if (!(o instanceof Analytics$Extension)) {
            return false;
        }
        Analytics$Extension other = (Analytics$Extension) o;
        if (!java.util.Objects.equals(complement, other.complement)) {
            return false;
        }
        if (!java.util.Objects.equals(paramName, other.paramName)) {
            return false;
        }
        if (!java.util.Objects.equals(stringFilter, other.stringFilter)) {
            return false;
        }
        if (!java.util.Objects.equals(numberFilter, other.numberFilter)) {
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
        hash = 31 * hash + java.util.Objects.hashCode(complement);
        hash = 31 * hash + java.util.Objects.hashCode(paramName);
        hash = 31 * hash + java.util.Objects.hashCode(stringFilter);
        hash = 31 * hash + java.util.Objects.hashCode(numberFilter);
        return 31 * hash + (extensions == null || (Boolean) extensions.dispatch(1) ? 0 : extensions.hashCode());
    }

    /** Case 10: the shared empty array. */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                if (emptyArray == null) {
                    synchronized (ObjectUtil.LOCK) {
                        if (emptyArray == null) {
                            emptyArray = new Analytics$Extension[0];
                        }
                    }
                }
                return emptyArray;
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
