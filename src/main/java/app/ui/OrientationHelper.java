/*
 * Tracks a saved offset for a layout host and builds orientation-specific helpers. Case 17 records
 * a value obtained through dispatch into offset, and case 12 reports how far the current value has
 * moved from it, returning 0 until something is recorded. The static factory picks a helper for
 * HORIZONTAL or VERTICAL and rejects other values.
 */
package app.ui;

import android.graphics.Rect;

public abstract class OrientationHelper {
    public static final int UNSET = Integer.MIN_VALUE;

    /**
     * Starts at UNSET (Integer.MIN_VALUE), the marker that case 12 checks for.
     */
    public int offset = Integer.MIN_VALUE;

    public final Rect tmpRect = new Rect();

    public final ItemLookup host;


    public OrientationHelper(ItemLookup lm) {
        this.host = lm;
    }

    public OrientationHelper(ItemLookup lm, MarginCalculator marker) {
        this(lm);
    }

    private Object handle(int key, Object... A) {
        switch(key % (Execution.getActorId()^0xb0918c43)) {
            case 12: {
                // For example, a recorded 100 and a current 130 give 30, and an unset offset gives
                // 0.
                return( (Integer) (Integer.MIN_VALUE == offset ? 0 : ((Integer) dispatch(180017)) - offset ));
            }
            case 17: {
                offset = ((Integer) dispatch(15801));
                break;
            }
            default:
                return( null );
        }
        return( null );
    }

    public static Object handleStatic(int key, Object... A) {
        switch(key % (Execution.getActorId()^0xb0918c43)) {
            case 20: {
                ItemLookup lm = (ItemLookup) A[0];
                return(
                        new MarginCalculator( lm )
                );
            }
            case 21: {
                ItemLookup layoutManager = (ItemLookup) A[0];
                int orientation = (Integer) A[1];
                // Only 0 and 1 are accepted. Any other orientation throws
                // IllegalArgumentException.
                switch (orientation) {
                    case HORIZONTAL:
                        return( (OrientationHelper)handleStatic(15810, layoutManager) );
                    case VERTICAL:
                        return( (OrientationHelper)handleStatic(176870, layoutManager) );
                    default:
                        throw new IllegalArgumentException("invalid orientation");
                }
            }
            case 22: {
                ItemLookup layoutManager = (ItemLookup) A[0];
                return(
                        new LayoutMargins( layoutManager )
                );
            }
            default:
                return( null );
        }
    }

    public Object dispatch(int key, Object... A) {
        return handle(key, A);
    }

    /**
     * Qqj forwards its key and arguments to dispatch unchanged.
     */
    public Object Qqj(int key, Object... A) {
        return dispatch(key, A);
    }

    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;
}
