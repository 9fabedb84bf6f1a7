/*
 * Subscribes to a RecordWriter under a given name and fans matching ValueStore records out to
 * registered SessionCallback objects. The constructor builds a ProcessConnectionListener bound to
 * this object and subscribes it to the writer, so the writer reaches this session through that
 * listener. Callbacks are added and removed through selector cases on a shared SentinelLinkedList.
 * Lifecycle notifications such as opening, opened, closed and reconnecting are accepted, but their
 * cases only read their arguments.
 */
package app.ui;

public class ProcessSession
    implements SessionListener
{

    public ProcessSession(RecordWriter recordwriter, String s)
    {
        // The listener is built first because subscribe needs it once connection is set.
        listener = new ProcessConnectionListener(this, this);
        connection = recordwriter;
        connection.subscribe(listener);
        name = s;
    }

    private Object dispatchImpl(int i, Object... aobj)
    {
        Object obj = null;
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
        default:
            return null;

        case 319:
            obj = connection;
            break;

        case 585:
            SessionCallback sessioncallback2 = (SessionCallback)aobj[0];
            listeners.remove(sessioncallback2);
            break;

        case 701:
            Session2 session = (Session2)aobj[0];
            ValueStore valuestore = (ValueStore)aobj[1];
            // Only records whose tag equals this session's source name are delivered. If
            // getSourceName returns null, this throws NullPointerException; a null tag simply
            // gives false.
            if(getSourceName().equals(valuestore.getTag()))
            {
                for(SessionCallback sessioncallback : listeners)
                {
                    // Each callback gets the record in list order. RuntimeExceptions are swallowed
                    // along with checked ones, but Errors still propagate.
                    try
                    {
                        sessioncallback.dispatch(310208, valuestore);
                    }
                    // a failing callback is skipped
                    catch(Exception exception) { }
                }
            }
            break;

        case 1281:
            SessionCallback sessioncallback1 = (SessionCallback)aobj[0];
            listeners.add(sessioncallback1);
            break;

        case 1301:
            obj = name;
            break;

        case 2456:
            Session2 session1 = (Session2)aobj[0];
            break;

        case 2457:
            Session2 session2 = (Session2)aobj[0];
            break;

        case 2458:
            Session2 session3 = (Session2)aobj[0];
            break;

        case 2459:
            Session2 session4 = (Session2)aobj[0];
            Content content = (Content)aobj[1];
            break;

        case 2460:
            Session2 session5 = (Session2)aobj[0];
            break;
        }
        return obj;
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }

    @Override
    public String getSourceName()
    {
        return (String)dispatchImpl(197097);
    }

    @Override
    public void processClosed(Session2 session)
    {
        dispatchImpl(280360, session);
    }

    @Override
    public void processOpened(Session2 session)
    {
        dispatchImpl(229833, session);
    }

    @Override
    public void processOpening(Session2 session)
    {
        dispatchImpl(289836, session);
    }

    @Override
    public void processPacket(Session2 session, Content content)
    {
        dispatchImpl(236151, session, content);
    }

    @Override
    public void processReconnecting(Session2 session)
    {
        dispatchImpl(315102, session);
    }

    public RecordWriter connection = null;
    public ExtendedDispatchable2 listener = null;
    /**
     * Add and remove go straight to this list, and no duplicate check is made here.
     */
    public SentinelLinkedList<SessionCallback> listeners = new SentinelLinkedList<>();
    public String name;
}
