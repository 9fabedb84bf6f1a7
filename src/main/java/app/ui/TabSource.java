package app.ui;

/** The description of an action bar tab from which a tab view is made. */
public interface TabSource {
}
