package app.ui;

/**
 * Companion that SettingsSnapshot's class initialisation creates before the shared empty
 * snapshot. It holds no state.
 */
public final class SnapshotCompanion {
}
