package app.ui;

/**
 * A path of a vector drawable tree: its name and its commands. A copy gets its own commands, so
 * changing one path's commands leaves the other's alone.
 */
public class VectorDrawableBase {
    public String pathName;
    public PathNode[] nodes;
    public int changingConfigurations;

    public VectorDrawableBase() {
    }

    public VectorDrawableBase(VectorDrawableBase copy) {
        this.pathName = copy.pathName;
        this.changingConfigurations = copy.changingConfigurations;
        this.nodes = (PathNode[]) PathParser.dispatchStatic(138959, new Object[] { copy.nodes });
    }

    /** Codes a subclass doesn't handle end here and give null. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
