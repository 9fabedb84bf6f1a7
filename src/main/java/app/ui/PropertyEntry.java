/*
 * Message with two optional string fields, name and wrappedValue, on top of inherited extensions
 * and unknown-field handling. Its public methods route through one private selector whose branches
 * hash, write, size, compare or parse the message; remainders no branch handles go to the parent's
 * dispatch. Writing and parsing both use field number 1 for name and 2 for wrappedValue, so the
 * two sides stay compatible. A static selector lazily builds one shared empty array.
 */
package app.ui;

import java.io.IOException;

public final class PropertyEntry extends ExtendableMessage<PropertyEntry> {
    /**
     * Null marks a field as absent: writing and sizing skip it, hashing adds 0 and equality
     * matches it only against another null.
     */
    public String name = null;
    public String wrappedValue = null;
	
    private Object processMessage(int select, Object... arg) {
        try {
		int reduced = select % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch(reduced) {
			case 1772: {
                // Starts from the class name's hash h plus 527, then for each part multiplies by
                // 31 and adds that part's hash; with every part null or empty the result is (h +
                // 527) * 29791.
                int result = getClass().getName().hashCode();
                result = result + 527;
                result = 31 * result + (name == null ? 0 : name.hashCode());
                result = 31 * result + (wrappedValue == null ? 0 : wrappedValue.hashCode());
                // Extensions add 0 when null or when their dispatch query returns true.
                result = 31 * result
                        + (super.extensions == null || (Boolean) super.extensions.dispatch((142111)) ? 0 : super.extensions.hashCode());
                return result;
            }
			case 4: {
                // Fields are written in number order, name as 1 then wrappedValue as 2, before the
                // parent's writeTo adds whatever it holds.
                CodedOutput output = (CodedOutput) arg[0];
                if (name != null) {
                    output.writeString(1, name);
                }
                if (wrappedValue != null) {
                    output.writeString(2, wrappedValue);
                }
                super.writeTo(output);
                return null;
            }
			case 5: {
                // Begins from the parent's size and adds the encoded length of each present
                // string; it must agree byte for byte with what the write branch emits.
                int size = (Integer) super.dispatch((9479));
                if (name != null) {
                    size += ((Integer) CodedOutput.dispatchStatic(154767, 1, name)).intValue();
                }
                if (wrappedValue != null) {
                    size += ((Integer) CodedOutput.dispatchStatic(154767, 2, wrappedValue)).intValue();
                }
                return size;
            }
			case 1248: {
                // Two null strings count as equal, while null against a non-null value does not.
                Object other = arg[0];
                if (other == this) {
                    return true;
                }
                if (!(other instanceof PropertyEntry)) {
                    return false;
                }
                PropertyEntry otherPropertyEntry = (PropertyEntry) other;
                if (name == null) {
                    if (otherPropertyEntry.name != null) {
                        return false;
                    }
                } else if (!name.equals(otherPropertyEntry.name)) {
                    return false;
                }
                if (wrappedValue == null) {
                    if (otherPropertyEntry.wrappedValue != null) {
                        return false;
                    }
                } else if (!wrappedValue.equals(otherPropertyEntry.wrappedValue)) {
                    return false;
                }
                // When this message's extensions are null or report true to the query, the other
                // message must have null extensions or report true to its own query; otherwise the
                // extension objects are compared directly.
                if (super.extensions == null || (Boolean) super.extensions.dispatch(186323)) {
                    return otherPropertyEntry.extensions == null || (Boolean) otherPropertyEntry.extensions.dispatch((195797));
                } else {
                    return super.extensions.equals(otherPropertyEntry.extensions);
                }
            }
			case 3: {
                CodedByteReader input = (CodedByteReader) arg[0];
                while (true) {
                    // Reads tags until the reader returns 0, which ends the loop and returns this
                    // message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2, and
                        // tag 18 is field 2, (2 << 3) | 2.
                        case 10:
                            name = input.readString();
                            break;
                        case 18:
                            wrappedValue = input.readString();
                            break;
                        default:
                            // Unmatched tags go to the parent; if it returns false, parsing stops
                            // and returns the message as read so far.
                            if (!super.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }
		}
		// Selector remainders none of these branches handle go to the parent's dispatch.
		return super.dispatch(reduced, arg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
	}
	
    public static Object getInstances(int select, Object... arg) {
		switch(select % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 10: {
                // Double-checked locking on a shared lock builds the empty array once, and the
                // volatile field lets other threads see the finished reference.
                if (PropertyEntry.cachedInstances == null) {
                    synchronized (ObjectUtil.LOCK) {
                        if (PropertyEntry.cachedInstances == null) {
                            PropertyEntry.cachedInstances = new PropertyEntry[0];
                        }
                    }
                }
                return PropertyEntry.cachedInstances;
            }
		}
		return null;
	}

    {
        // Each new message starts with no extensions and a cached size of -1, a value no real
        // encoded size can take.
        super.extensions = null;
        ((UnknownFields) this).cachedSize = -1;
    }

	@Override public Object dispatch(int p1, Object... p2) {
		return processMessage(p1, p2);
	}

    public static volatile PropertyEntry[] cachedInstances;

    @Override
    public final UnknownFields mergeFrom(CodedByteReader input) throws IOException {
        return (UnknownFields) processMessage((183167), input);
    }

    @Override
    public final boolean equals(Object o) { return (boolean)processMessage((178096), o); }

    @Override
    public final void writeTo(CodedOutput output) throws IOException { processMessage((135798), output); }

    @Override
    public final int hashCode() { return (int)processMessage((181778)); }

    // Rethrows checked exceptions from the dispatcher without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
