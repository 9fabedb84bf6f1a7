package app.ui;

/**
 * Base of the adapters built without arguments. The constructor's parameter only tells it apart
 * and is always null.
 */
public class TTAdapter {

    public TTAdapter(CheckHost marker) {
    }
}
