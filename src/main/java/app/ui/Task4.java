/*
 * Contract for objects with one integer-coded dispatch method taking variable arguments.
 */
package app.ui;

public interface Task4 extends Dispatchable {
    Object dispatch(int task, Object... param);
}
