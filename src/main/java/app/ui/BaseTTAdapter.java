/*
 * A TTAdapter subclass whose constructors both pass null to the parent.
 */
package app.ui;

public class BaseTTAdapter extends TTAdapter {


    public BaseTTAdapter() {
        super(null);
    }

    public BaseTTAdapter(CheckHost host) {
        this();
    }
}
