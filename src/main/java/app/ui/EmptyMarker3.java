/*
 * Declares an empty public class in app.ui with no members.
 */
package app.ui;

public class EmptyMarker3 {

}
