/*
 * Holds one integer layout resource identifier as a compile-time constant.
 */
package app.ui;

public final class LayoutRes2
{
	public static final int LAYOUT_ID = 2131034112;
}
