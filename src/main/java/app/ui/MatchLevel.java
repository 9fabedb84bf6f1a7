package app.ui;

/**
 * How surely a format matcher recognised the input, weakest first.
 */
public enum MatchLevel {
    /** The input fits the format but could be another one too. */
    WEAK_MATCH,
    /** The input is the format. */
    SOLID_MATCH
}
