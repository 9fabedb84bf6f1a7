/*
 * A ConnectionFilter whose invoke and toString both go through the keyed handle method. One of its
 * cases reports true for any language string, two cases report false, one hands a given
 * ConnectionFilter back unchanged, and one refuses to yield an element by throwing
 * NoSuchElementException.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class AnyLanguageSet extends ConnectionFilter {
    private Object handle(int i, Object... objArr) {
        // The case is the remainder of the key divided by a value mixed from XorShiftRandom, so
        // which case a key reaches depends on that generator's output.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                // The language is read but not consulted, so every string gets the same true
                // answer.
                String language = (String) objArr[0];
                return Boolean.valueOf(true);
            case 3:
                throw new NoSuchElementException("Can't fetch any language from the any language set.");
            case 4:
                return Boolean.valueOf(false);
            case 5:
                return Boolean.valueOf(false);
            case 6:
                return (ConnectionFilter) objArr[0];
            case 2909:
                return "ANY_LANGUAGE";
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public String toString() {
        // The result of handle is cast to String, so the case this key reaches must return text.
        return (String) handle(220811);
    }
}
