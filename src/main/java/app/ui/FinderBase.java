package app.ui;

/**
 * Base of the device finders: codes that a finder doesn't handle end here and give null.
 */
public abstract class FinderBase implements DeviceFinder {

    @Override
    public Object invoke(int methodIndex, Object... args) {
        return null;
    }
}
