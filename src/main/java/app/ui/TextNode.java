/*
 * Pairs a piece of text with an attribute filter. Appending text or another node builds a new
 * node, and the originals are left unchanged. Instance operations and the Commander interface
 * share one keyed handler, while a static helper reads the text of a node passed in as an
 * argument. A shared comparator instance is exposed for ordering nodes.
 */
package app.ui;

import java.util.Collections;
import java.util.Comparator;

public final class TextNode implements Commander {
    public final CharSequence text;
    public final ConnectionFilter attrs;

    public static final Comparator<TextNode> COMPARATOR = new TextNodeComparator();

    public TextNode(CharSequence text, ConnectionFilter attrs) {
        this.text = text;
        this.attrs = attrs;
    }

    private Object handleNode(int key, Object... args) {
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1231:
                // a single-element view of this node
                return Collections.singleton(this);
            case 3:
                return text;
            case 2:
                return attrs;
            case 1:
                // appends plain text, keeping these attributes
                CharSequence other = (CharSequence) args[0];
                // Both sides are turned into plain strings, so any spans are dropped; for example,
                // "ab" plus "cd" gives a node holding "abcd".
                return new TextNode(text.toString() + other.toString(), attrs);
            case 4:
                // appends another node, combining both attributes
                TextNode node = (TextNode) args[0];
                // Attributes are merged by invoking this node's filter with the other node's
                // filter, and the result is cast, so that call must return a ConnectionFilter.
                return new TextNode(text.toString() + node.text.toString(),
                        (ConnectionFilter) attrs.invoke(69482, node.attrs));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleNode(key, args);
    }

    @Override
    public Iterable<TextNode> getEvents() {
        // The handler's result is cast to an iterable of nodes, so it must return a collection,
        // such as the singleton view.
        return (Iterable<TextNode>) handleNode(200185);
    }

    /**
     * This static counterpart reads the text field of a node given as the first argument; any
     * other remainder returns null.
     */
    public static Object getText(int key, Object... args) {
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return ((TextNode) args[0]).text;
            default:
                return null;
        }
    }
}
