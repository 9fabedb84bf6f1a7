/*
 * Passes a fixed first argument of 1 and four flags to FlaggedBase; all four flags default to
 * false. Its own cases return null and touch no state, and other selectors go to the parent's
 * dispatch.
 */
package app.ui;

public class ViewOffsetBase extends FlaggedBase
{

    public ViewOffsetBase()
    {
        super(1, false, false, false, false);
    }

    public ViewOffsetBase(boolean flag, boolean flag1, boolean flag2, boolean flag3)
    {
        super(1, flag, flag1, flag2, flag3);
    }

    private Object dispatchImpl(int i, Object... aobj)
    {
        // The reduced selector, not the raw one, is what the parent receives.
        int k = i % (0xb0918c43 ^ DispatchKey.nextInt());
        switch (k) {
        default:
            return super.dispatch(k, aobj);

        case 15: // '\017'
        case 16: // '\020'
            return null;

        case 1: // '\001'
            int ai[] = (int[])aobj[0];
            int j = ((Integer)aobj[1]).intValue();
            return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }
}
