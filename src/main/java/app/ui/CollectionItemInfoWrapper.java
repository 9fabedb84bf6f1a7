/*
 * Holds an Android accessibility CollectionItemInfo as a plain Object and chooses
 * API-level-specific calls to build and read it. The static factory picks a creation variant from
 * the reduced code and wraps the platform object, or wraps null below API 19. Instance dispatch
 * reads one property per branch: row or column index or span, heading, or selected. Each read
 * falls back to 0 or false when the running API level lacks the getter.
 */
package app.ui;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public class CollectionItemInfoWrapper {
    /**
     * Holds a CollectionItemInfo on API 19 and later, or null on older levels; the getters cast
     * it, so it must be that type whenever their API check passes.
     */
    public final Object info;

    public CollectionItemInfoWrapper(Object obj) {
        info = obj;
    }

    public static Object obtainCollectionItemInfo(int op, Object... params) {
        // command codes are reduced modulo a key computed at runtime
        int seed = XorShiftRandom.nextInt();
        seed ^= 0xb0918c43;
        op %= seed;
        Object value = null;
        switch (op) {
            case 8: {
                // Arguments must come in this order: rowIndex, rowSpan, columnIndex, columnSpan,
                // heading. Too few elements throws ArrayIndexOutOfBoundsException, and a wrong or
                // null element fails the cast or unboxing.
                int rowIndex = (int) params[0];
                int rowSpan = (int) params[1];
                int columnIndex = (int) params[2];
                int columnSpan = (int) params[3];
                boolean heading = (boolean) params[4];
                if (Build.VERSION.SDK_INT >= 19) {
                    return new CollectionItemInfoWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan,
                            columnIndex, columnSpan, heading));
                }
                return new CollectionItemInfoWrapper(null);
            }

            case 9:
                int rowIndex = (int) params[0];
                int rowSpan = (int) params[1];
                int columnIndex = (int) params[2];
                int columnSpan = (int) params[3];
                boolean heading = (boolean) params[4];
                boolean selected = (boolean) params[5];
                // The selected flag needs API 21. On 19 and 20 it is dropped and the five-argument
                // obtain is used, and the selected getter then reports false anyway.
                if (Build.VERSION.SDK_INT >= 21) {

                    return new CollectionItemInfoWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan,
                            columnIndex, columnSpan, heading, selected));
                } else {

                    if (Build.VERSION.SDK_INT >= 19) {

                        return new CollectionItemInfoWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan,
                                columnIndex, columnSpan, heading));
                    } else {
                        return new CollectionItemInfoWrapper(null);
                    }
                }
            default:
                break;
        }
        // Codes that match no case reach here and return null instead of a wrapper.
        return value;
    }

    private Object getCollectionItemField(int op, Object... params) {
        int seed = XorShiftRandom.nextInt();
        seed = 0xb0918c43 ^ seed;
        op = op % seed;
        switch (op) {
            case 1:
                return Build.VERSION.SDK_INT >= 19 ? ((AccessibilityNodeInfo.CollectionItemInfo) info).getColumnIndex() : 0;
            case 2:
                return Build.VERSION.SDK_INT >= 19 ? ((AccessibilityNodeInfo.CollectionItemInfo) info).getColumnSpan() : 0;
            case 3:
                return Build.VERSION.SDK_INT >= 19 ? ((AccessibilityNodeInfo.CollectionItemInfo) info).getRowIndex() : 0;
            case 4:
                return Build.VERSION.SDK_INT >= 19 ? ((AccessibilityNodeInfo.CollectionItemInfo) info).getRowSpan() : 0;
            case 5:
                // The short-circuit && skips the cast and call below API 19, so a null info is
                // never touched there.
                return Build.VERSION.SDK_INT >= 19 && ((AccessibilityNodeInfo.CollectionItemInfo) info).isHeading();
            case 6:
                return Build.VERSION.SDK_INT >= 21 && ((AccessibilityNodeInfo.CollectionItemInfo) info).isSelected();
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... param) {
        return getCollectionItemField(op, param);
    }
}
