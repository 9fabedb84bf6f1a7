/*
 * Reads a TextView's maximum and minimum line counts, which need API 16, and returns them boxed;
 * every other key goes to TextViewAccessor's dispatch.
 */
package app.ui;

import android.support.annotation.RequiresApi;
import android.widget.TextView;

@RequiresApi(16)
public class TextLinesAccessor extends TextViewAccessor {
  @Override
  public Object dispatch(int s, Object... varArgs) {
    int key = s % (0xb0918c43 ^ XorShiftRandom.nextInt());
    switch (key) {
      case 7:
        return ((TextView) varArgs[0]).getMaxLines();
      case 8:
        return ((TextView) varArgs[0]).getMinLines();
    }
    return super.dispatch(key, varArgs);
  }
}
