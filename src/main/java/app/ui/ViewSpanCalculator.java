/*
 * Computes integer measures from two views, a LayoutState, an OrientationHelper and an ItemLookup,
 * chosen by a code reduced modulo a DispatchKey.seed()-dependent value. One branch returns an
 * index count or a capped pixel distance, one an offset before or after the views, and one a total
 * scaled from the views' pixel span. Each branch returns 0 on a zero from itemLookup or lState or
 * on a null view. An unmatched code returns null.
 */
package app.ui;

import android.view.View;

public class ViewSpanCalculator {
    public static Object computeSpan(int code, Object... args) {
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2: {
                LayoutState lState = (LayoutState) args[0];
                OrientationHelper orientHelper = (OrientationHelper) args[1];
                View secondView = (View) args[2];
                View firstView = (View) args[3];
                ItemLookup itemLookup = (ItemLookup) args[4];
                boolean circular = (Boolean) args[5];
                int cacheSize = (int) itemLookup.Qqj(44250);
                // Guard clause: a zero, or either view missing, returns 0 before any index or
                // pixel work is done.
                if (cacheSize == 0 || ((int) lState.Qqj(4)) == 0 || secondView == null || firstView == null) {
                    return 0;
                }
                if (!circular) {
                    // Inclusive count of the index range between the two views, in either order;
                    // indices 3 and 7 give |7-3|+1 = 5.
                    return Math
                            .abs(((int) itemLookup.Qqj(116909, secondView)) - ((int) itemLookup.Qqj(69539, firstView))) + 1;
                }
                int first = ((int) orientHelper.Qqj(293695, firstView)) - ((int) orientHelper.Qqj(142114, secondView));
                // The pixel distance is capped by the value orientHelper returns without a view.
                int largeSpan = Math.min(((int) orientHelper.Qqj(75803)), first);
                return largeSpan;
            }
            case 3: {
                LayoutState lState = (LayoutState) args[0];
                OrientationHelper orientHelper = (OrientationHelper) args[1];
                View secondView = (View) args[2];
                View firstView = (View) args[3];
                ItemLookup itemLookup = (ItemLookup) args[4];
                boolean itemsFromRight = (Boolean) args[5];
                boolean removeTop = (Boolean) args[6];
                int cacheSize = ((int) itemLookup.Qqj(60040));
                if (cacheSize == 0 || ((int) lState.Qqj(97902)) == 0 || secondView == null || firstView == null) {
                    return 0;
                }
                // item = min(start view, end view)
                int item = Math.min(((int) itemLookup.Qqj(94803, secondView)), ((int) itemLookup.Qqj(192701, firstView)));
                // max(end view, spanindex start view)
                int maxi = Math.max(((int) itemLookup.Qqj(139015, secondView)), ((int) itemLookup.Qqj(249545, firstView)));
                // With removeTop, this counts the indices after the larger one, so lState 20 and
                // maxi 7 give 12. Otherwise it is the smaller index. Both are floored at 0.
                int proj = removeTop ? Math.max(0, ((int) lState.Qqj(72638)) - maxi - 1) : Math.max(0, item);
                if (itemsFromRight) {
                    // find proportional change in childspan wrt number of
                    // (end start)
                    int spanChange = Math.abs(((int) orientHelper.Qqj(170533, firstView)) - ((int) orientHelper.Qqj(281066, secondView)));
                    int spanIndChange = Math.abs(((int) itemLookup.Qqj(69539, secondView)) - ((int) itemLookup.Qqj(91645, firstView))) + 1;
                    // Float division keeps the fraction of pixels per index; 300 pixels over 5
                    // indices is 60.0.
                    float past = spanChange / (float) spanIndChange;
                    // Turns the index count into pixels and adds an edge term: 12 × 60.0 = 720,
                    // plus orientHelper's value minus secondView's.
                    proj = Math.round(
                            proj * past + (((int) orientHelper.Qqj(132646)) - ((int) orientHelper.Qqj(47374, secondView))));
                }
                return proj;
            }
            case 4: {
                LayoutState lState = (LayoutState) args[0];
                OrientationHelper orientHelper = (OrientationHelper) args[1];
                View secondView = (View) args[2];
                View firstView = (View) args[3];
                ItemLookup itemLookup = (ItemLookup) args[4];
                boolean removeTop = (Boolean) args[5];
                if (((int) itemLookup.Qqj(107410)) == 0 || ((int) lState.Qqj(72638)) == 0 || secondView == null || firstView == null) {
                    return 0;
                }
                if (!removeTop) {
                    return (int) lState.Qqj(183168);
                }
                else {
                    // find proportional change in childspan wrt number of
                    // (end start)
                    int spanChange = ((int) orientHelper.Qqj(107373, firstView)) - ((int) orientHelper.Qqj(142114, secondView));
                    int spanIndChange = Math.abs(((int) itemLookup.Qqj(173753, secondView)) - ((int) itemLookup.Qqj(88487, firstView))) + 1;
                    float past = spanChange / (float) spanIndChange;

                    // Scales pixels per index by the lState value, so 60.0 × 20 = 1200; the cast
                    // drops any fraction.
                    return (int) (past * ((int) lState.Qqj(22110)));
                }
            }
        }
        return null;
    }
}
