/*
 * One-method contract: an integer request code plus loose arguments selects and runs an operation.
 */
package app.ui;

public interface CommandHandler {
    Object dispatch(int requestCode, Object... passedArguments);
}
