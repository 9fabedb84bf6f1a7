package app.ui;

/** One entry of a back stack: the name it was added under and its index. */
public class MenuItemData {
    public final String name;
    public final int index;

    public MenuItemData(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
