/*
 * Contract for objects that report a name and accept numbered calls with any arguments.
 */
package app.ui;

public interface NamedDispatchable {

    String getName();

    Object dispatch(int number, Object ...params);
}
