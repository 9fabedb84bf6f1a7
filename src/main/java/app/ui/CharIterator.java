package app.ui;

/**
 * Walks the characters of a text as int values.
 */
public class CharIterator {
    public final String text;
    public int index = 0;

    public CharIterator(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        return text.charAt(index++);
    }

    /**
     * The next code point; a surrogate pair counts as one.
     */
    public int nextCodePoint() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
