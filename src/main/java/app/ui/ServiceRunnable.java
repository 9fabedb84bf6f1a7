/*
 * When run, routes a fixed id through dispatch. Only remainder 2626 forwards the stored
 * ServiceTarget to ServiceTarget.dispatchStatic; every other remainder does nothing, and dispatch
 * returns null in all cases.
 */
package app.ui;

public class ServiceRunnable implements Runnable
{
	public final ServiceTarget target;
	public ServiceRunnable(ServiceTarget target)
	{
		this.target = target;
	}
	@Override
	public void run()
    {dispatch(144736);
	}
    public Object invoke(int id ,Object... array)
    {
        return dispatch(id,array);
    }
    private Object dispatch(int id ,Object... array)
    {
        int index = id%(0xb0918c43^XorShiftRandom.nextInt());
        switch (index)
        {
            case 2626:
                ServiceTarget.dispatchStatic(243169, target);
                break;
        }
        return null;
    }
}
