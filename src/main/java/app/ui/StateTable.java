package app.ui;

/**
 * Table that a stream state refers to; the state only holds and hands out the reference.
 */
public class StateTable {
}
