/*
 * Contract for listeners told when something finishes, plus a generic dispatch entry.
 */
package app.ui;

public interface FinishListener {

	void onFinish();

	Object dispatch(int p1, Object... p2);

}
