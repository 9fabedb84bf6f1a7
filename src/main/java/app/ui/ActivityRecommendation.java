package app.ui;

/**
 * One earlier choice of an activity for a target intent, as handed to a ResultCallback3 to weigh
 * the resolved activities by.
 */
public final class ActivityRecommendation {
}
