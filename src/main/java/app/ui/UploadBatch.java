package app.ui;

import java.io.IOException;

/**
 * What one upload sends: its bundles (field 1, repeated).
 */
public final class UploadBatch extends ExtendableMessage<UploadBatch> {
    public BatchBundle[] bundles = new BatchBundle[0];

    public UploadBatch() {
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
                        } else if (tag == 10) {
                            // The run of entries with this tag is counted first, so the array grows once.
                            BatchBundle[] grown = java.util.Arrays.copyOf(bundles, bundles.length + ProtoArrays.countRepeated(input, 10));
                            for (int i = bundles.length; i < grown.length; i++) {
                                if (i > bundles.length) {
                                    input.readTag();
                                }
                                grown[i] = new BatchBundle();
                                input.readMessageInto(grown[i]);
                            }
                            bundles = grown;
                        } else if (!super.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
                case 4: {
                    CodedOutput output = (CodedOutput) args[0];
                    if (bundles != null) {
                        for (BatchBundle item : bundles) {
                            if (item != null) {
                                output.writeMessage(1, item);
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
                    if (bundles != null) {
                        for (BatchBundle item : bundles) {
                            if (item != null) {
                                size += (Integer) CodedOutput.dispatchStatic(18, 1, item);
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
        if (!(o instanceof UploadBatch)) {
            return false;
        }
        UploadBatch other = (UploadBatch) o;
        if (!java.util.Arrays.equals(bundles, other.bundles)) {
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
        hash = 31 * hash + java.util.Arrays.hashCode(bundles);
        return 31 * hash + (extensions == null || (Boolean) extensions.dispatch(1) ? 0 : extensions.hashCode());
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
