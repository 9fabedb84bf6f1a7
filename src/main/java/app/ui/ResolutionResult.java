package app.ui;

/**
 * What DispatchingResolver resolves a Feature to. Its only user names no member of it.
 */
public class ResolutionResult {
}
