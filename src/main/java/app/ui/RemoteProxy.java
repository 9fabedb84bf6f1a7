/*
 * Sends Binder transactions for one interface descriptor and hands back the wrapped binder. Each
 * public method passes an integer selector to route, which turns it into a case key. The cases
 * build a request parcel stamped with the descriptor, make a blocking call that returns the reply,
 * make a blocking call that discards the reply, make a one-way call, or return the binder. Data
 * parcels are recycled on every exit, and any throwable, checked ones included, leaves undeclared
 * through rethrow.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
   /**
    * Binder that every transaction goes through; case 945 of route hands it back unchanged.
    */
   public final IBinder remote;
   /**
    * Interface token written at the head of each request parcel that case 1 builds.
    */
   public final String descriptor;

   public RemoteProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public IBinder asBinder() {
      return (IBinder)this.route(139897);
   }

   public final void transact(int code, Parcel data) throws RemoteException {
      this.route(12635, code, data);
   }

   public final void transactOneway(int code, Parcel data) throws RemoteException {
      this.route(12636, code, data);
   }

   public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
      return(Parcel)this.route(192640, code, data);
   }

   private Object route(int opaque, Object... arguments) {
      try {
         Parcel reply;
         // The key is the selector modulo a constant mixed with XorShiftRandom.nextInt(), so which
         // case a selector reaches depends on what that call returns; keys with no case fall
         // through and return null.
         switch (opaque % (0xb0918c43^XorShiftRandom.nextInt())) {
            case 1:
               Parcel request = Parcel.obtain();
               request.writeInterfaceToken(this.descriptor);
               return request;
            case 2: {
               // Arguments are read positionally as the transaction code and then the request
               // parcel; a different shape fails on the casts.
               int code = (Integer)arguments[0];
               Parcel data = (Parcel)arguments[1];
               reply = Parcel.obtain();

               Parcel result;
               try {
                  result = reply;
                  try {
                     this.remote.transact(code, data, reply, 0);
                     reply.readException();
                  } catch (RuntimeException e) {
                     // The reply is recycled before the error leaves so the pooled parcel is not
                     // lost; on success it is returned, and the caller owns it and must recycle
                     // it.
                     reply.recycle();
                     throw e;
                  }
               } finally {
                  // The request parcel is recycled whether the call succeeds or throws, so callers
                  // must not reuse it afterwards.
                  data.recycle();
               }

               return result;
            }
            case 3: {
               int code = (Integer)arguments[0];
               Parcel data = (Parcel)arguments[1];
               reply = Parcel.obtain();

               try {
                  this.remote.transact(code, data, reply, 0);
                  // readException raises any exception the remote side wrote into the reply, so a
                  // remote failure surfaces here as a throw.
                  reply.readException();
               } finally {
                  data.recycle();
                  // Both parcels go back to the pool because this case returns nothing from the
                  // reply.
                  reply.recycle();
               }

               return null;
            }
            case 4: {
               ((Integer)arguments[0]).intValue();
               Parcel data = (Parcel)arguments[1];

               try {
                  // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the remote side
                  // and no reply parcel is passed.
                  this.remote.transact(((Integer)arguments[0]).intValue(), data, (Parcel)null, 1);
               } finally {
                  data.recycle();
               }

               return null;
            }
            case 945:
               return this.remote;
            default:
               break;
         }

         return null;
      } catch (Throwable thrown) {
         // rethrow never returns; the throw only lets the compiler see that this path ends.
         throw rethrow(thrown);
      }
   }

   public Object dispatch(int opaque, Object... arguments) {
      return this.route(opaque, arguments);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
