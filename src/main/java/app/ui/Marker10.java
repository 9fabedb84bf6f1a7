/*
 * Empty class with no members, state or behavior.
 */
package app.ui;

public class Marker10 {}
