/*
 * Hands a batch of pending changes to an owning host one at a time, then empties the batch and
 * drops it from the host's changesList; run() starts this through dispatch.
 */
package app.ui;

import java.util.ArrayList;

public class BatchRemover implements Runnable {
    public final ArrayList<ChangeInfo> pending;
    public final AnimationHost2 owner;
    public BatchRemover(AnimationHost2 host,ArrayList<ChangeInfo> changes){
        owner = host;
        pending = changes;
    }
    /**
     * The case id is reduced modulo a value mixed with XorShiftRandom, and only case 2626 does any
     * work.
     */
    private Object dispatch(int cId, Object... Es) {
        switch (cId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
            {
                // Every change is handed over before clear(), because clearing inside the loop
                // would throw ConcurrentModificationException.
                for (ChangeInfo change : pending) {
                    owner.invoke(195848, change);
                }
                pending.clear();
                owner.changesList.remove(pending);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int cId, Object... Es) {
        return dispatch(cId, Es);
    }

    @Override
    public void run() {
        dispatch(312110);
    }
}
