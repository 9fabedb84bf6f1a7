/*
 * Holds a tree node as a list of BaseFragment values plus a list of child NodeLists. Both getters
 * route through dispatchInternal, which returns the stored list references themselves rather than
 * copies.
 */
package app.ui;

import java.util.List;

public class NodeLists {
    public final List<BaseFragment> values;
    public final List<NodeLists> children;

    public NodeLists(List<BaseFragment> values, List<NodeLists> children) {
        this.values = values;
        this.children = children;
    }

    public List<BaseFragment> getValues() {
        return (List<BaseFragment>) this.dispatchInternal(3160);
    }

    public List<NodeLists> getChildren() {
        return (List<NodeLists>) this.dispatchInternal(0x1E11B);
    }

    private Object dispatchInternal(int opCode, Object... paramsArray) {
        switch (opCode % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 0x0001: {
                return children;
            }
            case 0x0002: {
                return values;
            }
        }
        // Reduced opcodes without a case return null.
        return null;
    }

    public Object dispatch(int opCode, Object... paramsArray) {
        return this.dispatchInternal(opCode, paramsArray);
    }
}
