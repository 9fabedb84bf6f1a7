/*
 * Runnable that connects a Client2 to a Session2 callback and subscribes the client to a topic.
 * run() enters connectAction. The connecting branch sets the callback as the default listener,
 * then subscribes to the string form of a URI taken from Client2. On any exception it builds an
 * ErrorReport that carries Client2.CONNECT_FAILURE and a message made from the exception.
 */
package app.ui;

import java.net.URI;

public class ConnectTask2 implements Runnable
{
    public final Client2 client;
    public Session2 callback;

    private Object connectAction(int i, Object...args)
    {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt()))
        {
          case 2626:
             {
                Boolean connected = (Boolean) Client2.dispatchStatic(107436, client, false);
                client.setDefaultListener(callback);
                try
                {
                    String channelName = ((URI)Client2.dispatchStatic(262179, client)).toString();
                    client.subscribeTopic(channelName);
                }
                catch (Exception ex)
                {
                    // The message has the form "ClassName: message"; for example, an
                    // IllegalStateException with message "closed" gives "IllegalStateException:
                    // closed".
                    ErrorReport errorReport = new ErrorReport((MessageChannel) callback.dispatch(108106), Client2.CONNECT_FAILURE, ex.getClass().getSimpleName() + ": " + ex.getMessage());
                    client.removeListener(errorReport);
                }
                return null;
            }
          default:
             {
                return null;
            }
        }
    }

    public ConnectTask2(Client2 client, Session2 callback)
    {
        this.client = client;
        this.callback = callback;
    }

    public Object dispatch(int __barcode, Object...args)
    {
        return connectAction(__barcode, args);
    }

    @Override
    public void run()
    {
        // No extra arguments are passed; the connecting branch reads only fields, so it needs
        // none.
        connectAction(113156);
    }
}
