/*
 * A class with no fields or methods of its own, whose instances carry no state.
 */
package app.ui;

public class EmptyHolder10 {}
