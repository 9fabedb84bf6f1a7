/*
 * Tracks per-item animation state. Each AnimatingItem maps to a pooled PoolEntry whose type bits
 * (1, 2, 4, 8) record which events were seen and whose start and end hold captured ViewBounds. A
 * second map links long ids to items. Recording actions create entries on demand and OR in bits,
 * and query actions test bits. The drain action empties the map, calls an EventDispatcher3 once
 * per entry that matches a branch, and returns each PoolEntry to the pool. Entries otherwise leave
 * through a full clear, explicit removal, or popping the last of bits 4 and 8.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

public class CallbackRegistry2 {
    public static final boolean DEBUG = false;

    // The set of all items that must be tracked for changes
    @VisibleForTesting
    public final IndexedMap<AnimatingItem, PoolEntry> entries = new IndexedMap<>();

    // Items keyed by a long id.
    @VisibleForTesting
    public final LongArrayMap<AnimatingItem> order = new LongArrayMap<>();

    @Nullable
    public ViewBounds getPreTarget(AnimatingItem item) {
        return (ViewBounds) handle(138965, item);
    }

    @Nullable
    public ViewBounds getPostTarget(AnimatingItem item) {
        return (ViewBounds) handle(252652, item);
    }

    public Object dispatch(final int operation, final Object... rows) {
        return handle(operation, rows);
    }

    private Object handle(final int operation, final Object... rows) {
        int action = operation % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (action) {
            case 1:
                AnimatingItem fragment = (AnimatingItem) rows[0];
                ViewBounds viewBounds = (ViewBounds) rows[1];
                PoolEntry info = this.entries.get(fragment);
                // The entry is created lazily from the pool on the first event for an item; the
                // other recording cases below follow the same pattern.
                if (info == null) {
                    info = (PoolEntry) PoolEntry.dispatchPool(9478);
                    entries.put(fragment, info);
                }
                // Bit 2 and bit 4 both write start, so whichever of the two is recorded last wins.
                info.type |= 2;
                info.start = viewBounds;
                return null;
            case 2:
                fragment = (AnimatingItem) rows[0];

                info = this.entries.get(fragment);
                if (info == null) {
                    info = (PoolEntry) PoolEntry.dispatchPool(9478);
                    entries.put(fragment, info);
                }
                info.type |= 1;
                return null;

            case 3:
                long transitionId = (long) rows[0];
                fragment = (AnimatingItem) rows[1];

                order.put(transitionId, fragment);
                return null;

            case 4:
                AnimatingItem newFragment = (AnimatingItem) rows[0];
                ViewBounds capturedState = (ViewBounds) rows[1];

                info = this.entries.get(newFragment);
                if (info == null) {
                    info = (PoolEntry) PoolEntry.dispatchPool(9478);
                    entries.put(newFragment, info);
                }
                // Bit 8 is the only recording action that sets end.
                info.end = capturedState;
                info.type |= 8;
                return null;

            case 5:
                newFragment = (AnimatingItem) rows[0];
                capturedState = (ViewBounds) rows[1];

                info = this.entries.get(newFragment);
                if (info == null) {
                    info = (PoolEntry) PoolEntry.dispatchPool(9478);
                    entries.put(newFragment, info);
                }
                info.start = capturedState;
                info.type |= 4;
                return null;

            case 6:
                entries.clear();
                order.dispatch(66320);
                return null;

            case 7:
                long fragmentTransitionId = (long) rows[0];

                return order.get(fragmentTransitionId);

            case 8:
                fragment = (AnimatingItem) rows[0];

                info = this.entries.get(fragment);
                // An untracked item yields false rather than null.
                return (info != null && (info.type & 1) != 0);

            case 9:
                fragment = (AnimatingItem) rows[0];

                info = this.entries.get(fragment);
                return (info != null && (info.type & 4) != 0);

            case 10:
                PoolEntry.dispatchPool(236853);
                return null;

            case 11:
                dispatch(56859, (AnimatingItem) rows[0]);
                return null;

            case 12:
                // Flag 8 selects the stored end and flag 4 the stored start; the flag is passed to
                // another action of this dispatcher together with the item.
                return (ViewBounds) handle(25282, (AnimatingItem) rows[0], 8);

            case 13:
                return (ViewBounds) handle(25282, (AnimatingItem) rows[0], 4);

            case 14:
                EventDispatcher3 callback = (EventDispatcher3) rows[0];

                // Hands every entry to the callback according to its flags, then recycles it.
                for (int i = entries.size() - 1; i >= 0; i--) {
                    AnimatingItem key = entries.keyAt(i);
                    // Walking from the last index down means removeAt never shifts an index that
                    // has not been visited yet.
                    PoolEntry val = entries.removeAt(i);

                    // The branches are tested in order, so the first match wins. For example, type
                    // 7 (1|2|4) takes this branch, 9 (1|8) the next, 14 the 2|4|8 branch, and 6
                    // (2|4) falls to the bit 4 branch.
                    if ((val.type & 3) == 3) {
                        callback.dispatch(218167, key);
                    } else if ((val.type & 1) != 0) {
                        if (val.start == null) {
                            callback.dispatch(155007, key);
                        } else {
                            callback.dispatch(209290,
                                    key, val.start,
                                    val.end);
                        }
                    } else if ((val.type & 14) == 14) {
                        callback.dispatch(53656,
                                key, val.start,
                                val.end);
                    } else if ((val.type & 12) == 12) {
                        callback.dispatch(126856,
                                key, val.start,
                                val.end);
                    } else if ((val.type & 4) != 0) {
                        // Only start is sent; the end slot is passed as null.
                        callback.dispatch(120866, key, val.start, null);
                    } else if ((val.type & 8) != 0) {
                        callback.dispatch(157870,
                                key, val.start,
                                val.end);
                    }
                    // Every entry is recycled, including one with only bit 2 set, which matches no
                    // branch and gets no callback.
                    PoolEntry.dispatchPool(120009, val);
                }
                return null;

            case 15:
                fragment = (AnimatingItem) rows[0];

                info = this.entries.get(fragment);
                if (info == null) {
                    return null;
                }

                // Only bit 1 is cleared; the entry stays in the map even if its type becomes 0.
                info.type &= ~1;
                return null;

            case 16:
                newFragment = (AnimatingItem) rows[0];
                // The scan runs backwards and stops at the first identity match, so at most one id
                // mapping is removed per call.
                for (int i = ((int) order.dispatch(303182)) - 1; i >= 0; i--) {
                    if (newFragment == order.valueAt(i)) {
                        order.dispatch(236862, i);
                        break;
                    }
                }
                // The entry goes back to the pool only if it existed.
                info = this.entries.remove(newFragment);
                if (info != null) {
                    PoolEntry.dispatchPool(120009, info);
                }
                return null;

            case 18:
                fragment = (AnimatingItem) rows[0];
                int flag = (int) rows[1];
                int index = (int) this.entries.invoke(56850, fragment);
                // A negative index means the item is not tracked, so null is returned.
                if (index < 0) {
                    return null;
                }
                info = this.entries.valueAt(index);
                ViewBounds targetValues = null;
                // If the requested bit is not set, nothing changes and null is returned.
                if (info != null && (info.type & flag) != 0) {
                    info.type &= ~flag;
                    switch (flag) {
                        case 4:
                            targetValues = info.start;
                            break;
                        case 8:
                            targetValues = info.end;
                            break;
                        // This throw is reached only when an entry has the given bit set and the
                        // flag is neither 4 nor 8.
                        default:
                            throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }

                    // The entry is removed once neither 4 nor 8 remains, even if bit 1 or 2 is
                    // still set.
                    if ((info.type & 12) == 0) {
                        entries.removeAt(index);
                        PoolEntry.dispatchPool(120009, info);
                    }
                }
                return targetValues;

            // Unmatched codes return null, which the two target getters pass on as a null
            // ViewBounds.
            default:
                return null;
        }
    }
}
