package app.ui;

/**
 * Told of what the user does to a list's items by touch: code 29 an item swiped away (item,
 * direction), code 30 a dragged item held over another item's view (item, view).
 */
public interface ItemTouchCallback {

    Object invoke(int code, Object... args);
}
