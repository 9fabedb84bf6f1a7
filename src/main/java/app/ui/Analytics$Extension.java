package app.ui;

import java.io.IOException;

/**
 * A nested wire message whose fields no code here reads: parsing keeps each field's bytes, and
 * writing gives them back unchanged. staticDispatch with a code of 10 gives the shared empty array.
 */
public final class Analytics$Extension extends ExtendableMessage<Analytics$Extension> {
    private static volatile Analytics$Extension[] emptyArray;

    public Analytics$Extension() {
        this.extensions = null;
        this.cachedSize = -1;
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                if (emptyArray == null) {
                    synchronized (ObjectUtil.LOCK) {
                        if (emptyArray == null) {
                            emptyArray = new Analytics$Extension[0];
                        }
                    }
                }
                return emptyArray;
        }
        return null;
    }

    @Override
    public final UnknownFields mergeFrom(CodedByteReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Analytics$Extension)) {
            return false;
        }
        ExtensionFields other = ((Analytics$Extension) o).extensions;
        if (extensions == null || (Boolean) extensions.dispatch(1)) {
            return other == null || (Boolean) other.dispatch(1);
        }
        return extensions.equals(other);
    }

    @Override
    public int hashCode() {
        int hash = getClass().getName().hashCode() + 527;
        return 31 * hash + (extensions == null || (Boolean) extensions.dispatch(1) ? 0 : extensions.hashCode());
    }
}
