package app.ui;

/**
 * Synchronized queue of pooled message entries, linked through their next field. Case 1 takes the
 * head, case 2 drops every entry of one kind (recycling it), case 3 appends and case 4 puts an
 * entry in front.
 */
public class TaskQueue {

    public ObjectPoolEntry root;

    public synchronized Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                ObjectPoolEntry head = root;
                if (head != null) {
                    root = head.next;
                }
                return head;
            }
            case 2: {
                int what = (Integer) args[0];
                while (root != null && root.what == what) {
                    ObjectPoolEntry item = root;
                    root = root.next;
                    item.dispatch(1);
                }
                if (root != null) {
                    ObjectPoolEntry previous = root;
                    ObjectPoolEntry item = previous.next;
                    while (item != null) {
                        ObjectPoolEntry next = item.next;
                        if (item.what == what) {
                            previous.next = next;
                            item.dispatch(1);
                        } else {
                            previous = item;
                        }
                        item = next;
                    }
                }
                return null;
            }
            case 3: {
                ObjectPoolEntry item = (ObjectPoolEntry) args[0];
                if (root == null) {
                    root = item;
                    return null;
                }
                ObjectPoolEntry last = root;
                while (last.next != null) {
                    last = last.next;
                }
                last.next = item;
                return null;
            }
            case 4: {
                ObjectPoolEntry item = (ObjectPoolEntry) args[0];
                item.next = root;
                root = item;
                return null;
            }
            default:
                return null;
        }
    }
}
