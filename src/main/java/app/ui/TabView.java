package app.ui;

/** The view that shows one action bar tab. */
public interface TabView {
}
