/*
 * A mutual-exclusion flag guarded by this object's monitor, with an optional millisecond timeout;
 * unlock clears the flag and wakes one waiter.
 */
package com.pririrex.bluetoothadapter;

import com.pririrex.vvlogger.VVLogger;

public class BTLock {
	/**
	 * Used to represent the Tag(BT_ADAPTER) of the bluetooth class
	 */
	public static final String TAG = "BT_ADAPTER";

	/**
	 * Used to log the messages
	 */
	public static final VVLogger VV_LOGGER = new VVLogger();

	public static final long MILLI_TO_NANO = (1000 * 1000);

	public boolean isLocked = false;

	public boolean isLocked() {
		return isLocked;
	}

	/**
	 * Returns the milliseconds left of timeout after waiting, or throws BTAdapterException if the
	 * lock is still held when the time runs out. Example: with timeout 100 and the lock freed
	 * after 40 ms, it returns 60. A timeout of 0 or less on a held lock throws at once.
	 */
	public synchronized int lock(int timeout) throws InterruptedException,
			BTAdapterException {
		VV_LOGGER.logDebug(TAG, "Lock invoked isLocked = " + isLocked);

		if (isLocked) {
			long curTime = System.nanoTime();
			long diffTime = 0;
			while (isLocked && (MILLI_TO_NANO * timeout) > diffTime) {
				long remaining = (MILLI_TO_NANO * timeout) - diffTime;
				// Splits the remaining nanoseconds into the milliseconds and the sub-millisecond
				// nanoseconds that wait(long, int) takes.
				wait(remaining / MILLI_TO_NANO, (int) (remaining % MILLI_TO_NANO));
				diffTime = System.nanoTime() - curTime;
			}

			if (!isLocked && (MILLI_TO_NANO * timeout) > diffTime) {
				isLocked = true;
				return timeout - (int) (diffTime / MILLI_TO_NANO);
			} else {
				throw new BTAdapterException("Wait timed out");
			}
		} else {
			isLocked = true;
		}

		return timeout;
	}

	public synchronized void lock() throws InterruptedException {
		VV_LOGGER.logDebug(TAG, "Lock invoked isLocked = " + isLocked);
		while (isLocked) {
			wait();
		}

		isLocked = true;
	}

	public synchronized void unlock() {
		VV_LOGGER.logDebug(TAG, "Un-lock invoked");
		isLocked = false;
		notify();
	}
}
