package app.ui;

/**
 * The position reached while parsing a character sequence.
 */
public class Cursor2 {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
