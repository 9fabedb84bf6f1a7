/*
 * Routes pause-related Animator calls through one integer-coded entry point. dispatch forwards to
 * handleAnimator, which picks resume, pause or adding a pause listener from the reduced opcode and
 * always returns null.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.annotation.RequiresApi;

@RequiresApi(19)
public class AnimatorPauseCompat implements CommandDispatcher {
    @Override
    public Object dispatch(int i, Object... args) {
        return handleAnimator(i, args);
    }

    private Object handleAnimator(int opcode, Object... args) {
        // The opcode is reduced modulo a constant XORed with XorShiftRandom.nextInt(), so the
        // branch taken depends on that generator. 748 resumes, 816 pauses, 810 adds args[1] as a
        // pause listener, and any other value does nothing.
        int magicOpcode = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        if (magicOpcode == 748) {
            Animator animator = (Animator) args[0];
            animator.resume();
            return null;
        }
        if (magicOpcode == 816) {
            Animator animator2 = (Animator) args[0];
            animator2.pause();
            return null;
        } else if (magicOpcode != 810) {
            return null;
        } else {
            Animator animator3 = (Animator) args[0];
            animator3.addPauseListener((AnimatorListenerAdapter) args[1]);
            return null;
        }
    }
}
