/*
 * Steps a state machine across a character sequence using an ordered list of rules. Each step
 * tries the rules in order at the current position. The first match moves currentState through
 * that rule and advances by the length of the rule's string. With no match the step advances by
 * one character, so callers repeat the step until the position reaches their end.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class RuleMatcher {
    public RuleState currentState;
    public int endPosition;
    public final List<CharPredicates> finalRules;
    public boolean matched;
    public int position;
    public final CharSequence text;

    public Object dispatch(int methodId, Object... arguments) {
        return dispatchMatch(methodId, arguments);
    }

    /**
     * The end position is passed to each state transition, not used to stop stepping.
     */
    public RuleMatcher(List<CharPredicates> list, CharSequence text, RuleState start, int position, int end) {
        // Only the rule list is checked; the text and the start state may be null.
        if (list == null) {
            throw new NullPointerException("The finalRules argument must not be null");
        }
        this.finalRules = list;
        this.currentState = start;
        this.text = text;
        this.position = position;
        this.endPosition = end;
    }

    private Object dispatchMatch(int methodId, Object... arguments) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return this.position;
            case 2:
                return this.currentState;
            case 3:
                // Applies the first rule matching at the current position and advances past it.
                int consumed = 0;
                // Reset every step so case 4 reports only the latest step's outcome.
                this.matched = false;
                Iterator it = this.finalRules.iterator();
                while (true) {
                    if (it.hasNext()) {
                        CharPredicates finalRule = (CharPredicates) it.next();
                        // The length is taken before the match test, so after an unmatched loop it
                        // holds the last rule's length, which is then ignored.
                        consumed = ((String) finalRule.dispatch(224220)).length();
                        if (((Boolean) finalRule.dispatch(293699, this.text, Integer.valueOf(this.position))).booleanValue()) {
                            // Only the first matching rule applies; later rules are not tried.
                            this.currentState = (RuleState) this.currentState.dispatch(208430, (Commander) finalRule.dispatch(183167), this.endPosition);
                            this.matched = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // For example, a rule of length 3 matching at position 5 moves to 8; with no
                // match, position 5 moves to 6.
                int consume = 1;
                if (this.matched) {
                    consume = consumed;
                }
                this.position += consume;
                return this;
            case 4:
                return this.matched;
            default:
                return null;
        }
    }
}
