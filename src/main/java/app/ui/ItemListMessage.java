/*
 * Protocol-buffer message with an optional page size, repeated Item and ProtoMessage entries, two
 * optional booleans, and extension data kept by the superclass. mergeFrom, writeTo, hashCode and
 * equals each call dispatch with a code, and dispatch picks a branch from that code modulo a value
 * mixed from XorShiftRandom.nextInt(). Codes that match no branch go to the superclass invoke.
 * Parsing reads tags until tag 0 or a field the superclass declines. Writing emits set fields in
 * field-number order, then the superclass part, and the size branch adds up those same pieces.
 */
package app.ui;

import java.io.IOException;

public final class ItemListMessage extends ExtendableMessage<ItemListMessage> {
    /**
     * A shared zero-length array, created lazily under ObjectUtil.LOCK; volatile so the
     * double-checked read sees the fully published array.
     */
    public static volatile ItemListMessage[] emptyInstances;

    /**
     * A null field means unset: it is skipped when writing and sizing, and it adds 0 to the hash.
     */
    public Integer pageSize = null;
    public Item[] items = (Item[]) Item.dispatchStatic(249492);
    public ProtoMessage[] labels = (ProtoMessage[]) ProtoMessage.staticDispatch(258966);
    public Boolean enabled = null;
    public Boolean visible = null;

    // Routes an operation code to parsing, writing, sizing, equality or hashing; other codes go to the superclass.
    public Object dispatch(int opcode, Object... args) {
        try {
            int op = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (op) {
            case 3: {
                CodedByteReader reader = (CodedByteReader) args[0];
                while (true) {
                    // Each tag is the field number shifted left three bits plus the wire type. So
                    // 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 length-delimited, and
                    // 32 and 40 are fields 4 and 5 as varints. Tag 0 ends the message.
                    int tag = reader.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unknown tags go to the superclass; when it returns false, parsing
                            // stops and this message keeps what it has read so far.
                            if (!super.parseUnknownField(reader, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            pageSize = reader.readRawVarint32();
                            break;
                        }
                        case 18: {
                            // The fill loop below creates exactly this many entries, so it counts
                            // the run of consecutive field-2 entries starting with the current
                            // one. Separate runs append after existing items. Example: 2 existing
                            // items and a run of 3 give a 5-slot array, with slots 2 to 4 newly
                            // read.
                            int arrayLength = ProtoArrays.countRepeated(reader, 18);
                            int i;
                            if (items == null) {
                                i = 0;
                            } else {
                                i = items.length;
                            }
                            Item[] newArray = new Item[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(items, 0, newArray, 0, i);
                            }
                            // Every entry except the last is followed by a readTag that consumes
                            // the next repeated tag. The last entry is read after the loop without
                            // a tag read, so the outer loop's readTag picks up the following
                            // field.
                            while (i < newArray.length - 1) {
                                newArray[i] = new Item();
                                reader.readMessageInto(newArray[i]);
                                reader.readTag();
                                i++;
                            }
                            newArray[i] = new Item();
                            reader.readMessageInto(newArray[i]);
                            items = newArray;
                            break;
                        }
                        case 26: {
                            int arrayLength = ProtoArrays.countRepeated(reader, 26);
                            int i;
                            if (labels == null) {
                                i = 0;
                            } else {
                                i = labels.length;
                            }
                            ProtoMessage[] newArray = new ProtoMessage[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(labels, 0, newArray, 0, i);
                            }
                            while (i < newArray.length - 1) {
                                newArray[i] = new ProtoMessage();
                                reader.readMessageInto(newArray[i]);
                                reader.readTag();
                                i++;
                            }
                            newArray[i] = new ProtoMessage();
                            reader.readMessageInto(newArray[i]);
                            labels = newArray;
                            break;
                        }
                        case 32: {
                            enabled = reader.readBool();
                            break;
                        }
                        case 40: {
                            visible = reader.readBool();
                            break;
                        }
                    }
                }
            }
            case 4: {
                CodedOutput output = (CodedOutput) args[0];
                if (pageSize != null) {
                    // These field numbers match the tags parsed above, so a written message reads
                    // back into the same fields.
                    output.writeInt32(1, pageSize.intValue());
                }
                if (items != null && items.length > 0) {
                    for (int i = 0; i < items.length; i++) {
                        final Item item = items[i];
                        // Null slots are skipped here, and the size branch skips the same slots,
                        // so the computed size matches the bytes written.
                        if (item != null) {
                            output.writeMessage(2, item);
                        }
                    }
                }
                if (labels != null && labels.length > 0) {
                    for (int i = 0; i < labels.length; i++) {
                        final ProtoMessage label = labels[i];
                        if (label != null) {
                            output.writeMessage(3, label);
                        }
                    }
                }
                if (enabled != null) {
                    output.writeBool(4, enabled.booleanValue());
                }
                if (visible != null) {
                    output.writeBool(5, visible.booleanValue());
                }
                // The superclass writes its own part after every known field.
                super.writeTo(output);
                return null;
            }
            case 5: {
                // Starts from the superclass's size, so the total covers that part as well as the
                // fields below.
                int result = (Integer) super.invoke(120009);
                if (pageSize != null) {
                    result += (Integer) CodedOutput.dispatchStatic(3187, 1, pageSize.intValue());
                }
                if (items != null && items.length > 0) {
                    for (int i = 0; i < items.length; i++) {
                        final Item item = items[i];
                        if (item != null) {
                            result += (Integer) CodedOutput.dispatchStatic(94758, 2, item);
                        }
                    }
                }
                if (labels != null && labels.length > 0) {
                    for (int i = 0; i < labels.length; i++) {
                        final ProtoMessage label = labels[i];
                        if (label != null) {
                            result += (Integer) CodedOutput.dispatchStatic(94758, 3, label);
                        }
                    }
                }
                if (enabled != null) {
                    enabled.booleanValue();
                    // A bool value takes one byte on the wire, so the size is the tag size for the
                    // field number plus 1.
                    result += (Integer) CodedOutput.dispatchStatic(154761, 4) + 1;
                }
                if (visible != null) {
                    visible.booleanValue();
                    result += (Integer) CodedOutput.dispatchStatic(154761, 5) + 1;
                }
                return result;
            }
            case 1248: {
                Object o = args[0];
                if (o == this) {
                    return true;
                }
                if (!(o instanceof ItemListMessage)) {
                    return false;
                }
                ItemListMessage itemListMessage = (ItemListMessage) o;
                // A null field equals only a null field, and a set field is compared with equals.
                if (pageSize == null) {
                    if (itemListMessage.pageSize != null) {
                        return false;
                    }
                } else if (!pageSize.equals(itemListMessage.pageSize)) {
                    return false;
                }
                if (!(Boolean) ObjectUtil.arrayOp(202116, items, itemListMessage.items)) {
                    return false;
                }
                if (!(Boolean) ObjectUtil.arrayOp(202116, labels, itemListMessage.labels)) {
                    return false;
                }
                if (enabled == null) {
                    if (itemListMessage.enabled != null) {
                        return false;
                    }
                } else if (!enabled.equals(itemListMessage.enabled)) {
                    return false;
                }
                if (visible == null) {
                    if (itemListMessage.visible != null) {
                        return false;
                    }
                } else if (!visible.equals(itemListMessage.visible)) {
                    return false;
                }
                // If this message has extensions and its invoke check returns false, the two
                // extension objects are compared with equals. Otherwise the other message's
                // extensions must be null or pass its own invoke check.
                if (super.extensions != null && !(Boolean) super.extensions.invoke(72635)) {
                    return super.extensions.equals(itemListMessage.extensions);
                }
                return itemListMessage.extensions == null || (Boolean) itemListMessage.extensions.invoke(312643);
            }
            case 1772: {
                // Seeds from the class name, then folds in each field in field order. Example:
                // seed = (nameHash + 527) * 31, then each step adds the field's hash (0 when null)
                // and multiplies by 31. The extension hash is added last, without a final
                // multiply.
                int hash = (getClass().getName().hashCode() + 527) * 31;
                hash = (hash + (pageSize == null ? 0 : pageSize.hashCode())) * 31;
                hash = (hash + (Integer) ObjectUtil.arrayOp(268437, new Object[]{items})) * 31;
                hash = (hash + (Integer) ObjectUtil.arrayOp(268437, new Object[]{labels})) * 31;
                hash = (hash + (enabled == null ? 0 : enabled.hashCode())) * 31;
                hash = (hash + (visible == null ? 0 : visible.hashCode())) * 31;
                hash += super.extensions != null && !(Boolean) super.extensions.invoke(129479) ? super.extensions.hashCode() : 0;
                return hash;
            }
            default:
                // Passes op, the reduced remainder, rather than the original code to the
                // superclass.
                return super.invoke(op, args);
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Only one branch exists, and it returns the shared empty array; every other remainder
        // returns null.
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                if (emptyInstances == null) {
                    // The second null test inside the lock stops two racing threads from each
                    // publishing their own array.
                    synchronized (ObjectUtil.LOCK) {
                        if (emptyInstances == null) {
                            emptyInstances = new ItemListMessage[0];
                        }
                    }
                }
                return emptyInstances;
        }
        return null;
    }

    public ItemListMessage() {
        super.extensions = null;
        super.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object i) {
        return (Boolean) dispatch(238098, i);
    }

    @Override
    public Object invoke(int i, Object... j) {
        return dispatch(i, j);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        dispatch(78954, output);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatch(175462);
    }

    @Override
    public final UnknownFields mergeFrom(CodedByteReader codedByteReader) throws IOException {
        return (UnknownFields) dispatch(132639, codedByteReader);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T {
        throw (T) ex;
    }
}
