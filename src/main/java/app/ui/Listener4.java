package app.ui;

/**
 * Receives the life cycle of a session: opening, opened, each packet, reconnecting and closed.
 */
public interface Listener4 {

    /**
     * Runs the callback that the code selects: 2456 closed, 2457 opened, 2458 opening, 2459
     * packet, 2460 reconnecting. Any other code does nothing and returns null.
     */
    default Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2456:
                processClosed((Session2) args[0]);
                break;
            case 2457:
                processOpened((Session2) args[0]);
                break;
            case 2458:
                processOpening((Session2) args[0]);
                break;
            case 2459:
                processPacket((Session2) args[0], (Content) args[1]);
                break;
            case 2460:
                processReconnecting((Session2) args[0]);
                break;
            default:
                break;
        }
        return null;
    }

    void processClosed(Session2 session);

    void processOpened(Session2 session);

    void processOpening(Session2 session);

    void processPacket(Session2 session, Content content);

    void processReconnecting(Session2 session);
}
