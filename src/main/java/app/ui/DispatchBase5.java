/*
 * Abstract base whose subclasses implement one integer-keyed dispatch entry point.
 */
package app.ui;

@Deprecated public abstract class DispatchBase5 {

 public static final int UNSET = -1;

 public abstract Object dispatch(int CaseValue, Object... os);
}
