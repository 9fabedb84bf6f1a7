/*
 * Keeps two structures side by side. The first is content, a list of SpanEntry objects sorted by
 * position. The second is keys, an int array that maps a position to a span index, with -1 marking
 * an empty slot. Both are created lazily. Each operation is a case of dispatchInternal, picked by
 * reducing the given number modulo a value mixed from XorShiftRandom; the cases insert and look up
 * entries, grow and clear the array, and shift both structures when positions are inserted or
 * deleted.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores a list of SpanEntry objects, ordered by position, and an index per position.
 */
public class ItemIndex {
	/**
	 * Lower bound used on first allocation, so the first array always has at least 11 slots.
	 */
	public static final int INITIAL_CAPACITY = 10;

	/** List of items */
	public List<SpanEntry> content;


	public int[] keys;


	private Object dispatchInternal(int item, Object... ua) {
		switch (item % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			// Stops at the first entry at or past the new position. A same-position entry is
			// removed and the new one takes its index. With positions 2, 5, 8, inserting 5
			// replaces the old 5, while inserting 6 gives 2, 5, 6, 8.
			case 1: {
				SpanEntry entry = (SpanEntry) ua[0];
				if (content == null) {
					content = new ArrayList<>();
				}

				int size = content.size();
				for (int index = 0; index < size; index++) {
					SpanEntry other = content.get(index);
					if (other.position == entry.position) {
						content.remove(index);
					}

					if (other.position >= entry.position) {
						content.add(index, entry);
						return null;
					}
				}
				// If we're here then we didn't find the insertion point or the list is empty,
				// but because we know we've removed any existing entry, we should append
				// it to the list.
				content.add(entry);
				break;
			}
			// The array keeps its length with every slot set to -1, while the list is dropped and
			// rebuilt by the next insert.
			case 2: {
				if (keys != null) {
					Arrays.fill(keys, -1);
				}
				content = null;
				break;
			}
			case 3: {
				int position = (int) ua[0];

				// First allocation fits the position plus headroom: position 3 gives 11 slots, and
				// position 40 gives 41.
				if (keys == null) {
					keys = new int[Math.max(position, INITIAL_CAPACITY) + 1];
					Arrays.fill(keys, -1);
				} else if (position >= keys.length) {
					// Old values keep their slots at the front; the new tail is filled with -1 so
					// unset slots are not mistaken for span index 0.
					int[] oldValues = keys;
					keys = new int[(int) dispatch(78962, position)];
					System.arraycopy(oldValues, 0, keys, 0, oldValues.length);
					Arrays.fill(keys, oldValues.length, keys.length, -1);
				}
				break;
			}
			case 4: {
				// Walks backwards so that removing an entry does not shift the indexes still to be
				// visited.
				int position = (int) ua[0];

				if (content != null) {
					for (int index = content.size() - 1; index >= 0; index--) {
						if (content.get(index).position >= position) {
							content.remove(index);
						}
					}
				}
				return (int) dispatch(173698, position);
			}
			case 5: {
				// Returns the first entry in [minPosition, maxPosition) that passes the direction
				// filter. A gapDirection of 0 accepts any entry; otherwise the entry's direction
				// must match or, with acceptGap, it must have a gap. Because the list is sorted,
				// the scan stops at maxPosition.
				int minPosition = (int) ua[0];
				int maxPosition = (int) ua[1];
				int gapDirection = (int) ua[2];
				boolean acceptGap = (boolean) ua[3];

				if (content != null) {
					int size = content.size();

					for (int index = 0; index < size; index++) {
						SpanEntry entry = content.get(index);

						if (entry.position >= maxPosition) {
							break;
						}
						if (entry.position >= minPosition && (gapDirection == 0 || entry.gapDirection == gapDirection
								|| (acceptGap && entry.hasGap))) {
							return entry;
						}
					}
				}

				return null;
			}
			case 6: {
				int position = (int) ua[0];

				if (content != null) {
					for (int index = content.size() - 1; index >= 0; index--) {
						SpanEntry entry = content.get(index);

						if (entry.position == position) {
							return entry;
						}
					}
				}

				return null;
			}
			case 7: {
				// Positions past the array, or any position before the array exists, read as -1,
				// the same as an empty slot.
				int position = (int) ua[0];

				return keys != null && position < keys.length ? keys[position] : -1;
			}
			case 8: {
				int position = (int) ua[0];

				// Returns the exclusive end of the cleared range: keys.length when no later entry
				// exists, otherwise that entry's position + 1, capped at keys.length. With length 16, position 4 and the
				// next entry at 9, slots 4 to 9 are cleared and 10 is returned.
				int end = -1;
				if (keys != null && position < keys.length) {
					end = (int) dispatchInternal(233706, position);
					if (end == -1) {
						Arrays.fill(keys, position, keys.length, -1);
						end = keys.length;
					} else {
						end = Math.min(end + 1, keys.length);
						Arrays.fill(keys, position, end, -1);
					}
				}
				return end;
			}
			case 9: {
				// Opens count empty slots at start after growing to cover start+count. With start
				// 2 and count 3, old slot 2 moves to 5 and slots 2 to 4 become -1.
				int start = (int) ua[0];
				int count = (int) ua[1];

				if (keys != null && start < keys.length) {
					int end = start + count;
					dispatch(233695, end);
					System.arraycopy(keys, start, keys, end, keys.length - start - count);
					Arrays.fill(keys, start, end, -1);
					dispatchInternal(265287, start, count);
				}
				break;
			}
			case 10: {
				// Closes count slots at start: with start 2 and count 3, old slot 5 moves to 2 and
				// the last three slots become -1.
				int start = (int) ua[0];
				int count = (int) ua[1];

				if (keys != null && start < keys.length) {
					int end = start + count;
					dispatch(3, end);
					System.arraycopy(keys, end, keys, start, keys.length - start - count);
					Arrays.fill(keys, keys.length - count, keys.length, -1);
					dispatchInternal(230550, start, count);
				}
				break;
			}
			case 11: {
				// The array must be non-null and cover position once the preceding dispatch
				// returns, or the write cannot happen.
				int position = (int) ua[0];
				Span span = (Span) ua[1];

				dispatch(47373, position);
				keys[position] = span.index;
				break;
			}
			case 12: {
				int position = (int) ua[0];

				// Double the current capacity until the position fits
				int length;
				// Doubles from the current length until it exceeds position: length 11 with
				// position 30 gives 22, then 44.
				for (length = keys.length; length <= position; length *= 2) {
				}
				return length;
			}
			case 14: {
				// Drops any exact match first, then removes the first remaining entry at or after
				// position and returns its position, or -1 if there is none.
				int position = (int) ua[0];

				int result = -1;
				if (content != null) {
					SpanEntry exact = (SpanEntry) dispatch(41060, position);
					if (exact != null) {
						content.remove(exact);
					}
					int size = content.size();
					int found = -1;
					for (int index = 0; index < size; index++) {
						if (content.get(index).position >= position) {
							found = index;
							break;
						}
					}
					if (found != -1) {
						SpanEntry next = content.get(found);
						content.remove(found);
						result = next.position;
					}
				}
				return result;
			}
			case 15: {
				// Every shifted entry moves by the same count, so the sorted order is kept.
				int start = (int) ua[0];
				int count = (int) ua[1];

				if (content == null) {
					return null;
				}

				for (int index = content.size() - 1; index >= 0; index--) {
					SpanEntry entry = content.get(index);

					if (entry.position >= start) {
						entry.position += count;
					}
				}
				break;
			}
			case 16: {
				// Entries in [start, start+count) are removed and later ones move back: with start
				// 4 and count 3, entries 4 to 6 go and 9 becomes 6.
				int start = (int) ua[0];
				int count = (int) ua[1];

				if (content == null) {
					return null;
				}

				int end = start + count;
				for (int index = content.size() - 1; index >= 0; index--) {
					SpanEntry entry = content.get(index);

					if (entry.position >= start) {
						if (entry.position < end) {
							content.remove(index);
						} else {
							entry.position -= count;
						}
					}
				}
				break;
			}

		}

		// Cases that only change state, and unmatched numbers, return null.
		return null;
	}

	public Object dispatch(int item, Object... ua) {
		return dispatchInternal(item, ua);
	}
}
