/*
 * Runnable that stores the arguments of a user-property query so it can run later on whichever
 * thread executes it. When run, it casts the holder to DelegatingHost, gets a
 * MeasurementServiceClient from that host, and calls queryUserProperties with the AtomicReference
 * shared with its creator, the three strings and the flag.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableTask3 implements Runnable
{
    public final AtomicReference result;
    public final ConfigHolder2 holder;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final boolean flag;
    
    public RunnableTask3(final ConfigHolder2 holder, final AtomicReference result, final String firstValue, final String secondValue, final String thirdValue, final boolean flag) {
        this.holder = holder;
        this.result = result;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.flag = flag;
    }
    
    private Object dispatch(int i, final Object... objects) {
        i %= 0xB0918C43 ^ XorShiftRandom.nextInt();
        switch (i) {
            case 2626: {
                ((MeasurementServiceClient)((DelegatingHost)this.holder).host.dispatch(243177, new Object[0])).queryUserProperties(this.result, this.firstValue, this.secondValue, this.thirdValue, this.flag);
                return null;
            }
        }
        return null;
    }
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    @Override
    public final void run() {
        this.dispatch(277372, new Object[0]);
    }
}
