/*
 * Keeps the last two reported states and forwards selection and position updates to a weakly held
 * Controller, skipping them once that controller has been collected. Each state change moves the
 * current state into previousState.
 */
package app.ui;

import java.lang.ref.WeakReference;

public class ProgressTracker implements Observer {

    public int previousState;
    public int state;
    public final WeakReference<Controller> owner;

    public ProgressTracker(Controller controller) {
        this.owner = new WeakReference<>(controller);
    }

    private Object dispatchPrivate(int i2,Object... objArr) {
        switch (i2 % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 378:
                int rate = (Integer) objArr[0];
                Controller presenter = (Controller) this.owner.get();
                // Selection is skipped when the index equals the controller's current value or is
                // not below its upper bound; with a bound of 5, index 5 is ignored.
                if (!(presenter == null ||
                        ((Integer) presenter.dispatch(56852)).intValue() == rate ||
                        rate >= ((Integer) presenter.dispatch(50538)).intValue())) {
                    int previousState = this.state;
                    // With states 0 and then 2, previousState is 0 and state is 2, so animated is
                    // true.
                    boolean animated = previousState == 0 || (previousState == 2 && this.previousState == 0);

                    presenter.dispatch(31602, presenter.itemAt(rate), animated);
                }
                break;
            case 1:
                this.state = 0;
                this.previousState = 0;
            break;
            case 472:
                int state = (int)objArr[0];
                this.previousState = this.state;
                this.state = state;
                break;
            case 1322:
                int rate2 = (int)objArr[0];
                float position = (float)objArr[1];
                ((Integer) objArr[2]).intValue();
                Controller presenter2 = (Controller) this.owner.get();
                if (presenter2 != null) {
                    // After states 0 then 2, both flags are false; after 1 then 2, both are true.
                    boolean updateSelected = this.state != 2 || this.previousState == 1;
                    boolean updateIndicator = this.state != 2 || this.previousState != 0;
                    presenter2.dispatch(205297, rate2, position, updateSelected, updateIndicator);
                }
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int i2,Object... elements) {
        return this.dispatchPrivate(i2,elements);
    }
}
