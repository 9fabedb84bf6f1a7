package app.ui;

import java.io.IOException;

/**
 * A property filter of a measurement segment: the name of the user property it applies to, as
 * field 1. A null name is absent and is neither written nor counted.
 */
public final class Item extends ExtendableMessage<Item> {

    public static volatile Item[] cache;

    public String name = null;

    public Item() {
        this.extensions = null;
        this.cachedSize = -1;
    }

    /** Code 10 gives the shared empty array. */
    public static Object dispatchStatic(int operatorId, Object... arguments) {
        switch (operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10: {
                if (cache == null) {
                    synchronized (ObjectUtil.LOCK) {
                        if (cache == null) {
                            cache = new Item[0];
                        }
                    }
                }
                return cache;
            }
        }
        return null;
    }

    @Override
    public final UnknownFields mergeFrom(final CodedByteReader input) throws IOException {
        return (UnknownFields) process(82111, input);
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        this.process(164220, output);
    }

    private Object process(int operatorId, Object... arguments) {
        try {
            int index = operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (index) {
                case 3: {
                    CodedByteReader input = (CodedByteReader) arguments[0];
                    while (true) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            return this;
                        }
                        if (tag == 10) {
                            this.name = input.readString();
                        } else if (!super.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
                case 4: {
                    CodedOutput output = (CodedOutput) arguments[0];
                    if (this.name != null) {
                        output.writeString(1, this.name);
                    }
                    super.writeTo(output);
                    return null;
                }
                case 5: {
                    int total = (Integer) super.dispatch(293699);
                    if (this.name != null) {
                        total += ((Integer) CodedOutput.computeSize(154767, 1, this.name)).intValue();
                    }
                    return Integer.valueOf(total);
                }
                case 1248: {
                    Object object = arguments[0];
                    if (object == this) {
                        return true;
                    }
                    if (!(object instanceof Item)) {
                        return false;
                    }
                    Item other = (Item) object;
                    if (this.name == null ? other.name != null : !this.name.equals(other.name)) {
                        return false;
                    }
                    // Extensions decide as in the other messages: present ones compare, absent or
                    // empty ones on both sides are equal.
                    if ((this.extensions != null) && !((Boolean) this.extensions.dispatch(126321))) {
                        return this.extensions.equals(other.extensions);
                    }
                    return !(other.extensions != null && !((Boolean) other.extensions.dispatch(28423)));
                }
                case 1772: {
                    int sum = getClass().getName().hashCode() + 527;
                    sum = 31 * sum + ((this.name == null) ? 0 : this.name.hashCode());
                    sum = 31 * sum + ((super.extensions != null) && !((Boolean) super.extensions.dispatch(186323))
                            ? super.extensions.hashCode() : 0);
                    return sum;
                }
            }
            return super.dispatch(index, arguments);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public Object dispatch(int operatorId, Object... arguments) {
        return this.process(operatorId, arguments);
    }

    @Override
    public final boolean equals(final Object object) {
        return (boolean) this.process(178096, object);
    }

    @Override
    public final int hashCode() {
        return (int) this.process(30194);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        throw (T) ex;
    }
}
