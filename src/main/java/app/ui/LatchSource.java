package app.ui;

/**
 * What a result latch is made for; the latch itself keeps nothing of it.
 */
public interface LatchSource {
}
