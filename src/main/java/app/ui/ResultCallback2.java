/*
 * Task continuation whose constructor argument is ignored. On its matching branch it calls
 * getResult on the task and returns null. The branch is chosen by reducing the selector modulo a
 * value mixed from XorShiftRandom.nextInt().
 */
package app.ui;

public final class ResultCallback2 implements ResultContinuation {

    public ResultCallback2(AppContextHolder3 p_pendingPlaceId) {
    }

    @Override
    public final java.lang.Object then(@android.support.annotation.NonNull Task p_task) throws java.lang.Exception {
        return invokeAction(220767, p_task);
    }

    private java.lang.Object invokeAction(int actionCode, java.lang.Object... actionParams) {
        switch (actionCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2865: {
                ((Task)actionParams[0]).getResult();
                break;
            }
        }
        return null;
    }

    @Override
    public java.lang.Object dispatch(int p_pendingPlaceId, java.lang.Object... obj) {
        return invokeAction(p_pendingPlaceId, obj);
    }
}
