package app.ui;

/**
 * Registered on the token client for a plug-in: it passes the connection's life cycle and each
 * received token (code 701) on to the plug-in, whose dispatch takes the same codes.
 */
public class ProcessConnectionListener implements ExtendedDispatchable2 {
    public final ProcessSession owner;
    public final SessionListener target;

    public ProcessConnectionListener(ProcessSession owner, SessionListener target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return target.dispatch(code, args);
    }

    @Override
    public void processClosed(Session2 session) {
        target.processClosed(session);
    }

    @Override
    public void processOpened(Session2 session) {
        target.processOpened(session);
    }

    @Override
    public void processOpening(Session2 session) {
        target.processOpening(session);
    }

    @Override
    public void processPacket(Session2 session, Content content) {
        target.processPacket(session, content);
    }

    @Override
    public void processReconnecting(Session2 session) {
        target.processReconnecting(session);
    }
}
