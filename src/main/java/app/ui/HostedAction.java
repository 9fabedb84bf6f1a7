/*
 * Task holding a MeasurementServiceClient. Both execute and dispatch go through runAction, where
 * remainder 2 makes a static MeasurementServiceClient call on the host and returns null.
 */
package app.ui;

public final class HostedAction extends DelayedTask {

    public final MeasurementServiceClient host;

    public HostedAction(MeasurementServiceClient host, TaskOwner owner) { super(owner); this.host = host; }

    private Object runAction(int op, Object... arg){
        int mask1 = DispatchKey.value()^0xb0918c43;
        int code = op%mask1;
        switch(code){
            case 2:{
                MeasurementServiceClient.dispatchStatic(104260,host);
                return null;
            }
        }
        // DelayedTask receives the reduced remainder, not the original op.
        return super.dispatch(code, arg);
    }
    @Override
    public final void execute() {
       runAction(82110);
    }

    @Override
    public Object dispatch(int arg1, Object... arg2) {
        return runAction(arg1,arg2);
    }
}
