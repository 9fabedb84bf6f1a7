/*
 * Runs as a timer job that, while holding a lock object taken from the Client2, removes the entry
 * for its key from two maps of that client and then dispatches a call to the value removed from
 * the second map. If the key is absent, nothing changes.
 */
package app.ui;

import java.util.Map;
import java.util.TimerTask;

public class CleanupTask extends TimerTask
{

  public final Client2 client;

  public final Integer key;

  public CleanupTask(final Client2 client, final Integer key)
  {
    this.client = client;
    this.key = key;
  }

  @Override
  public void run()
  {
    runCleanup(31048);
  }

  private Object runCleanup(final int id, final Object... params)
  {
    switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt()))
    {
      default:
        break;

      case 2626:
        synchronized (Client2.getField(113748, client))
        {
          // The check and both removals share one synchronized block, so no other holder of that
          // lock sees one map changed and the other not.
          if (((Map) Client2.getField(41115, client)).containsKey(key))
          {
            ((Map) Client2.getField(151647, client)).remove(key);

            ((Dispatchable14) ((Map) Client2.getField(41115, client)).remove(key))
                    .dispatch(156873);
          }
          return null;
        }

    }
    return null;
  }

  public Object dispatch(final int id, final Object... params)
  {
    return runCleanup(id, params);
  }
}
