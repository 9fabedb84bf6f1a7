/*
 * Receives RichPushInbox update notifications for an M2490Activity. onInboxUpdated routes through
 * dispatch, and every dispatch case returns null, so an update leaves the held activity untouched.
 */
package app.ui;

import com.pririrex.m2490monitor.M2490Activity;
import com.urbanairship.richpush.RichPushInbox;

public class InboxListener
    implements RichPushInbox.Listener
{

    public final M2490Activity activity;

    public InboxListener(M2490Activity m2490activity)
    {
        activity = m2490activity;
    }

    private Object dispatch(int i, Object... aobj)
    {
        switch(i % (0xb0918c43 ^ XorShiftRandom.nextInt()))
        {
        case 2260:
            return null;
        default:
            return null;
        }
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    @Override
    public void onInboxUpdated()
    {
        dispatch(182266, new Object[0]);
    }
}
