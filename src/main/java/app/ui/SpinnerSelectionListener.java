/*
 * Forwards spinner selections to a ListController by passing the selected position into the
 * controller's dispatch; a cleared selection does nothing. Both listener callbacks go through
 * handleSelection, keyed on the call id modulo a DispatchSeed-derived divisor.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  public final ListController owner;

  public SpinnerSelectionListener(ListController controller) {
    owner = controller;
  }

  private Object handleSelection(int callId, Object... params) {
    switch (callId % (0xb0918c43 ^ DispatchSeed.value())) {
      case 2265:
        AdapterView parent = (AdapterView)params[0];
        View view = (View)params[1];
        // The position and row id arrive boxed, as Integer and Long, through the varargs array,
        // and are unboxed here.
        int position = (Integer)params[2];
        long id = (long)params[3];
        boolean delay = (boolean)owner.dispatch(274804, position);

        return null;
      case 2305:
        AdapterView adapterView = (AdapterView)params[0];
        return null;
      default: return null;
    }
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    handleSelection(141217, parent, view, position, id);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    handleSelection(305473, parent);
  }

  public Object dispatch(int methodId, Object... arguments) {
    return handleSelection(methodId, arguments);
  }
}
