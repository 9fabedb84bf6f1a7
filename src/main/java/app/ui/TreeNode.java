/*
 * Immutable linked node holding a value, a parent chain, an optional tag, and visible and flagged
 * bits; every derived node is a new copy. withParent and withValue return this when nothing
 * changes. Other cases of dispatchNode rebuild the chain by recursing through parent. Every
 * method, toString included, goes through dispatchNode, which picks a case from the code's
 * remainder.
 */
package app.ui;

public final class TreeNode<T> {
    public final boolean flagged;
    public final TreeNode<T> parent;
    public final String tag;
    public final T value;
    public final boolean visible;

    public TreeNode(T value, TreeNode<T> parent, String tag, boolean visible, boolean flagged) {
        this.value = value;
        this.parent = parent;
        // A zero-length tag is normalised to null, so later cases test only tag != null.
        if (tag == null) {
            tag = null;
        } else if (tag.length() == 0) {
            tag = null;
        }
        this.tag = tag;
        this.visible = visible;
        this.flagged = flagged;
    }

    private TreeNode<T> mergeWith(TreeNode<T> other) {
        return (TreeNode) dispatchNode(154750, other);
    }

    private Object dispatchNode(int code, Object... args) {
        TreeNode<T> nextSibling;
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 1:
                // A root node is its own result.
                if (this.parent == null) {
                    return this;
                }
                TreeNode<T> first = this.parent.getFirstAncestor();
                // Resolves the parent first. A tagged node drops its parent if first is untagged
                // and keeps first otherwise. An untagged node returns first if first is tagged,
                // keeps first if their visibility matches, returns first if it is hidden itself,
                // and otherwise drops its parent. Example: a visible untagged node over a hidden
                // untagged root drops its parent.
                return this.tag != null ? first.tag == null ? withParent(null) : withParent(first) : first.tag != null ? first : this.visible == first.visible ? withParent(first) : !this.visible ? first : withParent(null);
            case 2:
                TreeNode<T> other = (TreeNode) args[0];
                // Identity comparison, so a distinct but equal parent still produces a copy.
                return other == this.parent ? this : new TreeNode(this.value, other, this.tag, this.visible, this.flagged);
            case 3:
                T of = (T) args[0];
                return of == this.value ? this : new TreeNode(of, this.parent, this.tag, this.visible, this.flagged);
            case 4:
                // A flagged node removes itself and returns its parent's result, or null at the
                // root.
                if (this.flagged) {
                    return this.parent == null ? null : this.parent.getNearestParent();
                }
                if (this.parent == null) {
                    return this;
                }
                TreeNode<T> nearest = this.parent.getNearestParent();
                // Reuses this when the resolved parent is unchanged, which avoids a copy.
                return nearest == this.parent ? this : withParent(nearest);
            case 5:
                TreeNode<T> parent = this.parent;
                if (parent == null) {
                    nextSibling = null;
                } else {
                    nextSibling = parent.getNextSibling();
                }
                // A visible node stays and takes the parent's result as its new parent; a hidden
                // node is dropped and replaced by that result.
                return this.visible ? withParent(nextSibling) : nextSibling;
            case 8:
                TreeNode<T> first2 = (TreeNode) args[0];
                // Attaches other above the root, copying each node on the way back down. Example:
                // chain A->B merged with C gives A'->B'->C.
                return this.parent == null ? withParent(first2) : withParent(this.parent.mergeWith(first2));
            case 2909:
                // A null value throws NullPointerException. The output lists this node, then its
                // ancestors separated by commas, such as a[visible=true], b[visible=false].
                String result = this.value.toString() + "[visible=" + this.visible + "]";
                return this.parent != null ? result + ", " + this.parent.toString() : result;
            default:
                return null;
        }
    }

    public static Object dispatchMerge(int code, Object... args) {
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 7:
                TreeNode first = (TreeNode) args[0];
                // Static entry that merges args[1] onto the chain of args[0].
                return first.mergeWith((TreeNode) args[1]);
            default:
                return null;
        }
    }

    public TreeNode<T> getNearestParent() {
        return (TreeNode) dispatchNode(63164);
    }

    public TreeNode<T> withValue(T value) {
        return (TreeNode) dispatchNode(6319, value);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchNode(code, args);
    }

    public TreeNode<T> getNextSibling() {
        return (TreeNode) dispatchNode(293699);
    }

    public TreeNode<T> getFirstAncestor() {
        return (TreeNode) dispatchNode(252641);
    }

    @Override
    public String toString() {
        return (String) dispatchNode(85017);
    }

    public TreeNode<T> withParent(TreeNode<T> parent) {
        return (TreeNode) dispatchNode(44214, parent);
    }
}
