/*
 * Redeclares the Listener4 dispatch method, which takes an action code and variable arguments and
 * returns an Object.
 */
package app.ui;

public interface ExtendedDispatchable2 extends Listener4 {

    @Override
    Object dispatch(int action, Object... args);
}
