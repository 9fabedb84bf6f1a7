package app.ui;

import java.io.IOException;

/**
 * A filter on a user property: its id (field 1), the property's name (2) and the clause its
 * value must meet (3). A null field is absent and not written.
 */
public final class PropertyFilter extends ExtendableMessage<PropertyFilter> {
    public Integer filterId = null;
    public String propertyName = null;
    public Analytics$Extension filterClause = null;

    public PropertyFilter() {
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
                            filterId = input.readRawVarint32();
                        } else if (tag == 18) {
                            propertyName = input.readString();
                        } else if (tag == 26) {
                            if (filterClause == null) {
                                filterClause = new Analytics$Extension();
                            }
                            input.readMessageInto(filterClause);
                        } else if (!super.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
                case 4: {
                    CodedOutput output = (CodedOutput) args[0];
                    if (filterId != null) {
                        output.writeInt32(1, filterId);
                    }
                    if (propertyName != null) {
                        output.writeString(2, propertyName);
                    }
                    if (filterClause != null) {
                        output.writeMessage(3, filterClause);
                    }
                    super.writeTo(output);
                    return null;
                }
                case 5: {
                    // CodedOutput cases 18, 25, 26 and 29 size a message, a string, an int64 and an
                    // int32 field with their tags.
                    int size = (Integer) super.dispatch(5);
                    if (filterId != null) {
                        size += (Integer) CodedOutput.dispatchStatic(29, 1, filterId);
                    }
                    if (propertyName != null) {
                        size += (Integer) CodedOutput.dispatchStatic(25, 2, propertyName);
                    }
                    if (filterClause != null) {
                        size += (Integer) CodedOutput.dispatchStatic(18, 3, filterClause);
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
        if (!(o instanceof PropertyFilter)) {
            return false;
        }
        PropertyFilter other = (PropertyFilter) o;
        if (!java.util.Objects.equals(filterId, other.filterId)) {
            return false;
        }
        if (!java.util.Objects.equals(propertyName, other.propertyName)) {
            return false;
        }
        if (!java.util.Objects.equals(filterClause, other.filterClause)) {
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
        hash = 31 * hash + java.util.Objects.hashCode(filterId);
        hash = 31 * hash + java.util.Objects.hashCode(propertyName);
        hash = 31 * hash + java.util.Objects.hashCode(filterClause);
        return 31 * hash + (extensions == null || (Boolean) extensions.dispatch(1) ? 0 : extensions.hashCode());
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
