/*
 * Empty public class with only Object's members and the default constructor.
 */
package app.ui;

public class Placeholder {
}
