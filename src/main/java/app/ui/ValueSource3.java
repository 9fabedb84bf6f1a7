package app.ui;

/**
 * Source of two {@link MessageBase2} values.
 */
public interface ValueSource3 extends Initializable, Cloneable {

    /**
     * Returns the first message.
     */
    MessageBase2 openPrimary();

    /**
     * Returns the second message.
     */
    MessageBase2 openSecondary();

    /**
     * Redeclared abstract, so each implementation must route selectors itself.
     */
    @Override
    Object dispatch(int selector, Object... args);
}
