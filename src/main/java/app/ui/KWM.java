package app.ui;

/**
 * The property that a KeyedValue holds a key of, and the kind of a ScopeNode.
 */
public interface KWM {
}
