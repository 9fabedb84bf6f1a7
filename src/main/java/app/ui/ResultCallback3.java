/*
 * Callback that receives a target Intent together with its resolved activities and
 * recommendations, plus a code-driven dispatch entry point.
 */
package app.ui;

import android.content.Intent;

import java.util.List;

public interface ResultCallback3 {
    void onResolved(Intent targetIntent,
            List<ResolvedActivity> resolveInfo, List<ActivityRecommendation> recommendations);

    Object dispatch(int type, Object... arguments);
}
