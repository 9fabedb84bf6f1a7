package app.ui;

/**
 * A component of the measurement hub, the one in its slot 36 as the remote config store reads it. Its
 * callers only hand it on, so it has no members of its own here.
 */
public class ImeHintLocales {
}
