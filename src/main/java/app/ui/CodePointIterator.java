package app.ui;

/**
 * Walks the code points of a string.
 */
public final class CodePointIterator {

    public final String text;
    public int index;

    public CodePointIterator(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int cp = text.codePointAt(index);
        index += Character.charCount(cp);
        return cp;
    }

    public int nextCodePoint() {
        return next();
    }
}
