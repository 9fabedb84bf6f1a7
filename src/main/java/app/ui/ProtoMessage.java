/*
 * Holds one protocol-buffer message with seven optional fields and reads it from the wire, writes
 * it and measures its encoded size. mergeFrom, writeTo, hashCode and equals each call closeStreams
 * with a selector, whose reduced value picks the parse, write, size, equality or hash case.
 * Unmatched selectors go to ExtendableMessage.dispatch. Unset fields are null and are skipped when
 * writing and sizing. Superclass extension data takes part in writing, equality and hashing. Any
 * Throwable is rethrown unchanged, so an IOException escapes closeStreams even though it declares
 * none.
 */
package app.ui;

import java.io.IOException;

public final class ProtoMessage extends ExtendableMessage<ProtoMessage> {
    /**
     * Shared empty array created once under ObjectUtil.LOCK. It is volatile so the double-checked
     * read in staticDispatch sees a fully built array.
     */
    public static volatile ProtoMessage[] cachedEmptyArray;
    public Integer version = null;
    public String label = null;
    /**
     * Starts as the array that Analytics$Extension.staticDispatch returns, not null, and parsing
     * appends after whatever is already there.
     */
    public Analytics$Extension[] items = (Analytics$Extension[]) Analytics$Extension.staticDispatch(85276);
    public Boolean enabledFlag = null;
    public NumberFilter details = null;
    public Boolean visibleFlag = null;
    public Boolean activeFlag = null;

    public ProtoMessage() {
        // A new message starts with no extension data.
        super.extensions = null;
        this.cachedSize = -1;
    }

    private Object closeStreams(int selector, Object... args) {
        try {
            Object result = null;
            int caseIndex = selector % (0XB0918C43 ^ XorShiftRandom.nextInt());
            switch (caseIndex) {
                case 3:
                {
                    CodedByteReader reader = (CodedByteReader) args[0];
                    // Reads tags until the end marker 0. By protocol-buffer encoding, a tag is
                    // field number times 8 plus wire type: 8 is field 1 as a varint, 18 is field 2
                    // length-delimited and 32 is field 4 as a varint.
                    while (true) {
                        int tag = reader.readTag();
                        if (tag == 0) {
                            return this;
                        }

                        if (tag == 8) {
                            // A repeated scalar tag overwrites the earlier value, so the last one
                            // read wins.
                            this.version = reader.readRawVarint32();
                        } else if (tag == 18) {
                            this.label = reader.readString();
                        } else if (tag == 26) {
                            // count is the number of field-3 entries this branch reads, counting
                            // the current one. The array grows by exactly that many, so 2 existing
                            // items and a count of 3 give a 5-slot array.
                            int count = ProtoArrays.countRepeated(reader, 26);
                            int length;
                            if (this.items == null) {
                                length = 0;
                            } else {
                                length = this.items.length;
                            }

                            Analytics$Extension[] newItems = new Analytics$Extension[count + length];
                            if (length != 0) {
                                System.arraycopy(this.items, 0, newItems, 0, length);
                            }

                            // Reads every new item except the last and consumes the tag that comes
                            // before the next one. The last item is read after the loop, leaving
                            // the tag that follows it to the outer loop.
                            for (; length < newItems.length - 1; length++) {
                                newItems[length] = new Analytics$Extension();
                                reader.readMessageInto(newItems[length]);
                                reader.readTag();
                            }

                            newItems[length] = new Analytics$Extension();
                            reader.readMessageInto(newItems[length]);
                            this.items = newItems;
                        } else if (tag == 32) {
                            this.enabledFlag = reader.readBool();
                        } else if (tag == 42) {
                            // A repeated field 5 merges into the existing details object instead
                            // of replacing it.
                            if (this.details == null) {
                                this.details = new NumberFilter();
                            }

                            reader.readMessageInto(this.details);
                        } else if (tag == 48) {
                            this.visibleFlag = reader.readBool();
                        } else if (tag == 56) {
                            this.activeFlag = reader.readBool();
                        } else if (!super.parseUnknownField(reader, tag)) {
                            return this;
                        }
                    }
                }
                case 4:
                {
                    CodedOutput output = (CodedOutput) args[0];
                    // Fields are written in field-number order from 1 to 7, each only when set,
                    // and then any extension data is written through super.writeTo.
                    if (this.version != null) {
                        output.writeInt32(1, this.version);
                    }
                    if (this.label != null) {
                        output.writeString(2, this.label);
                    }
                    if (this.items != null && this.items.length > 0) {
                        int index = 0;
                        while (true) {
                            if (index >= this.items.length) {
                                break;
                            }

                            Analytics$Extension item = this.items[index];
                            // Null array slots are skipped, so they add nothing here or in the
                            // size case.
                            if (item != null) {
                                output.writeMessage(3, item);
                            }
                            ++index;
                        }
                    }
                    if (this.enabledFlag != null) {
                        output.writeBool(4, this.enabledFlag);
                    }
                    if (this.details != null) {
                        output.writeMessage(5, this.details);
                    }
                    if (this.visibleFlag != null) {
                        output.writeBool(6, this.visibleFlag);
                    }
                    if (this.activeFlag != null) {
                        output.writeBool(7, this.activeFlag);
                    }
                    super.writeTo(output);
                    break;
                }
                case 5:
                {
                    // Starts from the superclass size, then adds the tagged size of each set field
                    // in the same order as the write case.
                    int intValue = (Integer) super.dispatch(176853);
                    if (this.version != null) {
                        intValue += ((Integer) CodedOutput.staticDispatch(3187, 1, this.version)).intValue();
                    }
                    if (this.label != null) {
                        intValue += ((Integer) CodedOutput.staticDispatch(154767, 2, this.label)).intValue();
                    }
                    if (this.items != null && this.items.length > 0) {
                        int index = 0;
                        while (true) {
                            if (index >= this.items.length) {
                                break;
                            }

                            Analytics$Extension item = this.items[index];
                            if (item != null) {
                                intValue += ((Integer) CodedOutput.staticDispatch(94758, 3, item)).intValue();
                            }
                            ++index;
                        }
                    }

                    if (this.enabledFlag != null) {
                        // A bool always takes one byte on the wire, so its size is the tag size
                        // for field 4 plus 1, whatever its value.
                        this.enabledFlag.booleanValue();
                        intValue += ((Integer) CodedOutput.staticDispatch(154761, 4)).intValue() + 1;
                    }

                    if (this.details != null) {
                        intValue += ((Integer) CodedOutput.staticDispatch(94758, 5, this.details)).intValue();
                    }

                    if (this.visibleFlag != null) {
                        this.visibleFlag.booleanValue();
                        intValue += ((Integer) CodedOutput.staticDispatch(154761, 6)).intValue() + 1;
                    }

                    if (this.activeFlag != null) {
                        this.activeFlag.booleanValue();
                        intValue += ((Integer) CodedOutput.staticDispatch(154761, 7)).intValue() + 1;
                    }

                    result = intValue;
                    break;
                }
                case 1248:
                {
                    Object obj = args[0];
                    boolean equal = true;
                    // The same instance is equal at once, and an object of another type is
                    // unequal.
                    if (obj != this) {
                        if (!(obj instanceof ProtoMessage)) {
                            equal = false;
                        } else {
                            ProtoMessage other = (ProtoMessage) obj;
                            if (this.version == null) {
                                if (other.version != null) {
                                    // A null field matches only a null field, and the first
                                    // mismatch returns false without checking later fields.
                                    return false;
                                }
                            } else if (!this.version.equals(other.version)) {
                                return false;
                            }

                            if (this.label == null) {
                                if (other.label != null) {
                                    return false;
                                }
                            } else if (!this.label.equals(other.label)) {
                                return false;
                            }

                            // False from ObjectUtil.arrayOp for the two items arrays ends the
                            // check.
                            if (!(Boolean) ObjectUtil.arrayOp(202116, this.items, other.items)) {
                                return false;
                            }

                            if (this.enabledFlag == null) {
                                if (other.enabledFlag != null) {
                                    return false;
                                }
                            } else if (!this.enabledFlag.equals(other.enabledFlag)) {
                                return false;
                            }

                            if (this.details == null) {
                                if (other.details != null) {
                                    return false;
                                }
                            } else if (!this.details.equals(other.details)) {
                                return false;
                            }

                            if (this.visibleFlag == null) {
                                if (other.visibleFlag != null) {
                                    return false;
                                }
                            } else if (!this.visibleFlag.equals(other.visibleFlag)) {
                                return false;
                            }

                            if (this.activeFlag == null) {
                                if (other.activeFlag != null) {
                                    return false;
                                }
                            } else if (!this.activeFlag.equals(other.activeFlag)) {
                                return false;
                            }

                            // Extensions are compared only when this message has them and their
                            // dispatch check returns false. Otherwise, the other message's
                            // extensions must be null or pass their own check, or the messages are
                            // unequal.
                            if (super.extensions != null && !(Boolean) super.extensions.dispatch(243167)) {
                                equal = super.extensions.equals(other.extensions);
                            } else if (other.extensions != null && !(Boolean) other.extensions.dispatch(22107)) {
                                equal = false;
                            }
                        }
                    }

                    result = equal;
                    break;
                }
                case 1772:
                {
                    // Folds the class name and each field into the hash with multiplier 31, in the
                    // order the equality case checks them. A null field adds 0 before the next
                    // multiply.
                    int hash = (this.getClass().getName().hashCode() + 527) * 31;
                    hash = (hash + (this.version == null ? 0 : this.version.hashCode())) * 31;
                    hash = ((hash + (this.label == null ? 0 : this.label.hashCode())) * 31
                            + ((Integer) ObjectUtil.arrayOp(268437, new Object[]{this.items})).intValue()) * 31;
                    hash = hash + (this.enabledFlag == null ? 0 : this.enabledFlag.hashCode());
                    hash = (hash * 31 + (this.details == null ? 0 : this.details.hashCode())) * 31;
                    hash = (hash + (this.visibleFlag == null ? 0 : this.visibleFlag.hashCode())) * 31;
                    // The extension hash is added only when extensions exist and their dispatch
                    // check returns false; otherwise 0 is added.
                    result = (hash + (this.activeFlag == null ? 0 : this.activeFlag.hashCode())) * 31
                            + (super.extensions != null && !((Boolean) super.extensions.dispatch(230535)).booleanValue()
                                    ? super.extensions.hashCode() : 0);
                    break;
                }
                default:
                    return super.dispatch(caseIndex, args);
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException are thrown unwrapped, so callers see the
            // original exception type.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns the shared empty ProtoMessage array for the matching reduced selector; otherwise
     * returns null.
     */
    public static Object staticDispatch(int selector, Object... args) {
        switch (selector % (0XB0918C43 ^ XorShiftRandom.nextInt())) {
            case 10:
                if (cachedEmptyArray == null) {
                    // The unlocked read skips the lock once the array exists. The second read
                    // inside the lock stops two threads from each creating one.
                    synchronized (ObjectUtil.LOCK) {
                        if (cachedEmptyArray == null) {
                            cachedEmptyArray = new ProtoMessage[0];
                        }
                    }
                }
                return cachedEmptyArray;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return closeStreams(selector, args);
    }

    @Override
    public final UnknownFields mergeFrom(CodedByteReader reader) throws IOException {
        return (UnknownFields) closeStreams(18951, reader);
    }

    @Override
    public final boolean equals(Object obj) {
        return (Boolean) closeStreams(77040, obj);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        closeStreams(240012, output);
    }

    @Override
    public final int hashCode() {
        return (Integer) closeStreams(80722);
    }

    // Lets checked exceptions escape a method that does not declare them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, and the cast is erased at run time,
        // so the original exception object is thrown unchanged. The return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }
}
