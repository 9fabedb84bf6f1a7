/*
 * Immutable node in a parent-linked chain, each holding a name and a KWM value. No field is
 * checked for null.
 */
package app.ui;

import app.ui.KWM;

public final class ScopeNode {

    public final ScopeNode parent;
    public final String name;
    public final KWM kind;

    public ScopeNode(ScopeNode parent, String name, KWM kind) {
        this.parent = parent;
        this.name = name;
        this.kind = kind;
    }
}
