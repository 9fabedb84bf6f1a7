/*
 * Client builder whose buildClient packs its six parameters into an array and routes them through
 * createAction. One branch unpacks the six arguments and then throws NoSuchMethodError. Any code
 * that matches no local case goes to AbstractClientBuilder's dispatch.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

public final class ServiceFactory extends AbstractClientBuilder
{
    private Object createAction(int i, Object...args)
    {
        int c = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (c)
        {
          case 3:
             {
                Context context = (Context) args[0];
                Looper looper = (Looper) args[1];
                ClientSettings2 settings = (ClientSettings2) args[2];
                Object options = (Object) args[3];
                StateListener stateListener = (StateListener) args[4];
                ConnectionFailedListener failureListener = (ConnectionFailedListener) args[5];
                // When this case is selected, it always throws NoSuchMethodError after unpacking
                // its six arguments, so buildClient yields no Client.
                throw new NoSuchMethodError();
            }
          default:
             {
                // The superclass receives the reduced value c, not the original code.
                return super.dispatch(c, args);
            }
        }
    }

    @Override
    public Object dispatch(int __barcode, Object...args)
    {
        return createAction(__barcode, args);
    }

    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings2 settings, Object options, StateListener stateListener, ConnectionFailedListener failureListener)
    {
        // The cast to Client applies to whatever the chosen branch returns, including a result
        // from the superclass.
        return (Client) createAction(47373, new Object[]{context, looper, settings, options, stateListener, failureListener});
    }
}
