package app.ui;

/**
 * A node of a pooled collection; the collection walks from node to node through invoke.
 */
public interface Node {

    Object invoke(int code, Object... args);
}
