package app.ui;

/**
 * A component of the measurement hub that tells which packages get their session from the hub
 * itself rather than from the session store.
 */
public interface PackageFilter {
    boolean matches(String packageName);
}
