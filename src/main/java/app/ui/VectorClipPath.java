package app.ui;

/**
 * A path of a vector drawable tree that clips what is drawn after it instead of being drawn.
 */
public class VectorClipPath extends VectorDrawableBase {

    public VectorClipPath() {
    }

    public VectorClipPath(VectorClipPath copy) {
        super(copy);
    }
}
