/*
 * Models a protocol buffer message with four optional fields: an int code, two nested
 * LongArrayMessage parts and a boolean. Each overridden method routes a fixed code through
 * dispatchMessage, whose branches parse from a CodedByteReader, write to a CodedOutput, compute
 * the serialized size, and implement equals and hashCode; unmatched remainders go to
 * ExtendableMessage.dispatch. Null means absent throughout, so a field is written, sized and
 * compared only when set, and the writer and size branches must cover the same fields.
 */
package app.ui;

import java.io.IOException;

public final class ProtoMessage2 extends ExtendableMessage<ProtoMessage2> {
    /**
     * A lazily created zero-length array shared by all callers. It is volatile so that the
     * double-checked lock in dispatchEmptyArray sees a fully built array.
     */
    public static volatile ProtoMessage2[] emptyCache;

    public Integer code = null;

    public LongArrayMessage primaryPart = null;

    public LongArrayMessage secondaryPart = null;

    public Boolean enabled = null;

    public ProtoMessage2() {
        // Starts with no extensions and a cached size of -1, a value that no computed size can
        // have.
        super.extensions = null;
        ((UnknownFields) this).cachedSize = -1;
    }

    @Override
    public final UnknownFields mergeFrom(CodedByteReader input) throws IOException {
        return (UnknownFields) dispatchMessage(252643, input);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        dispatchMessage(157904, output);
    }

    @Override
    public final boolean equals(Object other) {
        return (java.lang.Boolean) dispatchMessage(73882, other);
    }

    @Override
    public final int hashCode() {
        return (java.lang.Integer) dispatchMessage(156514);
    }

    public static Object dispatchEmptyArray(int i, Object... param) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                if (emptyCache == null) {
                    synchronized (ObjectUtil.LOCK) {
                        if (emptyCache == null) {
                            emptyCache = new ProtoMessage2[0];
                        }
                    }
                }

                return emptyCache;
        }
        return null;
    }

    private Object dispatchMessage(int i, Object... param) {
        try {
            int reducedCode = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (reducedCode) {
                case 3:
                    CodedByteReader input = (CodedByteReader) param[0];
                    while (true) {
                        // Each tag is the field number shifted left by 3, with the wire type in
                        // the low bits. 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 as
                        // length-delimited data, 32 is field 4 as a varint, and 0 marks the end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                return this;
                            case 8:
                                this.code = input.readRawVarint32();
                                break;
                            case 18: {
                                // An existing nested part is reused, so a repeated occurrence
                                // merges into it, while code and enabled are simply overwritten by
                                // the later value.
                                if (primaryPart == null) {
                                    primaryPart = new LongArrayMessage();
                                }
                                input.readMessageInto(this.primaryPart);
                                break;
                            }
                            case 26:
                                if (this.secondaryPart == null) {
                                    this.secondaryPart = new LongArrayMessage();
                                }
                                input.readMessageInto(this.secondaryPart);
                                break;
                            case 32:
                                this.enabled = input.readBool();
                                break;
                            default:
                                // Tags not listed here go to the base class, and parsing stops as
                                // soon as that call returns false.
                                if (!super.parseUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                        }
                    }
                case 4:
                    CodedOutput output = (CodedOutput) param[0];
                    // Fields are written in field-number order and only when non-null;
                    // super.writeTo then adds whatever the base class holds.
                    if (code != null) {
                        output.writeInt32(1, this.code);
                    }
                    if (primaryPart != null) {
                        output.writeMessage(2, this.primaryPart);
                    }
                    if (this.secondaryPart != null) {
                        output.writeMessage(3, this.secondaryPart);
                    }
                    if (this.enabled != null) {
                        output.writeBool(4, this.enabled);
                    }
                    super.writeTo(output);
                    return null;
                case 5:
                    // Starts from the base class size and adds each set field the same way writeTo
                    // emits it; the boolean adds one byte for its value.
                    int size = (Integer) super.dispatch(281067);
                    if (this.code != null) {
                        size += (Integer) CodedOutput.dispatchStatic(3187, 1, this.code);
                    }
                    if (primaryPart != null) {
                        size += (Integer) CodedOutput.dispatchStatic(94758, 2, this.primaryPart);
                    }
                    if (this.secondaryPart != null) {
                        size += (Integer) CodedOutput.dispatchStatic(94758, 3, this.secondaryPart);
                    }
                    if (this.enabled != null) {
                        size += (Integer) CodedOutput.dispatchStatic(154761, 4) + 1;
                    }
                    return size;
                case 1248:
                    Object obj = param[0];
                    if (obj == this) {
                        return true;
                    }
                    // instanceof rejects null and other types. After that, each field must be null
                    // in both messages or equal in both.
                    if (!(obj instanceof ProtoMessage2)) {
                        return false;
                    }
                    ProtoMessage2 other = (ProtoMessage2) obj;
                    if (this.code == null) {
                        if (other.code != null) {
                            return false;
                        }
                    } else if (!this.code.equals(other.code)) {
                        return false;
                    }
                    if (primaryPart == null) {
                        if (other.primaryPart != null) {
                            return false;
                        }
                    } else if (!primaryPart.equals(other.primaryPart)) {
                        return false;
                    }
                    if (this.secondaryPart == null) {
                        if (other.secondaryPart != null) {
                            return false;
                        }
                    } else if (!this.secondaryPart.equals(other.secondaryPart)) {
                        return false;
                    }
                    if (this.enabled == null) {
                        if (other.enabled != null) {
                            return false;
                        }
                    } else if (!this.enabled.equals(other.enabled)) {
                        return false;
                    }
                    // Empty extension containers count as absent.
                    if (this.extensions != null && !(Boolean) this.extensions.dispatch(31581)) {
                        return this.extensions.equals(((ExtendableMessage) other).extensions);
                    }
                    return ((ExtendableMessage) other).extensions == null
                            || (Boolean) ((ExtendableMessage) other).extensions.dispatch(78951);
                case 1772:
                    // Null fields contribute 0. The extension term is also 0 when extensions is
                    // null or its dispatch check returns true; otherwise it is the extensions' own
                    // hash.
                    int result = 31 * (31 * 17 + this.getClass().getName().hashCode()) + (this.code == null ? 0 : this.code.hashCode());
                    result = 31 * result + (primaryPart == null ? 0 : primaryPart.hashCode());
                    result = 31 * (31 * result + (this.secondaryPart == null ? 0 : this.secondaryPart.hashCode()))
                            + (this.enabled == null ? 0 : this.enabled.hashCode());
                    result = 31 * result + ((this.extensions == null) ? 0 : (boolean) (Boolean) ((this.extensions.dispatch(211587))) ? 0 : this.extensions.hashCode());
                    return result;
            }
            return super.dispatch(reducedCode, param);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... param) {
        return dispatchMessage(i, param);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
