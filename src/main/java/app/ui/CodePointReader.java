package app.ui;

/**
 * Reads the code points of a string one at a time.
 */
public final class CodePointReader {

    public final String text;
    public int index;

    public CodePointReader(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public boolean hasNext() {
        return hasMore();
    }

    public int next() {
        int cp = text.codePointAt(index);
        index += Character.charCount(cp);
        return cp;
    }
}
