package app.ui;

import java.io.IOException;

/**
 * A filter on a number: the comparison type (1 less than, 2 greater than, 3 equal, 4 between),
 * whether to compare as floating point, and the value or the bounds, as strings. Fields 1 to 5
 * in that order; null means unset and is not written. dispatch 5 sizes the set fields.
 */
public final class NumberFilter extends ExtendableMessage<NumberFilter> {
    public Integer comparisonType = null;
    public Boolean matchAsFloat = null;
    public String comparisonValue = null;
    public String minComparisonValue = null;
    public String maxComparisonValue = null;

    public NumberFilter() {
        this.extensions = null;
        this.cachedSize = -1;
    }

    @Override
    public final UnknownFields mergeFrom(CodedByteReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    comparisonType = input.readRawVarint32();
                    break;
                case 16:
                    matchAsFloat = input.readBool();
                    break;
                case 26:
                    comparisonValue = input.readString();
                    break;
                case 34:
                    minComparisonValue = input.readString();
                    break;
                case 42:
                    maxComparisonValue = input.readString();
                    break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if (comparisonType != null) {
            output.writeInt32(1, comparisonType);
        }
        if (matchAsFloat != null) {
            output.writeBool(2, matchAsFloat);
        }
        if (comparisonValue != null) {
            output.writeString(3, comparisonValue);
        }
        if (minComparisonValue != null) {
            output.writeString(4, minComparisonValue);
        }
        if (maxComparisonValue != null) {
            output.writeString(5, maxComparisonValue);
        }
        super.writeTo(output);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        if (op != 5) {
            return super.dispatch(op, args);
        }
        int size = (Integer) super.dispatch(5);
        if (comparisonType != null) {
            size += (Integer) CodedOutput.dispatchStatic(29, 1, comparisonType);
        }
        if (matchAsFloat != null) {
            size += (Integer) CodedOutput.dispatchStatic(19, 2) + 1;
        }
        if (comparisonValue != null) {
            size += (Integer) CodedOutput.dispatchStatic(25, 3, comparisonValue);
        }
        if (minComparisonValue != null) {
            size += (Integer) CodedOutput.dispatchStatic(25, 4, minComparisonValue);
        }
        if (maxComparisonValue != null) {
            size += (Integer) CodedOutput.dispatchStatic(25, 5, maxComparisonValue);
        }
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NumberFilter)) {
            return false;
        }
        NumberFilter other = (NumberFilter) o;
        if (!same(comparisonType, other.comparisonType) || !same(matchAsFloat, other.matchAsFloat)
                || !same(comparisonValue, other.comparisonValue)
                || !same(minComparisonValue, other.minComparisonValue)
                || !same(maxComparisonValue, other.maxComparisonValue)) {
            return false;
        }
        if (extensions == null || (Boolean) extensions.dispatch(1)) {
            return other.extensions == null || (Boolean) other.extensions.dispatch(1);
        }
        return extensions.equals(other.extensions);
    }

    @Override
    public int hashCode() {
        int hash = getClass().getName().hashCode() + 527;
        hash = 31 * hash + (comparisonType == null ? 0 : comparisonType.hashCode());
        hash = 31 * hash + (matchAsFloat == null ? 0 : matchAsFloat.hashCode());
        hash = 31 * hash + (comparisonValue == null ? 0 : comparisonValue.hashCode());
        hash = 31 * hash + (minComparisonValue == null ? 0 : minComparisonValue.hashCode());
        hash = 31 * hash + (maxComparisonValue == null ? 0 : maxComparisonValue.hashCode());
        return 31 * hash + (extensions == null || (Boolean) extensions.dispatch(1) ? 0 : extensions.hashCode());
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
