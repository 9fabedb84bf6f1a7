/*
 * Sets SharedText.text to SharedText.state upper-cased in the default locale.
 */
package app.ui;

public final class UpperCaseTask implements Runnable {
  @Override
  public void run() {
    SharedText.text = SharedText.state.toUpperCase();
  }
}
