/*
 * Stream exception signalling that input ended early, carrying the fixed message "unexpected EOF".
 */
package app.ui;

public class UnexpectedEofException extends StreamException {
    public static final long VERSION = 1L;

    public UnexpectedEofException() {
        super("unexpected EOF");
    }
}
