/*
 * Contract for a source of TextNode events, with a generic request-code dispatch method.
 */
package app.ui;

public interface Commander {
    Iterable<TextNode> getEvents();

    Object dispatch(int requestCode, Object... passedArguments);
}
