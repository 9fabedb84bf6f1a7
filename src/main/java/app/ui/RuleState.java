package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The texts built so far while rules are applied. Code 2 appends each event of a phoneme to each
 * text, keeping at most the given number of texts, and returns the new state.
 */
public final class RuleState {
    public final Set<TextNode> nodes;

    public RuleState(Set<TextNode> nodes) {
        this.nodes = nodes;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                Commander phoneme = (Commander) args[0];
                int max = (Integer) args[1];
                Set<TextNode> next = new LinkedHashSet<>();
                for (TextNode left : nodes) {
                    for (TextNode right : phoneme.getEvents()) {
                        if (next.size() >= max) {
                            return new RuleState(next);
                        }
                        next.add((TextNode) left.dispatch(4, right));
                    }
                }
                return new RuleState(next);
            }
            default:
                return null;
        }
    }
}
