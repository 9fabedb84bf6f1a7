/*
 * A protocol-buffer style message with four optional fields (name, enabled, flag and count) plus
 * extensions held by the superclass. It can read itself from a CodedByteReader, compute its
 * encoded size, write itself to a CodedOutput, and compare and hash itself by field values. A null
 * field means unset: unset fields are skipped when sizing and writing, and they are equal only to
 * other unset fields. Each public override passes a code to dispatchInternal. That method handles
 * the case or forwards the remainder to the superclass. Exceptions from any case leave through
 * rethrow without being wrapped.
 */
package app.ui;

import java.io.IOException;

public final class ConfigMessage extends ExtendableMessage<ConfigMessage> {

    public static volatile ConfigMessage[] instances;

    /**
     * Case 10 creates one shared empty array lazily, using double-checked locking on
     * ObjectUtil.LOCK. Because the field is volatile, other threads see the array once it is
     * assigned. Any other remainder returns null.
     */
    public static Object getInstances(int item, Object... ua) {
        switch (item % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                if (instances == null) {
                    synchronized (ObjectUtil.LOCK) {
                        if (instances == null) {
                            instances = new ConfigMessage[0];
                        }
                    }
                }
                return instances;
        }
        return null;
    }

    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    /** Code 6 gives the shared default instance, with no field set. */
    public static Object staticDispatch(int item, Object... ua) {
        switch (item % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }


    private Object dispatchInternal(int item, Object... ua) {
        try {
            int key = item % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (key) {
                case 3:
                    int tag;
                    CodedByteReader input = (CodedByteReader) ua[0];
                    // Each tag is the field number shifted left by 3, OR the wire type. So 10 is
                    // field 1 with length-delimited data, 16 is field 2 as a varint, 24 is field 3
                    // and 32 is field 4. Tag 0 marks the end of input. An unknown tag that
                    // parseUnknownField refuses also ends the loop.
                    tag = input.readTag();
                    loop:
                    while (true) {
                        switch (tag) {
                            case 0:
                                break loop;
                            default: {
                                if (!super.parseUnknownField(input, tag)) {
                                    break loop;
                                }
                                break;
                            }
                            case 10: {
                                name = input.readString();
                                break;
                            }
                            case 16: {
                                enabled = input.readBool();
                                break;
                            }
                            case 24: {
                                flag = input.readBool();
                                break;
                            }
                            case 32: {
                                count = input.readRawVarint32();
                                break;
                            }
                        }
                        tag = input.readTag();
                    }
                    // Returns this same message, now filled with the fields that were read, so
                    // callers can chain calls.
                    return this;
                case 5:
                    // Starts from the size the superclass reports and adds each set field. A bool
                    // takes the size of its tag plus one byte for the value. For example, a set
                    // enabled field adds the size of the tag for field 2, plus 1.
                    int size = (int) super.dispatch(170537);
                    if (name != null) {
                        size += (int) CodedOutput.staticDispatch(154767, 1, name);
                    }
                    if (enabled != null) {
                        size += (int) CodedOutput.staticDispatch(154761, 2) + 1;
                    }
                    if (flag != null) {
                        size += (int) CodedOutput.staticDispatch(154761, 3) + 1;
                    }
                    if (count != null) {
                        size += (int) CodedOutput.staticDispatch(3187, 4, count);
                    }
                    return size;
                case 4:
                    // Fields are written in order of field number, 1 to 4, and only when set.
                    // After them, super.writeTo writes the part the superclass holds.
                    CodedOutput output = (CodedOutput) ua[0];
                    if (name != null) {
                        output.writeString(1, name);
                    }
                    if (enabled != null) {
                        output.writeBool(2, enabled);
                    }
                    if (flag != null) {
                        output.writeBool(3, flag);
                    }
                    if (count != null) {
                        output.writeInt32(4, count);
                    }
                    super.writeTo(output);
                    return null;
                case 1248:
                    // Two messages are equal when each of the four fields is either unset in both
                    // or equal in both. The same object is equal to itself at once, and a
                    // non-ConfigMessage argument is never equal.
                    Object other = (Object) ua[0];
                    if (other == this) {
                        return true;
                    }
                    if (!(other instanceof ConfigMessage)) {
                        return false;
                    }
                    ConfigMessage message = (ConfigMessage) other;
                    if (name == null) {
                        if (message.name != null) {
                            return false;
                        }
                    } else if (!name.equals(message.name)) {
                        return false;
                    }
                    if (enabled == null) {
                        if (message.enabled != null) {
                            return false;
                        }
                    } else if (!enabled.equals(message.enabled)) {
                        return false;
                    }
                    if (flag == null) {
                        if (message.flag != null) {
                            return false;
                        }
                    } else if (!flag.equals(message.flag)) {
                        return false;
                    }
                    if (count == null) {
                        if (message.count != null) {
                            return false;
                        }
                    } else if (!count.equals(message.count)) {
                        return false;
                    }
                    // Extensions are compared directly only when this side has extensions and its
                    // check returns false. Otherwise the other side's extensions must be null, or
                    // its own check must return true.
                    if (super.extensions != null && !(boolean) super.extensions.dispatch(25265)) {
                        return super.extensions.equals(((ExtendableMessage) message).extensions);
                    }
                    if (((ExtendableMessage) message).extensions != null
                            && !(boolean) ((ExtendableMessage) message).extensions.dispatch(3159)) {
                        return false;
                    }
                    return true;
                case 1772:
                    // The hash starts from the hash of the class name. Each field is then folded
                    // in with the multiplier 31, using 0 for an unset field, so messages that are
                    // equal by their fields get the same hash. Example: with every field unset and
                    // no extensions, the result is (h + 527) × 31^5, where h is the hash of the
                    // class name.
                    int hash = (getClass().getName().hashCode() + 527) * 31;
                    hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
                    hash = (hash + (enabled == null ? 0 : enabled.hashCode())) * 31;
                    hash = (hash + (flag == null ? 0 : flag.hashCode())) * 31;
                    return (hash + (count == null ? 0 : count.hashCode())) * 31
                            + ((super.extensions != null && !(boolean) super.extensions.dispatch(101057))
                            ? super.extensions.hashCode() : 0);

            }
            return super.dispatch(key, ua);
        } catch (Throwable thrown) {
            // rethrow throws the Throwable unchanged. Its RuntimeException return type lets this
            // throw statement compile, and the generic cast keeps checked exceptions from having
            // to be declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int item, Object... ua) {
        return dispatchInternal(item, ua);
    }

    @Override
    public final UnknownFields mergeFrom(CodedByteReader input) throws IOException {
        return (UnknownFields) dispatchInternal(101059, input);
    }

    @Override
    public final boolean equals(Object obj) {
        return (boolean) dispatchInternal(285468, obj);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        dispatchInternal(249486, output);
    }

    @Override
    public final int hashCode() {
        return (int) dispatchInternal(109144);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

        throw (T) thrown;

    }

    /**
     * Boxed types are used so that null can mean the field is unset.
     */
    public String name = null;
    public Boolean enabled = null;
    public Boolean flag = null;
    public Integer count = null;

    public ConfigMessage() {
        super();
        super.extensions = null;
        ((UnknownFields) this).cachedSize = -1;
    }
}
