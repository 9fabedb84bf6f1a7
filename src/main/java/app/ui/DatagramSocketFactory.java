/*
 * Builds java.net.DatagramSocket objects through a numbered switch: unbound-by-argument, bound to
 * a port, or bound to a port and local address. The three newSocket methods and dispatch all go
 * through createSocket, and any exception a constructor throws, such as a SocketException when
 * binding fails, leaves unchanged through rethrow so the public methods can declare it.
 */
package app.ui;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class DatagramSocketFactory implements SocketFactory2
{

  private Object createSocket(final int id, final Object... params)
  {
    try
    {
      switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt()))
      {
        default:
          break;

        case 2414:
          return new DatagramSocket();

        case 2619:
          return new DatagramSocket((Integer) params[0]);

        case 462:
          return new DatagramSocket((Integer) params[0],
                                    (InetAddress) params[1]);
      }
      // A code that reaches no case returns null, which newSocket then hands back as a null
      // socket.
      return null;
    }
    catch (Throwable thrown)
    {
      // rethrow always throws; writing throw in front only tells the compiler this path ends.
      throw rethrow(thrown);
    }
  }

  @Override
  public Object dispatch(final int id, final Object... params)
  {
    return createSocket(id, params);
  }

  @Override
  public DatagramSocket newSocket() throws SocketException
  {
    return (DatagramSocket) createSocket(106628);
  }

  @Override
  public DatagramSocket newSocket(final int port) throws SocketException
  {
    return (DatagramSocket) createSocket(264733, port);
  }

  @Override
  public DatagramSocket newSocket(final int bindPort,
                                  final InetAddress bindAddress)
          throws SocketException
  {
    return (DatagramSocket) createSocket(205732, bindPort, bindAddress);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown)
          throws T
  {
    throw (T) thrown;
  }

}
