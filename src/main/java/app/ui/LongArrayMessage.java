/*
 * A protocol-buffer style message with four repeated fields: two long arrays as fields 1 and 2,
 * SubMessage entries as field 3 and LongArrayMessage2 entries as field 4, plus extension data kept
 * by the superclass. mergeFrom, writeTo, equals and hashCode each forward a selector to one
 * private dispatcher. The dispatcher reduces the selector modulo a XorShiftRandom-derived value
 * and then parses, writes, computes the size, compares or hashes. Selectors it does not handle go
 * to the superclass. Parsing appends to the arrays already held, so merging twice accumulates
 * values.
 */
package app.ui;

import java.io.IOException;

public final class LongArrayMessage extends ExtendableMessage<LongArrayMessage> {

    /**
     * Field 1: read as varints under tag 8 (1<<3|0) or packed tag 10 (1<<3|2), and written as one
     * tagged value per element.
     */
    public long[] uint64Values;
    /**
     * Field 2: read as varints under tag 16 or packed tag 18, and written with writeUInt64, the
     * same encoding as field 1.
     */
    public long[] fixed64Values;
    /**
     * Field 3 under tag 26 (3<<3|2). Null entries are skipped both when writing and when sizing.
     */
    public SubMessage[] messages;
    /**
     * Field 4 under tag 34 (4<<3|2), handled the same way as field 3.
     */
    public LongArrayMessage2[] groups;

    /**
     * The long arrays start from ProtoArrays.EMPTY_LONGS. A cachedSize of -1 marks the size as not
     * yet computed.
     */
    public LongArrayMessage() {
        this.uint64Values = ProtoArrays.EMPTY_LONGS;
        this.fixed64Values = ProtoArrays.EMPTY_LONGS;
        this.messages = (SubMessage[]) SubMessage.getArray(0xA);
        this.groups = (LongArrayMessage2[]) LongArrayMessage2.getInstances(0x3162);
        this.extensions = null;
        this.cachedSize = -1;
    }

    private Object dispatchMessage(final int aInt, Object... aObject) {
        try {
            int selector = aInt % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (selector) {
                case 3: {
                    CodedByteReader reader = ((CodedByteReader) aObject[0]);

                    // Each known tag appends to its array and loops back for the next tag. Parsing
                    // stops on tag 0 or on an unknown field the superclass declines.
                    while (true) {
                        int tag = reader.readTag();
                        switch (tag) {
                            case 0:
                                return this;
                            // The new array holds the old values plus count new ones. Every value
                            // but the last is followed by reading the next tag, which is the
                            // repeated tag being consumed. The last value is read outside the loop
                            // so the outer readTag sees the following field. For example, with 2
                            // old values and a count of 3, the array has 5 slots: indices 2 and 3
                            // are filled in the loop and index 4 after it.
                            case 8: {
                                int count = ProtoArrays.countRepeated(reader, 8);
                                // A null array is treated as empty, so nothing is copied.
                                int index = this.uint64Values == null ? 0 : this.uint64Values.length;
                                long[] values = new long[count + index];
                                if (index != 0) {
                                    System.arraycopy(this.uint64Values, 0, values, 0, index);
                                }

                                while (index < values.length - 1) {
                                    values[index] = reader.readRawVarint64();
                                    reader.readTag();
                                    ++index;
                                }

                                values[index] = reader.readRawVarint64();
                                this.uint64Values = values;
                                break;
                            }
                            case 10: {
                                // The packed form is a length prefix followed by varints, and
                                // pushLimit bounds reading to that length. The first pass counts
                                // varints while reader.dispatch(164235) stays positive. The value
                                // saved from dispatch(151585) is then handed back through
                                // dispatch(230544), and the second pass reads the same count into
                                // the array. The limit is handed back last.
                                int limit = reader.pushLimit(reader.readRawVarint32());
                                int start = (Integer) reader.dispatch(151585);
                                int count = 0;
                                while (((Integer) reader.dispatch(164235)).intValue() > 0) {
                                    reader.readRawVarint64();
                                    count++;
                                }

                                reader.dispatch(230544, start);

                                int index = this.uint64Values == null ? 0 : this.uint64Values.length;
                                long[] values = new long[count + index];
                                if (index != 0) {
                                    System.arraycopy(this.uint64Values, 0, values, 0, index);
                                }

                                for (; index < values.length; ++index) {
                                    values[index] = reader.readRawVarint64();
                                }

                                this.uint64Values = values;
                                reader.dispatch(176857, limit);
                                break;
                            }
                            // Same unpacked pattern as tag 8, appending to fixed64Values.
                            case 16: {
                                int count = ProtoArrays.countRepeated(reader, 0x10);
                                int index = this.fixed64Values == null ? 0 : this.fixed64Values.length;
                                long[] values = new long[count + index];
                                if (index != 0) {
                                    System.arraycopy(this.fixed64Values, 0, values, 0, index);
                                }

                                while (index < values.length - 1) {
                                    values[index] = reader.readRawVarint64();
                                    reader.readTag();
                                    ++index;
                                }

                                values[index] = reader.readRawVarint64();
                                this.fixed64Values = values;
                                break;
                            }
                            // Same two-pass packed pattern as tag 10, appending to fixed64Values.
                            case 18: {
                                int limit = reader.pushLimit(reader.readRawVarint32());
                                int start = (Integer) reader.dispatch(180007);
                                int count = 0;
                                while (((Integer) reader.dispatch(183183)).intValue() > 0) {
                                    reader.readRawVarint64();
                                    count++;
                                }

                                reader.dispatch(113698, start);

                                int index = this.fixed64Values == null ? 0 : this.fixed64Values.length;
                                long[] values = new long[count + index];
                                if (index != 0) {
                                    System.arraycopy(this.fixed64Values, 0, values, 0, index);
                                }

                                for (; index < values.length; ++index) {
                                    values[index] = reader.readRawVarint64();
                                }
                                this.fixed64Values = values;
                                reader.dispatch(293703, limit);
                                break;
                            }
                            // Each entry gets a fresh SubMessage filled by readMessageInto. The
                            // same append pattern and final read outside the loop keep the next
                            // field's tag unread.
                            case 26: {
                                int count = ProtoArrays.countRepeated(reader, 0x1A);
                                SubMessage[] current = this.messages;
                                int index = current == null ? 0 : current.length;
                                SubMessage[] items = new SubMessage[count + index];
                                if (index != 0) {
                                    System.arraycopy(this.messages, 0, items, 0, index);
                                }

                                while (index < items.length - 1) {
                                    items[index] = new SubMessage();
                                    reader.readMessageInto(items[index]);
                                    reader.readTag();
                                    ++index;
                                }

                                items[index] = new SubMessage();
                                reader.readMessageInto(items[index]);
                                this.messages = items;
                                break;
                            }
                            // Same as tag 26 but builds LongArrayMessage2 entries for field 4.
                            case 34: {
                                int count = ProtoArrays.countRepeated(reader, 0x22);
                                LongArrayMessage2[] current = this.groups;
                                int index = current == null ? 0 : current.length;
                                LongArrayMessage2[] items = new LongArrayMessage2[count + index];
                                if (index != 0) {
                                    System.arraycopy(this.groups, 0, items, 0, index);
                                }
                                while (index < items.length - 1) {
                                    items[index] = new LongArrayMessage2();
                                    reader.readMessageInto(items[index]);
                                    reader.readTag();
                                    ++index;
                                }
                                items[index] = new LongArrayMessage2();
                                reader.readMessageInto(items[index]);
                                this.groups = items;
                                break;
                            }
                            default:
                                // The superclass gets unknown tags first. A false result ends
                                // parsing and returns this message.
                                if (!super.parseUnknownField(reader, tag)) {
                                    return this;
                                }
                        }
                    }
                }
                case 4: {
                    // Writes fields in number order 1 to 4, one tagged value per long, so values
                    // read in packed form are written unpacked. Null arrays are skipped, and so
                    // are null entries.
                    CodedOutput codedOutput = ((CodedOutput) aObject[0]);
                    int index;
                    if (this.uint64Values != null && this.uint64Values.length > 0) {
                        index = 0;

                        while (true) {
                            if (index >= this.uint64Values.length) {
                                break;
                            }
                            codedOutput.writeUInt64(1, this.uint64Values[index]);
                            ++index;
                        }
                    }

                    if (this.fixed64Values != null && this.fixed64Values.length > 0) {
                        index = 0;
                        while (true) {
                            if (index >= this.fixed64Values.length) {
                                break;
                            }

                            codedOutput.writeUInt64(2, this.fixed64Values[index]);
                            ++index;
                        }
                    }

                    if (this.messages != null && (this.messages).length > 0) {
                        index = 0;
                        while (true) {
                            if (index >= this.messages.length) {
                                break;
                            }
                            SubMessage message = this.messages[index];
                            if (message != null) {
                                codedOutput.writeMessage(3, message);
                            }
                            ++index;
                        }
                    }

                    if (this.groups != null && (this.groups).length > 0) {
                        index = 0;
                        while (true) {
                            if (index >= this.groups.length) {
                                break;
                            }

                            LongArrayMessage2 group = this.groups[index];
                            if (group != null) {
                                codedOutput.writeMessage(4, group);
                            }
                            ++index;
                        }
                    }
                    // Superclass data is written after all known fields.
                    super.writeTo(codedOutput);
                    return null;
                }
                case 5: {
                    // Starts from the superclass size and adds each field in the same order and
                    // with the same null skips as writeTo. For each long array, the size is the
                    // sum of computeSize over the values plus one tag byte per element, since tags
                    // 8 and 16 are below 128. For example, three values add 3 tag bytes to their
                    // summed sizes.
                    int size = (Integer) super.dispatch(255803);

                    if (this.uint64Values != null && this.uint64Values.length > 0) {
                        int dataSize = 0;
                        for (int index = 0; index < this.uint64Values.length; ++index) {
                            dataSize += ((Integer) CodedOutput.computeSize(113710,
                                    this.uint64Values[index])).intValue();
                        }
                        size = size + dataSize + this.uint64Values.length * 1;
                    }

                    if (this.fixed64Values != null && this.fixed64Values.length > 0) {
                        int dataSize = 0;
                        for (int index = 0; index < this.fixed64Values.length; ++index) {
                            dataSize += ((Integer) CodedOutput.computeSize(113710,
                                    this.fixed64Values[index])).intValue();
                        }
                        size = size + dataSize + this.fixed64Values.length * 1;
                    }

                    if (this.messages != null && (this.messages).length > 0) {
                        for (int index = 0; index < this.messages.length; ++index) {
                            SubMessage message = this.messages[index];
                            if (message != null) {
                                size += ((Integer) CodedOutput.computeSize(94758, 3, message)).intValue();
                            }
                        }
                    }

                    if (this.groups != null && (this.groups).length > 0) {
                        for (int index = 0; index < this.groups.length; ++index) {
                            LongArrayMessage2 group = this.groups[index];
                            if (group != null) {
                                size += ((Integer) CodedOutput.computeSize(94758, 4, group)).intValue();
                            }
                        }
                    }

                    return size;
                }
                case 1248: {
                    Object other = (((Object) aObject[0]));
                    boolean equal = true;
                    // The same reference is equal without any comparison. Any other type is
                    // unequal. Arrays are compared in field order, and the first mismatch decides.
                    if (other != this) {
                        if (!(other instanceof LongArrayMessage)) {
                            equal = false;
                        } else {
                            LongArrayMessage message = (LongArrayMessage) other;
                            if (!(Boolean) ObjectUtil.arrayOp(217905, this.uint64Values,
                                    message.uint64Values)) {
                                equal = false;
                            } else if (!(Boolean) ObjectUtil.arrayOp(217905, this.fixed64Values,
                                    message.fixed64Values)) {
                                equal = false;
                            } else if (!(Boolean) ObjectUtil.arrayOp(202116, this.messages,
                                    message.messages)) {
                                equal = false;
                            } else if (!(Boolean) ObjectUtil.arrayOp(202116, this.groups,
                                    message.groups)) {
                                equal = false;
                            } else if (super.extensions != null && !(Boolean) super.extensions.dispatch(78951)) {
                                equal = super.extensions.equals(message.extensions);
                            } else if (message.extensions != null && !(Boolean) message.extensions.dispatch(236851)) {
                                equal = false;
                            }
                        }
                    }

                    return equal;
                }
                case 1772:
                    // Folds the class-name hash and then each of the four arrays, multiplying by
                    // 31 before each addition; 527 equals 17 times 31. For example, a name hash h
                    // gives (h+527)*31 plus the hash of uint64Values, and so on. The last term is
                    // the extension hash, or 0, under the same condition equals uses.
                    return (((((this.getClass().getName().hashCode() + 527) * 31
                            + ((Integer) ObjectUtil.arrayOp(233698, new Object[]{this.uint64Values})).intValue()) * 31
                            + ((Integer) ObjectUtil.arrayOp(233698, new Object[]{this.fixed64Values})).intValue()) * 31
                            + ((Integer) ObjectUtil.arrayOp(268437, new Object[]{this.messages})).intValue()) * 31
                            + ((Integer) ObjectUtil.arrayOp(268437, new Object[]{this.groups})).intValue()) * 31
                            + (super.extensions != null && !((Boolean) super.extensions.dispatch(258957)).booleanValue()
                            ? super.extensions.hashCode() : 0);
                default:
                    return super.dispatch(selector, aObject);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Exposes the dispatcher, so selectors handled here or by the superclass can be invoked
        // directly.
        return dispatchMessage(selector, args);
    }

    @Override
    public final UnknownFields mergeFrom(CodedByteReader reader) throws IOException {
        // The dispatcher result is cast to UnknownFields. An IOException from the reader surfaces
        // unwrapped through sneakyThrow.
        return (UnknownFields) dispatchMessage(47373, reader);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        dispatchMessage(262118, output);
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) dispatchMessage(35986, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchMessage(295466);
    }

    // Rethrows checked exceptions from the dispatcher without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
