/*
 * Callback contract for delivering event lists or a browse result with a Bundle, disconnecting,
 * running opcode-keyed operations, and exposing an Android IBinder.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public interface ResultListener3 {

  public void sendResults(String str, List<Event3> list, Bundle bundle) throws RemoteException;

  public void sendResult(String str, BrowseResult response, Bundle bundle) throws RemoteException;

  public void disconnect() throws RemoteException;

  /**
   * The opcode and variadic arguments select and parameterize an implementation-defined operation.
   */
  public Object invoke(int opcode, Object... parms);

  public IBinder asBinder();
}
