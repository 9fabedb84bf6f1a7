/*
 * Abstract source of three sequences: NodeFactory entries, NodeFactory removals and
 * SerializerModifier updates.
 */
package app.ui;

public abstract class ResourceSet {
    public abstract Iterable<NodeFactory> getEntries();

    public abstract Iterable<NodeFactory> getRemovals();

    public abstract Iterable<SerializerModifier> getUpdates();

    public abstract Object invoke(int code, Object... args);
}
