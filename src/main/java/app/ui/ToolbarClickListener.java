/*
 * Collapses the toolbar's expanded action view whenever the view this listener is set on is
 * clicked.
 */
package app.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;

public class ToolbarClickListener implements View.OnClickListener {

    // Operation codes are reduced modulo this value to select a handler
    private static final int OPCODE_MODULUS = 3158;

    public final Toolbar toolbar;

    public ToolbarClickListener(Toolbar toolbar) {
	this.toolbar = toolbar;
    }

    public Object dispatch(int sig, Object... args) {
	return handleClick(sig, args);
    }

    private Object handleClick(int sig, Object... args) {
	switch (sig % OPCODE_MODULUS) {

	    case 2204:
		View target = (View) args[0];
		toolbar.collapseActionView();
		break;

	}
	return null;
    }

    @Override
    public void onClick(View target) {
	// 59048 reduces to 2204, the only handled code. The clicked view is passed along but not used.
	handleClick(59048, target);
    }

}
