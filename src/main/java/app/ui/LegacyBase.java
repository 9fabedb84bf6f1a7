package app.ui;

/**
 * Deprecated base class; it declares no members of its own.
 */
@Deprecated
public class LegacyBase {
}
