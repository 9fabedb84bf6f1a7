/*
 * Declares one entry point that takes an opcode and varargs and returns an Object.
 */
package app.ui;

public interface AnnotatedDispatch {

    Object dispatch(int opcode, Object... args);
}
