/*
 * Wraps an accessibility collection description so callers on any platform level can build and
 * query it. The static factory reads row count, column count, the hierarchical flag and an
 * optional selection mode from its argument array, then stores the platform CollectionInfo in a
 * wrapper, or null below API 19. The instance dispatcher reads those fields back and returns 0 or
 * false where the running platform lacks the getter. Both methods pick a branch from the action
 * code taken modulo a value built from XorShiftRandom.nextInt(), and an unmatched remainder yields
 * null.
 */
package app.ui;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public class CollectionInfoCompat {

  /**
   * Holds the platform CollectionInfo on API 19 and above, otherwise null; the getters check the
   * same API level before casting it.
   */
  public final Object info;

  public CollectionInfoCompat(Object info) {
    this.info = info;
  }

  public static Object createCollectionInfo(final int _action, Object... _data) {
    switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {
      
      case 6: {
        // _data must hold two Integers and a Boolean in this order; a wrong type throws
        // ClassCastException and a short array throws ArrayIndexOutOfBoundsException.
        int rowCount = (int) _data[0];
        int columnCount = (int) _data[1];
        boolean hierarchical = (boolean) _data[2];
        if (Build.VERSION.SDK_INT >= 19) {
          return new CollectionInfoCompat(
              AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount,
                  hierarchical));
        } else {
          return new CollectionInfoCompat(null);
        }
      }
      case 7: {
        int rowCount = (int) _data[0];
        int columnCount = (int) _data[1];
        boolean hierarchical = (boolean) _data[2];
        int selectionMode = (int) _data[3];
        // The four-argument obtain exists from API 21; on 19 and 20 the selection mode is dropped
        // and the three-argument form is used.
        if (Build.VERSION.SDK_INT >= 21) {
          return new CollectionInfoCompat(
              AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount,
                  hierarchical, selectionMode));
        } else if (Build.VERSION.SDK_INT >= 19) {
          return new CollectionInfoCompat(
              AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount,
                  hierarchical));
        } else {
          return new CollectionInfoCompat(null);
        }
      }
    }
    return null;
  }

  public Object dispatch(final int action, Object... data) {
    switch (action % (0xb0918c43^XorShiftRandom.nextInt())) {
      
      case 1: {
        if (Build.VERSION.SDK_INT >= 19) {
          return ((AccessibilityNodeInfo.CollectionInfo) info).getColumnCount();
        } else {
          return 0;
        }
      }
      case 2: {
        if (Build.VERSION.SDK_INT >= 19) {
          return ((AccessibilityNodeInfo.CollectionInfo) info).getRowCount();
        } else {
          return 0;
        }
      }
      case 3: {
        // Selection mode needs API 21, so on 19 and 20 this returns 0, the same value as
        // SELECTION_NONE.
        if (Build.VERSION.SDK_INT >= 21) {
          return ((AccessibilityNodeInfo.CollectionInfo) info).getSelectionMode();
        } else {
          return 0;
        }
      }
      case 4: {
        if (Build.VERSION.SDK_INT >= 19) {
          return ((AccessibilityNodeInfo.CollectionInfo) info).isHierarchical();
        } else {
          return false;
        }
      }
    }
    return null;
  }
  public static final int SELECTION_NONE = 0;
  public static final int SELECTION_MULTIPLE = 2;
  public static final int SELECTION_SINGLE = 1;
}
