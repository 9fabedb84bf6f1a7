/*
 * Mutable record of size limits, counts, byte totals, start and end times and a ready flag.
 */
package app.ui;

public class TimingRecord {
	public long maxSize;

	public long count;

	public long numBytes;
	public long startTime;
	public long endTime;

	public boolean ready;
}
