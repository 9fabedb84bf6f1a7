package app.ui;

import android.support.v4.graphics.PathParser.PathDataNode;

/**
 * One command of a vector path (its letter and numbers), held by the served path parser's node.
 * Code 1 sets it to the point a fraction of the way between two nodes of the same command.
 */
public class PathNode {
    public final PathDataNode node;

    public PathNode(PathDataNode node) {
        this.node = node;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                PathNode from = (PathNode) args[0];
                PathNode to = (PathNode) args[1];
                float fraction = ((Float) args[2]).floatValue();
                node.interpolatePathDataNode(from.node, to.node, fraction);
                return null;
            }
            default:
                return null;
        }
    }
}
