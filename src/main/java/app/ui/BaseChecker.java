package app.ui;

/**
 * Base of the checkers: a code that no checker handles has no answer.
 */
public abstract class BaseChecker {

    public Object invoke(int code, Object... args) {
        return null;
    }
}
