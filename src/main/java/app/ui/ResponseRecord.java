package app.ui;

/**
 * One response kept by a ResponseHolder until the holder goes back to its pool.
 */
public class ResponseRecord {
}
