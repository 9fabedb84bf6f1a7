/*
 * Snaps scrolled items so that a child's center lines up with the layout's center. It uses two
 * lazily cached ViewHelperBase instances: the secondary one serves the first axis and the primary
 * one the second, and each is rebuilt when the layout manager changes. A fling's target is the
 * projected distance divided by the average child extent, signed by the layout manager's scroll
 * vector and clamped to the item range. Every method routes through handle with a request code
 * reduced modulo a runtime-derived value; unmatched codes go to FlingHelper with the reduced code.
 */
package app.ui;

import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A FlingHelper that provides the ability to smoothly snap all views within
 * a LayoutManager.
 */
public class SnapLayoutHelper2 extends FlingHelper {

    public static final float UNIT_SCALE = 1f;

    /**
     * Cached helper for the second axis, filled by case 20; a helper whose host is not the layout
     * manager passed in is replaced, not reused.
     */
    @Nullable
    public ViewHelperBase primaryHelper;

    /**
     * Cached helper for the first axis, filled by case 21 under the same host check as the primary
     * helper.
     */
    @Nullable
    public ViewHelperBase secondaryHelper;

    @NonNull
    private ViewHelperBase getPrimaryHelper(@NonNull ItemLookup layoutManager) {
        return (ViewHelperBase) handle(12653, layoutManager);
    }

    @NonNull
    private ViewHelperBase getSecondaryHelper(@NonNull ItemLookup layoutManager) {
        return (ViewHelperBase) handle(104234, layoutManager);
    }

    @Nullable
    private View findSnapView(ItemLookup layoutManager, ViewHelperBase helper) {
        return (View) handle(15809, layoutManager, helper);
    }

    /**
     * Nested handle calls pass raw codes, which are reduced again here; the default branch
     * forwards the reduced code, not the raw request.
     */
    private Object handle(int request, Object... args) {
        int code = request % (0xb0918c43 ^ RuntimeKey.value());
        Object result;
        switch (code) {
            case 3: {
                // distance from the target view to its snap position on each axis
                ItemLookup layoutManager = (ItemLookup) args[0];
                View targetView = (View) args[1];
                int[] out = new int[2];
                result = out;
                // An axis that the coded checks report as not scrollable gets distance 0. out[0]
                // uses the second-axis helper and out[1] the first-axis helper.
                if ((Boolean) layoutManager.dispatch(300021)) {
                    out[0] = (Integer) handle(202129, layoutManager, targetView, getSecondaryHelper(layoutManager));
                } else {
                    out[0] = 0;
                }

                if ((Boolean) layoutManager.dispatch(176860)) {
                    out[1] = (Integer) handle(202129, layoutManager, targetView, getPrimaryHelper(layoutManager));
                    break;
                }
                out[1] = 0;
                break;
            }
            case 7: {
                ItemLookup layoutManager = (ItemLookup) args[0];
                // The first-axis check wins. If both checks are true, only the first-axis helper
                // is searched; if neither is true, the result is null.
                result = ((Boolean) layoutManager.dispatch(94752)).booleanValue()
                        ? findSnapView(layoutManager, getPrimaryHelper(layoutManager))
                        : ((Boolean) layoutManager.dispatch(303179)).booleanValue()
                        ? findSnapView(layoutManager, getSecondaryHelper(layoutManager)) : null;
                break;
            }
            case 8: {
                // target adapter position for a fling, or -1
                ItemLookup layoutManager = (ItemLookup) args[0];
                int velocityX = (Integer) args[1];
                int velocityY = (Integer) args[2];
                // Without a scroll-vector provider no direction is known, so the result stays -1.
                // The same happens with zero items, no snap view, an unknown position or a null
                // vector.
                boolean providesVector = layoutManager instanceof ScrollableViewHolder;
                int targetPosition = -1;
                if (providesVector) {
                    final int itemCount = (Integer) layoutManager.dispatch(97949);
                    if (itemCount != 0) {
                        final View currentView = findTargetView(layoutManager);
                        if (currentView != null) {
                            final int currentPosition = (Integer) layoutManager.dispatch(164279, currentView);
                            if (currentPosition != -1) {
                                ScrollableViewHolder vectorProvider = (ScrollableViewHolder) layoutManager;
                                int lastPosition = itemCount - 1;
                                // deltaJumps sign comes from the velocity which may not match the order of children in
                                // the LayoutManager. To overcome this, we ask for a vector from the LayoutManager to
                                // get the direction.
                                PointF vectorForEnd = (PointF) vectorProvider.dispatch(207322, lastPosition);
                                if (vectorForEnd != null) {
                                    int deltaJump;
                                    // The velocity on the other axis is passed as 0, so the
                                    // distance lookup reflects only this axis.
                                    if ((Boolean) layoutManager.dispatch(101067)) {
                                        deltaJump = (Integer) handle(135812, layoutManager,
                                                getSecondaryHelper(layoutManager), velocityX, 0);
                                        // A negative vector component means higher positions lie
                                        // toward negative coordinates, so the jump's sign is
                                        // flipped to follow item order instead of screen
                                        // direction.
                                        if (vectorForEnd.x < 0.0F) {
                                            deltaJump = -deltaJump;
                                        }
                                    } else {
                                        deltaJump = 0;
                                    }
                                    int yDeltaJump;
                                    if ((Boolean) layoutManager.dispatch(198966)) {
                                        yDeltaJump = (Integer) handle(135812, layoutManager,
                                                getPrimaryHelper(layoutManager), 0, velocityY);
                                        if (vectorForEnd.y < 0.0F) {
                                            yDeltaJump = -yDeltaJump;
                                        }
                                    } else {
                                        yDeltaJump = 0;
                                    }
                                    // When this coded check is true, the vertical jump replaces
                                    // the horizontal one, even if the vertical jump is 0.
                                    if ((Boolean) layoutManager.dispatch(120016)) {
                                        deltaJump = yDeltaJump;
                                    }
                                    // A zero jump leaves the target at -1. With 10 items, current
                                    // position 8 and jump 5, the target 13 clamps to 9; with
                                    // current position 2 and jump -5, the target -3 clamps to 0.
                                    if (deltaJump != 0) {
                                        int targetPos = currentPosition + deltaJump;
                                        if (targetPos < 0) {
                                            targetPos = 0;
                                        }
                                        targetPosition = targetPos >= itemCount ? lastPosition : targetPos;
                                    }
                                }
                            }
                        }
                    }
                }
                result = targetPosition;
                break;
            }
            case 16: {
                // average extent of one child along the helper's axis
                ItemLookup layoutManager = (ItemLookup) args[0];
                ViewHelperBase helper = (ViewHelperBase) args[1];
                int childCount = (Integer) layoutManager.dispatch(268468);
                float distancePerChild = 1.0F;
                // With no children, no child that has a valid position, or a zero span, the extent
                // stays at 1.0.
                if (childCount != 0) {
                    View minPosView = null;
                    int minPos = Integer.MAX_VALUE;
                    int maxPos = Integer.MIN_VALUE;
                    View maxPosView = null;
                    for (int i = 0; i < childCount; i++) {
                        View child = (View) layoutManager.dispatch(63197, i);
                        int position = (Integer) layoutManager.dispatch(56907, child);
                        // Children that report position -1 are skipped, so they cannot widen the
                        // span.
                        if (position != -1) {
                            if (position < minPos) {
                                minPosView = child;
                                minPos = position;
                            }
                            if (position > maxPos) {
                                maxPosView = child;
                                maxPos = position;
                            }
                        }
                    }
                    if (minPosView != null && maxPosView != null) {
                        // Taking the min of both starts and the max of both ends gives the full
                        // span, whichever of the two views sits first on screen.
                        int start = Math.min(((Integer) helper.dispatch(258960, minPosView)).intValue(),
                                ((Integer) helper.dispatch(161062, maxPosView)).intValue());
                        int distance = Math.max(((Integer) helper.dispatch(198955, minPosView)).intValue(),
                                ((Integer) helper.dispatch(205271, maxPosView)).intValue()) - start;
                        if (distance != 0) {
                            // The divisor counts every position from min to max inclusive,
                            // attached or not; for example, positions 3 to 7 over a 500-pixel span
                            // give 500 / 5 = 100 per child.
                            distancePerChild = distance * 1.0F / (maxPos - minPos + 1);
                        }
                    }
                }
                result = distancePerChild;
                break;
            }
            case 17: {
                // offset of the target view's center from the layout's center
                ItemLookup layoutManager = (ItemLookup) args[0];
                View targetView = (View) args[1];
                ViewHelperBase helper = (ViewHelperBase) args[2];
                // Child center minus layout center: a child with start 100 and size 50 has center
                // 125, and against a layout center of 200 the result is -75. The coded check picks
                // either an offset start plus half of a second extent, or half of a single extent;
                // integer halves round toward zero.
                result = ((Integer) helper.dispatch(186326, targetView)).intValue()
                        + ((Integer) helper.dispatch(217904, targetView)).intValue() / 2
                        - (((Boolean) layoutManager.dispatch(6355)).booleanValue()
                        ? ((Integer) helper.dispatch(15800)).intValue() + ((Integer) helper.dispatch(12643)).intValue() / 2
                        : ((Integer) helper.dispatch(25269)).intValue() / 2);
                break;
            }
            case 18: {
                // number of positions to move for the given velocity
                ItemLookup layoutManager = (ItemLookup) args[0];
                ViewHelperBase helper = (ViewHelperBase) args[1];
                int velocityX = (Integer) args[2];
                int velocityY = (Integer) args[3];
                // Projected distances for the two velocities come from a coded call on this
                // object, which may reach the superclass.
                int[] distances = (int[]) dispatch(31584, velocityX, velocityY);
                float distancePerChild = (Float) handle(107388, layoutManager, helper);
                // The distance with the larger magnitude wins and keeps its sign; for example,
                // [-900, 300] at 100 per child rounds -9.0 to -9. An extent at or below zero gives
                // 0, so there is no division by it.
                result = !(distancePerChild <= 0.0F)
                        ? Math.round((Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1])
                        / distancePerChild) : 0;
                break;
            }
            case 19: {
                // child whose center is closest to the layout's center
                ItemLookup layoutManager = (ItemLookup) args[0];
                ViewHelperBase helper = (ViewHelperBase) args[1];
                int childCount = (Integer) layoutManager.dispatch(113726);
                result = null;
                // With no children there is no view to snap to, so the result stays null.
                if (childCount == 0) {
                    break;
                }
                int center = ((Boolean) layoutManager.dispatch(195835)).booleanValue()
                        ? ((Integer) helper.dispatch(277914)).intValue() + ((Integer) helper.dispatch(249493)).intValue() / 2
                        : ((Integer) helper.dispatch(9479)).intValue() / 2;
                int absClosest = Integer.MAX_VALUE;
                // The strict less-than keeps the earliest child on ties, so two children equally
                // far from the center resolve to the lower child index.
                for (int i = 0; i < childCount; i++) {
                    View child = (View) layoutManager.dispatch(138989, i);
                    int absDistance = Math.abs(((Integer) helper.dispatch(132640, child)).intValue()
                            + ((Integer) helper.dispatch(176850, child)).intValue() / 2 - center);
                    if (absDistance < absClosest) {
                        result = child;
                        absClosest = absDistance;
                    }
                }
                break;
            }
            case 20: {
                ItemLookup layoutManager = (ItemLookup) args[0];
                ViewHelperBase helper = primaryHelper;
                // This is a reference comparison: a different layout manager object triggers a new
                // helper, even if it is equal to the old one.
                if (helper == null || helper.host != layoutManager) {
                    primaryHelper = (ViewHelperBase) ViewHelperBase.create(15810, layoutManager);
                }
                result = primaryHelper;
                break;
            }
            case 21: {
                ItemLookup layoutManager = (ItemLookup) args[0];
                ViewHelperBase helper = secondaryHelper;
                if (helper == null || helper.host != layoutManager) {
                    // Same caching rule as the first-axis helper, but created with a different
                    // code.
                    secondaryHelper = (ViewHelperBase) ViewHelperBase.create(176870, layoutManager);
                }
                result = secondaryHelper;
                break;
            }
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    @Override
    public View findTargetView(ItemLookup layoutManager) {
        return (View) handle(249489, layoutManager);
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull ItemLookup layoutManager, @NonNull View targetView) {
        return (int[]) handle(44215, layoutManager, targetView);
    }
}
