package app.ui;

import java.util.AbstractList;

/**
 * Base of the message field lists: a list that can be made immutable once. Code 2 checks that the
 * list may still be changed and throws UnsupportedOperationException when it may not.
 */
public abstract class BaseList<E> extends AbstractList<E> {

    public boolean modifiable = true;

    public boolean isModifiable() {
        return modifiable;
    }

    public void makeImmutable() {
        modifiable = false;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                if (!modifiable) {
                    throw new UnsupportedOperationException();
                }
                return null;
            default:
                return null;
        }
    }
}
