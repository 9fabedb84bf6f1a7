package app.ui;

import android.support.v4.graphics.PathParser.PathDataNode;

/**
 * Vector path data as PathNode arrays: parsed from an SVG path string, copied, and checked for
 * whether one can morph into another. The served path parser does the work.
 */
public final class PathParser {

    private PathParser() {
    }

    private static PathDataNode[] unwrap(PathNode[] nodes) {
        if (nodes == null) {
            return null;
        }
        PathDataNode[] result = new PathDataNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            result[i] = nodes[i].node;
        }
        return result;
    }

    private static PathNode[] wrap(PathDataNode[] nodes) {
        if (nodes == null) {
            return null;
        }
        PathNode[] result = new PathNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            result[i] = new PathNode(nodes[i]);
        }
        return result;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: // can morph: same commands with the same number of values
                return android.support.v4.graphics.PathParser.canMorph(unwrap((PathNode[]) args[0]),
                        unwrap((PathNode[]) args[1]));
            case 5: // nodes from path data
                return wrap(android.support.v4.graphics.PathParser.createNodesFromPathData((String) args[0]));
            case 7: // deep copy
                return wrap(android.support.v4.graphics.PathParser.deepCopyNodes(unwrap((PathNode[]) args[0])));
            default:
                return null;
        }
    }
}
