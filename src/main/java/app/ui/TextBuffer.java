/*
 * Holds a fixed-size char array with a count of used characters, and builds a String from it in
 * toString.
 */
package app.ui;

public abstract class TextBuffer {
    public final ItemSet source;
    /**
     * Number of characters in use; the array constructor counts the whole array as filled, while
     * the size constructor starts at zero.
     */
    public int length = 0;
    public final char[] buffer;

    public TextBuffer(ItemSet sources, int i) {
        this.source = sources;
        this.buffer = new char[i];
        this.length = 0;
    }

    public TextBuffer(ItemSet sources, char[] cArr) {
        this.source = sources;
        // The array is stored as given, not copied, so later changes made through the caller's
        // reference show up here.
        this.buffer = cArr;
        this.length = cArr.length;
    }

    @Override
    public String toString() {
        return (String) dispatch(255549, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // The operation code is reduced by a runtime key before dispatch.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 3:
                return Integer.valueOf(this.length);
            case 2909:
                // The chars come from invoke called with 0 and the current length, which passes
                // through the same code reduction.
                return new String((char[]) invoke(22108, 0, Integer.valueOf(this.length)));
            default:
                return null;
        }
    }
}
