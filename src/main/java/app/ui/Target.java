package app.ui;

/**
 * The object a holder keeps and hands back unchanged; it declares no members.
 */
public interface Target {
}
