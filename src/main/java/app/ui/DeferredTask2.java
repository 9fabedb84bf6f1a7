/*
 * Holds a DataAdapter and, when run, passes a fixed selector to its private dispatch. The
 * selector's remainder modulo a value built from XorShiftRandom picks the case, and any other
 * remainder does nothing.
 */
package app.ui;

public class DeferredTask2
implements Runnable {
    public final DataAdapter adapter;

    public DeferredTask2(DataAdapter dataAdapter) {
        this.adapter = dataAdapter;
    }

    @Override
    public void run() {
        this.dispatch(81576, new Object[0]);
    }

    private Object dispatch(int n, Object ... objectArray) {
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                // The matching case makes two adapter calls in this order: the first with the int
                // argument 0, the second with no arguments. It then returns null.
                this.adapter.invoke(15832, 0);
                this.adapter.invoke(94765, new Object[0]);
                return null;
            }
        }
        return null;
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
