package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Widgets and transitions (parts 10, 11 and 13): drawer toggle, propagation, hide animation, explode, title strip, drawer drag. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
    }

    private static View sized(Context context, int left, int top, int right, int bottom) {
        View view = new View(context);
        view.layout(left, top, right, bottom);
        return view;
    }

    @Test
    public void drawerToggleClampsTheSlideAndNamesTheNextAction() {
        Context context = themed();
        Toolbar toolbar = new Toolbar(context);
        toolbar.setNavigationContentDescription("Menu");
        DrawerToggle toggle = new DrawerToggle(null, new NavDrawerLayout(context), toolbar,
                android.R.string.yes, android.R.string.no);
        DrawerArrowIcon icon = toggle.getDrawerArrowDrawable();
        View drawer = new View(context);

        // onDrawerSlide (case 1798) keeps the arrow's progress within 0 to 1.
        toggle.dispatch(1798, drawer, -0.2f);
        assertEquals(0f, icon.getProgress(), 0f);
        toggle.dispatch(1798, drawer, 1.3f);
        assertEquals(1f, icon.getProgress(), 0f);

        // Opened (case 425): full arrow, and the description offers to close; closed (2485): the reverse.
        toggle.dispatch(425, drawer);
        assertEquals(1f, icon.getProgress(), 0f);
        assertEquals(context.getString(android.R.string.no), toolbar.getNavigationContentDescription());
        toggle.dispatch(2485, drawer);
        assertEquals(0f, icon.getProgress(), 0f);
        assertEquals(context.getString(android.R.string.yes), toolbar.getNavigationContentDescription());

        // A description of 0 (case 8) gives the toolbar back its own.
        toggle.dispatch(8, 0);
        assertEquals("Menu", toolbar.getNavigationContentDescription());

        // With animation off (case 12), the slide always shows the plain icon.
        toggle.dispatch(1798, drawer, 0.7f);
        toggle.dispatch(12, false);
        assertEquals(0f, icon.getProgress(), 0f);
        toggle.dispatch(1798, drawer, 0.7f);
        assertEquals(0f, icon.getProgress(), 0f);
    }

    /** A scene root 1000 x 1000 at the origin whose layout direction the test picks. */
    private static FrameLayout sceneRoot(Context context, final boolean rtl) {
        FrameLayout root = new FrameLayout(context) {
            @Override
            public int getLayoutDirection() {
                return rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
            }
        };
        root.layout(0, 0, 1000, 1000);
        return root;
    }

    private static long delay(ViewPropagation propagation, FrameLayout root, ViewHolder4 start, ViewHolder4 end) {
        ViewInfo transition = new ViewInfo(); // duration -1, no epicenter: the root's center (500, 500)
        return (Long) propagation.dispatch(5, root, transition, start, end);
    }

    @Test
    public void sidePropagationDelayFollowsGravityDirectionAndSpeed() {
        Context context = RuntimeEnvironment.getApplication();
        // The appearing view's center is (200, 500): 200 from the left edge, 800 from the right.
        View view = sized(context, 0, 0, 100, 100);
        view.setTranslationX(150);
        view.setTranslationY(450);
        ViewHolder4 end = new ViewHolder4(view);
        ViewPropagation propagation = new ViewPropagation();

        // A speed of 0 is refused and the speed of 3 stays.
        try {
            propagation.dispatch(1, 0f);
            fail("a speed of 0 must be refused");
        } catch (IllegalArgumentException expected) {
        }

        // START is the left side left to right and the right side right to left; END the reverse.
        // The negative duration counts as 300: 300 / 3 * distance / width 1000.
        propagation.gravity = Gravity.START;
        assertEquals(80L, delay(propagation, sceneRoot(context, false), null, end));
        assertEquals(20L, delay(propagation, sceneRoot(context, true), null, end));
        propagation.gravity = Gravity.END;
        assertEquals(20L, delay(propagation, sceneRoot(context, false), null, end));
        assertEquals(80L, delay(propagation, sceneRoot(context, true), null, end));

        // A view that was visible at the start is measured from there, with a negative delay.
        ViewHolder4 start = new ViewHolder4(view);
        start.values.put(MailOwner.VISIBILITY_KEY, View.VISIBLE);
        assertEquals(-20L, delay(propagation, sceneRoot(context, false), start, end));
        // Without either view there is no delay.
        assertEquals(0L, delay(propagation, sceneRoot(context, false), null, null));
    }

    @Test
    public void hideAnimationSetsFinalVisibilityAndCallsBackUnlessCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        final List<Integer> calls = new ArrayList<>();
        CompletionCallback callback = new CompletionCallback() {
            @Override
            public Object dispatch(int code, Object... args) {
                calls.add(code % 3158);
                return null;
            }
        };
        ValueAnimator animator = new ValueAnimator();

        // Hidden by the user: GONE, remembered as the user's choice, and the hidden callback (1270).
        HolderOwner byUser = new HolderOwner(new VisibilityAwareButton(context));
        byUser.animationState = 1;
        VisibilityAnimatorListener collapsing = new VisibilityAnimatorListener(byUser, true, callback);
        collapsing.onAnimationStart(animator);
        collapsing.onAnimationEnd(animator);
        assertEquals(View.GONE, byUser.holder.getVisibility());
        assertEquals(View.GONE, byUser.holder.userSetVisibility);
        assertEquals(0, byUser.animationState);
        assertEquals(1, calls.size());
        assertEquals(1270, (int) calls.get(0));

        // Hidden otherwise: INVISIBLE, and the user's visibility stays.
        HolderOwner other = new HolderOwner(new VisibilityAwareButton(context));
        VisibilityAnimatorListener hiding = new VisibilityAnimatorListener(other, false, null);
        hiding.onAnimationStart(animator);
        hiding.onAnimationEnd(animator);
        assertEquals(View.INVISIBLE, other.holder.getVisibility());
        assertEquals(View.VISIBLE, other.holder.userSetVisibility);

        // Cancelled: the view stays shown and no callback comes, but the state is reset.
        HolderOwner cancelled = new HolderOwner(new VisibilityAwareButton(context));
        cancelled.animationState = 1;
        VisibilityAnimatorListener stopped = new VisibilityAnimatorListener(cancelled, true, callback);
        stopped.onAnimationStart(animator);
        stopped.onAnimationCancel(animator);
        stopped.onAnimationEnd(animator);
        assertEquals(View.VISIBLE, cancelled.holder.getVisibility());
        assertEquals(0, cancelled.animationState);
        assertEquals(1, calls.size());
        // A restart clears the cancel, so the next end hides the view.
        stopped.onAnimationStart(animator);
        stopped.onAnimationEnd(animator);
        assertEquals(View.GONE, cancelled.holder.getVisibility());
        assertEquals(2, calls.size());
    }

    @Test
    public void explodeMovesAwayFromTheEpicenterOrElseTheViewsCenter() {
        Context context = RuntimeEnvironment.getApplication();
        Explode explode = new Explode();
        // 200 x 100 at the screen's origin, shifted by 20 / 10: its drawn center is (120, 60).
        View view = sized(context, 0, 0, 200, 100);
        view.setTranslationX(20);
        view.setTranslationY(10);
        Rect bounds = new Rect(140, 80, 160, 120); // center (150, 100): vector (30, 40) from (120, 60)
        int[] out = new int[2];

        // Farthest edge from (120, 60): (120, 60), length 134.16; along (0.6, 0.8): (80, 107).
        explode.dispatch(74, view, bounds, out);
        assertArrayEquals(new int[] {80, 107}, out);

        // With an epicenter, its center is the focal point: (150, 60) gives vector (0, 40),
        // farthest edge (150, 60), length 161.55.
        explode.epicenter = new Rect(140, 50, 160, 70);
        explode.dispatch(74, view, bounds, out);
        assertArrayEquals(new int[] {0, 162}, out);
    }

    @Test
    public void titleStripRoundsToTheNearerPageOnlyAboveHalf() {
        CounterHost strip = new CounterHost(RuntimeEnvironment.getApplication(), null);
        AdapterObserver2 observer = strip.listener;
        // onPageScrolled (case 1322): page 3 at 0.6 centers page 4, at exactly 0.5 it stays on 3.
        observer.dispatch(1322, 3, 0.6f, 0);
        assertEquals(4, strip.currentPage);
        observer.dispatch(1322, 3, 0.5f, 0);
        assertEquals(3, strip.currentPage);
    }

    @Test
    public void drawerDragKeepsEachDrawerWithinItsEdge() {
        Context context = RuntimeEnvironment.getApplication();
        final View left = sized(context, 0, 0, 300, 100);
        View right = sized(context, 780, 0, 1080, 100);
        DrawerLayout host = new DrawerLayout(context) {
            @Override
            public Object invoke(int code, Object... args) {
                // Code 3 asks whether the view is the left (gravity 3) drawer.
                return code % 3158 == 3 ? args[0] == left : null;
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
            }
        };
        host.layout(0, 0, 1080, 1920);
        DrawerDragCallback callback = new DrawerDragCallback(host, Gravity.LEFT);

        // Left drawer 300 wide: within [-300, 0].
        assertEquals(-300, callback.clampViewPositionHorizontal(left, -400, -10));
        assertEquals(0, callback.clampViewPositionHorizontal(left, 50, 10));
        // Right drawer in a 1080 host: within [780, 1080].
        assertEquals(780, callback.clampViewPositionHorizontal(right, 700, -10));
        assertEquals(1080, callback.clampViewPositionHorizontal(right, 1200, 10));
        // The top never moves.
        assertEquals(0, callback.clampViewPositionVertical(left, 55, 55));
    }
}
