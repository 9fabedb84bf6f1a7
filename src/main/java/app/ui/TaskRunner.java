/*
 * Runs as a Runnable on a held ArrayMap2. Each run sends that map, together with a new Task3 built
 * from it, to ArrayMap2.invokeStatic and discards the Map it returns.
 */
package app.ui;

import java.util.Map;

public class TaskRunner implements Runnable {

    public final ArrayMap2 service;

    public TaskRunner(ArrayMap2 service) {
        this.service = service;
    }

    private Object dispatch(int n, Object... args) {
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 2626:
            ArrayMap2 target = service;
            // The returned Map is kept in a local variable that is never read, so only the call's
            // effects matter.
            Map fileThumbTasks = (Map) ArrayMap2.invokeStatic(262150, target, new Task3(target, null));
            return null;
        default:
            return null;
        }
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }

    @Override
    public void run() {
        dispatch(81576);
    }


}
