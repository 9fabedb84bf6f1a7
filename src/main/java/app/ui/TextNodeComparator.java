package app.ui;

import java.util.Comparator;

/**
 * Orders text nodes by their text, one char at a time; a text that is a prefix of the other comes
 * first.
 */
public final class TextNodeComparator implements Comparator<TextNode> {

    @Override
    public int compare(TextNode a, TextNode b) {
        CharSequence x = a.text;
        CharSequence y = b.text;
        int n = Math.min(x.length(), y.length());
        for (int i = 0; i < n; i++) {
            if (x.charAt(i) != y.charAt(i)) {
                return x.charAt(i) - y.charAt(i);
            }
        }
        return x.length() - y.length();
    }
}
