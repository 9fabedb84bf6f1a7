/*
 * Mutable pair of a selection flag and an index, defaulting to false and 0.
 */
package app.ui;

public class StateHolder {
  public boolean selected;
  public int index;
}
