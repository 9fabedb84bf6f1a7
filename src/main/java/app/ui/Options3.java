package app.ui;

/**
 * Marks a measurement component that hands out its sibling components through its host.
 */
public interface Options3 {
}
