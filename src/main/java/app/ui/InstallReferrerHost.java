package app.ui;

/**
 * The component that asks for the install referrer to be reported; InstallReferrerRunnable is
 * built with it and keeps no reference.
 */
public interface InstallReferrerHost {
}
