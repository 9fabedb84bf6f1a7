package app.ui;

/** Keeps the few most recently used default drawables, by resource id. */
public class MemoryCache extends BitmapSizeCalculator {

    public MemoryCache() {
        super(10);
    }
}
