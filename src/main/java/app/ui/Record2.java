/*
 * Message with six optional boxed fields, each null when absent, read from and written to a tagged
 * binary stream in protocol-buffer wire format. mergeFrom, writeTo, equals and hashCode all route
 * through process with fixed operator ids, and process picks a case from the remainder. A size
 * case adds the encoded length of each set field to the superclass total. Extensions held by the
 * superclass take part in writing, equality and hashing. A lazily built, shared empty array is
 * held in the volatile cache field.
 */
package app.ui;

import java.io.IOException;

public final class Record2 extends ExtendableMessage<Record2> {

    /**
     * Field 1, varint int64; null means absent and nothing is written.
     */
    public Long sequence = null;

    /**
     * Field 2, length-delimited string.
     */
    public String name = null;

    /**
     * Field 3, length-delimited string.
     */
    public String code = null;

    /**
     * Field 4, varint int64.
     */
    public Long size = null;

    /**
     * Field 5, fixed 32-bit float.
     */
    public Float ratio = null;

    /**
     * Field 6, fixed 64-bit double.
     */
    public Double weight = null;

    public Record2() {
        this.extensions = null;
        this.cachedSize = -1;
    }

    // Lazily creates the shared empty array
    public static Object staticDispatch (int operatorId, Object... arguments) {
        switch (operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10: {
                // The first check skips locking once the array exists; the second check, under
                // ObjectUtil.LOCK, stops two racing threads from each building one, and the
                // volatile field makes the array visible to other threads.
                if (cache == null) {
                    synchronized (ObjectUtil.LOCK) {
                        if (cache == null) {
                            cache = new Record2[0];
                        }
                    }
                }
                return cache;
            }
        }
        return null;
    }

    @Override
    public final UnknownFields mergeFrom(final CodedByteReader input)
        throws IOException {
        return (UnknownFields) process(82111,
            new Object[] {
                input
            });
    }

    @Override
    public final void writeTo (final CodedOutput output)
        throws IOException {
        this.process(164220, output);
    }

    private Object process (int operatorId, Object... arguments) {
      try {
        Long store;
        Record2 message;
        String aString;
        int index = operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 3: {// reads the fields from the input

                // Fields are merged into this instance, so fields absent from the input keep their
                // earlier values.
                CodedByteReader input = (CodedByteReader) arguments[0];

                message = this;
                generatedLoop: while (true) {
                    // A tag of 0 ends reading.
                    int tag = input.readTag();
                    // Each tag is field number times 8 plus wire type, for example 8 is field 1
                    // varint, 18 is field 2 length-delimited, 45 is field 5 fixed32 (5*8+5) and 49
                    // is field 6 fixed64 (6*8+1); a field seen twice keeps its last value.
                    switch (tag) {
                        case 0: {
                            break generatedLoop;
                        }

                        case 45: {
                            // The 32 raw bits are reinterpreted as a float, so NaN payloads and
                            // negative zero survive.
                            message.ratio = Float.intBitsToFloat(input.readFixed32());
                            break;
                        }

                        case 26: {
                            message.code = input.readString();
                            break;
                        }

                        case 8: {
                            message.sequence = input.readRawVarint64();
                            break;
                        }

                        case 32: {
                            message.size = input.readRawVarint64();
                            break;
                        }

                        case 49: {
                            message.weight = Double.longBitsToDouble(input.readFixed64());
                            break;
                        }

                        case 18: {
                            message.name = input.readString();
                            break;
                        }

                        default: {
                            // Unknown tags go to the superclass; if it declines one, reading stops
                            // early and the message returns with the fields read so far.
                            if (!super.parseUnknownField(input, tag)) {
                                return message;
                            }
                        }
                    }
                }

                return message;
            }
            case 4: {// writes the fields to the output

                CodedOutput output = (CodedOutput) arguments[0];

                // Only non-null fields are written, in field order 1 to 6, and the superclass
                // writeTo runs after them.
                if ((store = this.sequence) != null) {
                    output.writeInt64(1, store);
                }

                if ((aString = this.name) != null) {
                    output.writeString(2, aString);
                }

                if ((aString = this.code) != null) {
                    output.writeString(3, aString);
                }

                if ((store = this.size) != null) {
                    output.writeInt64(4, store);
                }

                if ((ratio != null)) {
                    output.writeFloat(5, ratio);
                }

                if ((weight != null)) {
                    output.writeDouble(6, weight);
                }

                super.writeTo(output);
                return null;
            }
            case 5: {// computes the serialized size

                // The count starts from the superclass total, then each set field adds its size as
                // computed by CodedOutput.
                int total = (Integer) super.dispatch(293699);

                if ((store = this.sequence) != null) {
                    total += ((Integer) CodedOutput.computeSize(233718, 1, store.longValue())).intValue();
                }

                if ((aString = this.name) != null) {
                    total += ((Integer) CodedOutput.computeSize(154767, 2, aString)).intValue();
                }

                if ((aString = this.code) != null) {
                    total += ((Integer) CodedOutput.computeSize(154767, 3, aString)).intValue();
                }

                if ((store = this.size) != null) {
                    total += ((Integer) CodedOutput.computeSize(233718, 4, store)).intValue();
                }

                if ((ratio != null)) {
                    ratio.floatValue();
                    // A float adds the tag size plus 4 fixed bytes for the value.
                    total += ((Integer) CodedOutput.computeSize(154761, 5)).intValue();
                    total += 4;
                }

                if (weight != null) {
                    weight.doubleValue();
                    // A double adds the tag size plus 8 fixed bytes.
                    total += ((Integer) CodedOutput.computeSize(154761, 6)).intValue();
                    total += 8;
                }

                return Integer.valueOf(total);
            }
            case 1248: {// equals

                Object object = (Object) arguments[0];

                // Identity short-cuts the field checks; anything that is not a Record2, including
                // null, is unequal.
                if (object == this) {
                    return true;
                }

                if (!(object instanceof Record2)) {
                    return false;
                }

                final Record2 other = (Record2) object;
                // Each field matches when both sides are null or equals holds; Float and Double
                // equals compare bits, so NaN equals NaN and 0.0 differs from -0.0.
                if (this.sequence == null) {
                    if (other.sequence != null) {
                        return false;
                    }
                }
                else if (!this.sequence.equals(other.sequence)) {
                    return false;
                }

                if (this.name == null) {
                    if (other.name != null) {
                        return false;
                    }
                }
                else if (!this.name.equals(other.name)) {
                    return false;
                }

                if (this.code == null) {
                    if (other.code != null) {
                        return false;
                    }
                }
                else if (!this.code.equals(other.code)) {
                    return false;
                }

                if (this.size == null) {
                    if (other.size != null) {
                        return false;
                    }
                }
                else if (!this.size.equals(other.size)) {
                    return false;
                }

                if (ratio == null) {
                    if (other.ratio != null) {
                        return false;
                    }
                }
                else if (!ratio.equals(other.ratio)) {
                    return false;
                }

                if (weight == null) {
                    if (other.weight != null) {
                        return false;
                    }
                }
                else if (!weight.equals(other.weight)) {
                    return false;
                }
                // When this message has extensions and their dispatch check returns false, the
                // result is decided by comparing both extension objects.
                if ((this.extensions != null)
                        && !((Boolean) this.extensions.dispatch(126321))) {
                    return this.extensions.equals(other.extensions);
                }

                // Otherwise the messages are equal only if the other side has no extensions or its
                // check returns true.
                return !(other.extensions != null
                        && !((Boolean) other.extensions.dispatch(28423)));
            }
            case 1772: {// hashCode

                // Seeding with the class name hash plus 527 and folding each field with 31 makes
                // null fields add 0 at their position.
                int sum = getClass().getName().hashCode() + 527;
                sum = 31 * sum + ((this.sequence == null) ? 0 : this.sequence.hashCode());
                sum = 31 * sum + ((this.name == null) ? 0 : this.name.hashCode());
                sum = 31 * sum + ((this.code == null) ? 0 : this.code.hashCode());
                sum = 31 * sum + ((this.size == null) ? 0 : this.size.hashCode());
                sum = 31 * sum + ((this.ratio == null) ? 0 : this.ratio.hashCode());
                sum = 31 * sum + ((this.weight == null) ? 0 : this.weight.hashCode());
                // Extensions add their hashCode only when present and their dispatch check returns
                // false; otherwise they add 0.
                sum =
                        31
                                * sum
                                + ((super.extensions != null) && !((Boolean) super.extensions.dispatch(186323)) ? super.extensions
                                        .hashCode() : 0);
                return sum;
            }
        }
        // Unhandled remainders go to the superclass dispatch.
        return super.dispatch(index, arguments);
      } catch (Throwable throwable) {
        throw rethrowUnchecked(throwable);
      }
    }

    @Override
    public Object dispatch (int operatorId, Object... arguments) {
        return this.process(operatorId, arguments);
    }

    @Override
    public final boolean equals (final Object object) {
        // The Boolean from process is unboxed.
        return (boolean)this.process(178096, object);
    }

    @Override
    public final int hashCode () {
        return (int)this.process(30194);
    }

    private static <T extends Throwable>
    RuntimeException rethrowUnchecked (Throwable ex)
        throws T
    {
        throw (T) ex;
    }

    /**
     * Shared empty array, written only under the lock in staticDispatch; volatile so readers
     * outside the lock see a fully built array.
     */
    public static volatile Record2 [] cache;

}
