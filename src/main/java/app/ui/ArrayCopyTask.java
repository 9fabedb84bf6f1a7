/*
 * Grows four CharSlice arrays held by a TaskHolder to one shared new length when run as a
 * Runnable. Every read of the current length, every read of an array and every store of its
 * replacement goes through TaskHolder.staticDispatch on the same owner. The length is read again
 * for each copy, so it must stay unchanged while the task runs or the copies will disagree with
 * newSize.
 */
package app.ui;

public class ArrayCopyTask implements Runnable {
    public final TaskHolder owner;

    public ArrayCopyTask(TaskHolder owner) {
        this.owner = owner;
    }

    /**
     * Picks a case from the selector taken modulo a value mixed from XorShiftRandom.nextInt(). Any
     * result that matches no case returns null without touching the owner.
     */
    private Object closeStreams(int selector, Object... args) {
        switch (selector % (0XB0918C43 ^ XorShiftRandom.nextInt())) {
            case 2626:
            {
                // Doubles the capacity of the four slice arrays held by the owner.
                int newSize = ((Integer) TaskHolder.staticDispatch(56849, owner)).intValue() * 2;
                // Each new array keeps the old entries at the same indices and leaves the upper
                // half null. For example, an old length of 8 gives a 16-slot array with slots 8 to
                // 15 empty.
                CharSlice[] firstCopy = new CharSlice[newSize];
                System.arraycopy((CharSlice[]) TaskHolder.staticDispatch(142116, owner), 0, firstCopy, 0, ((Integer) TaskHolder.staticDispatch(56849, owner)).intValue());
                // Each copy is stored back before the next array is copied. If a later step
                // throws, the earlier arrays are already grown and the later ones keep their old
                // size.
                TaskHolder.staticDispatch(34745, owner, firstCopy);
                CharSlice[] secondCopy = new CharSlice[newSize];
                System.arraycopy((CharSlice[]) TaskHolder.staticDispatch(246332, owner), 0, secondCopy, 0, ((Integer) TaskHolder.staticDispatch(56849, owner)).intValue());
                TaskHolder.staticDispatch(18957, owner, secondCopy);
                CharSlice[] thirdCopy = new CharSlice[newSize];
                System.arraycopy((CharSlice[]) TaskHolder.staticDispatch(274756, owner), 0, thirdCopy, 0, ((Integer) TaskHolder.staticDispatch(56849, owner)).intValue());
                TaskHolder.staticDispatch(287389, owner, thirdCopy);
                CharSlice[] fourthCopy = new CharSlice[newSize];
                System.arraycopy((CharSlice[]) TaskHolder.staticDispatch(47382, owner), 0, fourthCopy, 0, ((Integer) TaskHolder.staticDispatch(56849, owner)).intValue());
                TaskHolder.staticDispatch(189493, owner, fourthCopy);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return closeStreams(selector, args);
    }

    @Override
    public void run() {
        // Runs the case chosen by this fixed selector, which depends on the value XorShiftRandom
        // returns at that moment.
        closeStreams(182632);
    }
}
