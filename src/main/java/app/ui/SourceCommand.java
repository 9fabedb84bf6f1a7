/*
 * Thread-bound holder whose create() asks the given ArrayPool for a new 1024-element array.
 * Numbers that dispatchSource does not match go on to ThreadBoundHolder's dispatch.
 */
package app.ui;

public class SourceCommand extends ThreadBoundHolder {
    public final ArrayPool source;

    public SourceCommand(ArrayPool source) {
        this.source = source;
    }

    private Object dispatchSource(final int number, final Object ...params)
    {
    	int index = number % (0xB0918C43 ^ XorShiftRandom.nextInt());
    	switch (index)
    	{
    		case 2:
    			return(source.newArray(1024));
    	}
    	// The parent gets the already reduced index, not the original number.
    	return(super.dispatch(index, params));
    }

    @Override
    public Object create() {
    	return dispatchSource(306328);
    }

	@Override
	public Object dispatch(final int number, final Object ...params)
    {
    	return(dispatchSource(number, params));
    }
}
