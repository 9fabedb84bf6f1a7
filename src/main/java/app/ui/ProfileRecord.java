package app.ui;

/**
 * The record a SegmentBatch is collected for; the batch keeps it as its listener and reads
 * nothing from it.
 */
public final class ProfileRecord {
}
