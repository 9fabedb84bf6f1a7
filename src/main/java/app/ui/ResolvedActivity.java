package app.ui;

/**
 * One activity that resolves a target intent, as handed to a ResultCallback3 for ordering.
 */
public final class ResolvedActivity {
}
