/*
 * Drag callback for one edge of a DrawerLayout. Its cases clamp a dragged child's left edge, turn
 * a position into an open fraction, decide whether a child may be captured, pick a settle target
 * on release and peek a closed drawer. The gravity passed at construction, 3 for left and 5 for
 * right, selects which drawer it governs. Every overridden callback and the dispatch entry forward
 * to one private dispatcher keyed by opcode, and unmatched cases go to the superclass. The
 * DragHelper must be set through case 3 before any case that uses it.
 */
package app.ui;

import android.view.View;

public class DrawerDragCallback extends ViewDragCallback {
    public final DrawerLayout host;
    public final int gravity;
    /**
     * Stays null until case 3 stores it; cases that call it throw NullPointerException before
     * then.
     */
    public DragHelper dragHelper;
    /**
     * Posted by case 11 with a 160 ms delay and removed again by case 2.
     */
    public final Runnable peekRunnable = new TaskRunner2(this);

    public DrawerDragCallback(DrawerLayout host, int gravity) {
        this.host = host;
        this.gravity = gravity;
    }

    private Object dispatch43(int opcode, Object... args) {
        Object result = null;
        // Unmatched remainders reach the superclass dispatch with this reduced index, not the
        // original opcode.
        int caseIndex = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (caseIndex) {
            case 1: {
                // Peeks the closed drawer on this callback's edge (3 = left, 5 = right).
                int closeTrackingSize = ((Integer) this.dragHelper.invoke(293706, new Object[0])).intValue();
                // widthToCheck is 1 for the left edge. For a drawer of width 300 and tracking size
                // 20, the left target is -300 + 20 = -280, so a drawer resting at -300 slides 20
                // px into view. The right target is hostWidth - 20.
                int widthToCheck = this.gravity == 3 ? 1 : 0;
                View toCapture;
                int childLeft;
                if (widthToCheck != 0) {
                    toCapture = (View) this.host.invoke(47383, 3);
                    childLeft = (toCapture != null ? -toCapture.getWidth() : 0) + closeTrackingSize;
                } else {
                    toCapture = (View) this.host.invoke(236863, 5);
                    childLeft = this.host.getWidth() - closeTrackingSize;
                }
                // Peeks only while the drawer sits further out than the target, so one already
                // peeking or open is left alone. The host's query on it must also return 0.
                if (toCapture != null && ((widthToCheck != 0 && toCapture.getLeft() < childLeft) || (widthToCheck == 0 && toCapture.getLeft() > childLeft))) {
                    if (((Integer) this.host.invoke(252658, toCapture)).intValue() == 0) {
                        DrawerLayoutParams lp = (DrawerLayoutParams) toCapture.getLayoutParams();
                        ((Boolean) this.dragHelper.invoke(63187, toCapture, Integer.valueOf(childLeft), Integer.valueOf(toCapture.getTop()))).booleanValue();
                        // The peeking flag set here is cleared again by case 12.
                        lp.peeking = true;
                        this.host.invalidate();
                        dispatch43(281080, new Object[0]);
                        this.host.invoke(47372, new Object[0]);
                        break;
                    }
                }
                break;
            }
            case 2: {
                this.host.removeCallbacks(this.peekRunnable);
                break;
            }
            case 3: {
                this.dragHelper = (DragHelper) args[0];
                break;
            }
            case 4: {
                int i = 0;
                View changedView = (View) args[0];
                int left = ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                // When the host's check with 3 holds, left is kept in [-width, 0]: with width 300,
                // left 50 gives 0 and left -400 gives -300. Otherwise left is kept in [hostWidth -
                // width, hostWidth].
                if (((Boolean) this.host.invoke(262117, changedView, 3)).booleanValue()) {
                    i = Math.max(-changedView.getWidth(), Math.min(left, 0));
                } else {
                    int width = this.host.getWidth();
                    i = Math.max(width - changedView.getWidth(), Math.min(left, width));
                }
                result = Integer.valueOf(i);
                break;
            }
            case 5: {
                View view = (View) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                // Vertical movement is refused by returning the child's current top, whatever top
                // is proposed.
                result = Integer.valueOf(view.getTop());
                break;
            }
            case 7: {
                View child = (View) args[0];
                // The horizontal drag range is the child's full width when the host accepts it,
                // else 0.
                result = Integer.valueOf(((Boolean) this.host.invoke(78976, child)).booleanValue() ? child.getWidth() : 0);
                break;
            }
            case 9: {
                int edgeFlags = ((Integer) args[0]).intValue();
                int pointerId = ((Integer) args[1]).intValue();
                // Edge flag bit 1 looks up the drawer for 3, otherwise the one for 5. Capture is
                // requested only if a drawer exists and the host's query on it returns 0.
                View toCapture2 = (edgeFlags & 1) == 1 ? (View) this.host.invoke(85279, 3) : (View) this.host.invoke(53699, 5);
                if (!(toCapture2 == null || ((Integer) this.host.invoke(88442, toCapture2)).intValue() != 0)) {
                    this.dragHelper.invoke(72638, toCapture2, Integer.valueOf(pointerId));
                }
                break;
            }
            case 10: {
                ((Integer) args[0]).intValue();
                // Always answers false, whatever edge is passed.
                result = false;
                break;
            }
            case 11: {
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                // Schedules the peek runnable 160 ms later; case 2 cancels it.
                this.host.postDelayed(this.peekRunnable, 160);
                break;
            }
            case 12: {
                View child2 = (View) args[0];
                ((Integer) args[1]).intValue();
                ((DrawerLayoutParams) child2.getLayoutParams()).peeking = false;
                dispatch43(281080, new Object[0]);
                break;
            }
            case 13: {
                int state = ((Integer) args[0]).intValue();
                this.host.invoke(129527, Integer.valueOf(this.gravity), Integer.valueOf(state), this.dragHelper.getCapturedView());
                break;
            }
            case 14: {
                View changedView2 = (View) args[0];
                int left = ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                ((Integer) args[4]).intValue();
                int childWidth = changedView2.getWidth();
                // Offset is the visible fraction. A left drawer of width 300 at left -150 gives
                // (-150 + 300) / 300 = 0.5. A right drawer of width 300 in a 1000-wide host at
                // left 850 gives (1000 - 850) / 300 = 0.5.
                float offset = ((Boolean) this.host.invoke(287381, changedView2, 3)).booleanValue() ? ((float) (left + childWidth)) / ((float) childWidth) : ((float) (this.host.getWidth() - left)) / ((float) childWidth);
                this.host.invoke(287422, changedView2, Float.valueOf(offset));
                // A fully closed drawer, with offset 0, becomes INVISIBLE (4); any other offset
                // makes it VISIBLE (0).
                changedView2.setVisibility(offset == 0.0f ? 4 : 0);
                this.host.invalidate();
                break;
            }
            case 15: {
                View releasedChild = (View) args[0];
                float xvel = ((Float) args[1]).floatValue();
                ((Float) args[2]).floatValue();
                float offset2 = ((Float) this.host.invoke(312663, releasedChild)).floatValue();
                int childWidth2 = releasedChild.getWidth();
                int left;
                if (((Boolean) this.host.invoke(306329, releasedChild, 3)).booleanValue()) {
                    // The drawer opens on a fling toward the open side, or with zero velocity when
                    // over half shown; otherwise it closes. For example, a left drawer with xvel 0
                    // and offset 0.6 settles at 0, while offset 0.4 settles at -width. A right
                    // drawer settles at hostWidth - width when opening and at hostWidth when
                    // closing.
                    left = (xvel > 0.0f || (xvel == 0.0f && offset2 > 0.5f)) ? 0 : -childWidth2;
                } else {
                    left = this.host.getWidth();
                    if (xvel < 0.0f || (xvel == 0.0f && offset2 > 0.5f)) {
                        left -= childWidth2;
                    }
                }
                ((Boolean) this.dragHelper.invoke(75817, Integer.valueOf(left), Integer.valueOf(releasedChild.getTop()))).booleanValue();
                this.host.invalidate();
                break;
            }
            case 16: {
                View child3 = (View) args[0];
                ((Integer) args[1]).intValue();
                // Capture needs three host checks in order, stopping at the first failure: the
                // first query, a match with this callback's gravity, and a third query that
                // returns 0.
                result = Boolean.valueOf(((Boolean) this.host.invoke(56870, child3)).booleanValue() && ((Boolean) this.host.invoke(12635, child3, Integer.valueOf(this.gravity))).booleanValue() && ((Integer) this.host.invoke(101074, child3)).intValue() == 0);
                break;
            }
            case 18: {
                // Targets the drawer on the edge opposite this callback's gravity and hands it to
                // the host only if one is found.
                int peekEdge = this.gravity == 3 ? 5 : 3;
                View peekingDrawer = (View) this.host.invoke(44225, Integer.valueOf(peekEdge));
                if (peekingDrawer != null) {
                    this.host.invoke(296858, peekingDrawer);
                }
                break;
            }
            default: {
                return super.dispatch(caseIndex, args);
            }
        }
        return result;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatch43(opcode, args);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return ((Integer) dispatch43(284224, child, Integer.valueOf(left), Integer.valueOf(dx))).intValue();
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return ((Integer) dispatch43(129483, child, Integer.valueOf(top), Integer.valueOf(dy))).intValue();
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        dispatch43(195808, capturedChild, Integer.valueOf(activePointerId));
    }

    @Override
    public void onViewDragStateChanged(int state) {
        dispatch43(230547, Integer.valueOf(state));
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        dispatch43(274760, changedView, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(dx), Integer.valueOf(dy));
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        dispatch43(47385, releasedChild, Float.valueOf(xvel), Float.valueOf(yvel));
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return ((Boolean) dispatch43(94756, child, Integer.valueOf(pointerId))).booleanValue();
    }
}
