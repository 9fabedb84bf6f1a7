package app.ui;

/**
 * Takes card commands: creating a card's background and reading or changing its radius,
 * elevation, colour and padding, each through one flattened entry point.
 */
public interface CardCommandable {
    Object dispatch(int opcode, Object... args);
}
