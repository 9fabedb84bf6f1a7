/*
 * Looks up three AutoCompleteTextView methods by reflection once, in the constructor, and invokes
 * them on a given view through dispatch. A failed lookup leaves the matching field null, and
 * dispatch skips any null method, so a missing method turns its call into a no-op.
 */
package app.ui;

import android.widget.AutoCompleteTextView;

import java.lang.reflect.Method;

public class AutoCompleteReflector {

  public Method spareMethod;
  public Method afterTextChangedMethod;
  public Method beforeTextChangedMethod;
  public Method ensureImeVisibleMethod;

  public AutoCompleteReflector() {
    try {
      // getDeclaredMethod finds only methods declared on AutoCompleteTextView itself, including
      // non-public ones; setAccessible then allows them to be invoked.
      this.beforeTextChangedMethod = AutoCompleteTextView.class.getDeclaredMethod(
          "doBeforeTextChanged");
      beforeTextChangedMethod.setAccessible(true);
    } catch (NoSuchMethodException e) {
      // ignore
    }

    try {
      this.afterTextChangedMethod = AutoCompleteTextView.class.getDeclaredMethod(
          "doAfterTextChanged");
      afterTextChangedMethod.setAccessible(true);
    } catch (NoSuchMethodException e) {
      // ignore
    }

    try {
      // Unlike the two lookups above, getMethod searches only public methods, including inherited
      // ones.
      this.ensureImeVisibleMethod = AutoCompleteTextView.class.getMethod("ensureImeVisible", boolean.class);
      ensureImeVisibleMethod.setAccessible(true);
    } catch (NoSuchMethodException e) {
      // ignore
    }
  }

  public Object dispatch(int receiver, Object... parameters) {
    // failures of the reflective calls are ignored
    Exception exception = null;
    // The switch key is the receiver modulo a constant XOR the next XorShiftRandom value; a
    // remainder matching no case does nothing.
    switch (receiver % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

      case 1: {
        AutoCompleteTextView view = (AutoCompleteTextView) parameters[0];
        if (afterTextChangedMethod != null) {
          try {
            afterTextChangedMethod.invoke(view);
          } catch (Exception e) {
            // A failed invocation is caught and stored, and dispatch still returns null.
            exception = e;
            break;
          }
        }
        break;
      }

      case 2: {
        AutoCompleteTextView view = (AutoCompleteTextView) parameters[0];
        if (beforeTextChangedMethod != null) {
          try {
            beforeTextChangedMethod.invoke(view);
          } catch (Exception e) {
            exception = e;
            break;
          }
        }
        break;
      }

      case 3: {
        AutoCompleteTextView view = (AutoCompleteTextView) parameters[0];
        boolean visible = (Boolean) parameters[1];
        if (ensureImeVisibleMethod != null) {
          try {
            ensureImeVisibleMethod.invoke(view, visible);
          } catch (Exception e) {
            exception = e;
            break;
          }
        }
        break;
      }
    }

    return null;
  }
}
