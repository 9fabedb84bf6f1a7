/*
 * Message-like record of an int code, five int arguments and an object, recycled through a shared
 * singly linked free list. The static obtain case pops the head of the list, or allocates when it
 * is empty, and fills every field. The instance recycle case clears every field and pushes the
 * entry back on. sPool is the list head and sPoolLock guards it, so both cases change it only
 * while holding the lock. An entry must not be used after it is recycled, since a later obtain
 * hands it out again.
 */
package app.ui;

public class ObjectPoolEntry {
    public static final Object sPoolLock;
    public int arg1;
    public int arg2;
    public int arg3;
    public int arg4;
    public int arg5;
    public Object obj;
    public ObjectPoolEntry next;
    public int what;
    /**
     * Head of the free list; null means the list is empty and obtain allocates.
     */
    public static ObjectPoolEntry sPool;

    static {
        sPoolLock = new Object();
    }

    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                // Fields are cleared before the entry is published to the pool, so an entry taken
                // from the list never carries old data.
                this.next = null;
                this.arg5 = 0;
                this.arg4 = 0;
                this.arg3 = 0;
                this.arg2 = 0;
                this.arg1 = 0;
                this.what = 0;
                this.obj = null;
                synchronized (sPoolLock) {
                    if (sPool != null) {
                        this.next = sPool;
                    }
                    sPool = this;
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        ObjectPoolEntry objectPoolEntry;
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                // Cases 4 and 5 read and set an entry's next link; case 5 returns the newly linked
                // entry.
                objectPoolEntry = ((ObjectPoolEntry) objArr[0]).next;
                break;
            case 5: {
                ObjectPoolEntry entry = (ObjectPoolEntry) objArr[0];
                objectPoolEntry = (ObjectPoolEntry) objArr[1];
                entry.next = objectPoolEntry;
                break;
            }
            case 6: {
                int what = (Integer) objArr[0];
                int arg1 = (Integer) objArr[1];
                int arg2 = (Integer) objArr[2];
                // Passes the three ints on, with zeros for the other three and a null object.
                objectPoolEntry = (ObjectPoolEntry) dispatchStatic(258963, what, arg1, arg2, 0, 0, 0, null);
                break;
            }
            case 7: {
                int what = (Integer) objArr[0];
                int arg1 = (Integer) objArr[1];
                int arg2 = (Integer) objArr[2];
                int arg3 = (Integer) objArr[3];
                int arg4 = (Integer) objArr[4];
                int arg5 = (Integer) objArr[5];
                Object obj = objArr[6];
                synchronized (sPoolLock) {
                    if (sPool == null) {
                        objectPoolEntry = new ObjectPoolEntry();
                    } else {
                        objectPoolEntry = sPool;
                        sPool = sPool.next;
                        // Detaches the popped entry so it holds no link into the free list.
                        objectPoolEntry.next = null;
                    }
                    objectPoolEntry.what = what;
                    objectPoolEntry.arg1 = arg1;
                    objectPoolEntry.arg2 = arg2;
                    objectPoolEntry.arg3 = arg3;
                    objectPoolEntry.arg4 = arg4;
                    objectPoolEntry.arg5 = arg5;
                    objectPoolEntry.obj = obj;
                }
                break;
            }
            case 8: {
                int what = (Integer) objArr[0];
                int arg1 = (Integer) objArr[1];
                Object obj = objArr[2];
                objectPoolEntry = (ObjectPoolEntry) dispatchStatic(258963, what, arg1, 0, 0, 0, 0, obj);
                break;
            }
            default:
                return null;
        }
        return objectPoolEntry;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
